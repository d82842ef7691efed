/*
 * Runnable that applies an action chosen by kind to its target. Kind 8 closes the target
 * SurfaceOutput, and any other kind does nothing.
 */
package tasks;

import processing.SurfaceOutput;

public class BoundTask implements Runnable {
    public final Object target;
    public final int kind;

    public BoundTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                ((SurfaceOutput) this.target).close();
                break;
        }
    }
}
