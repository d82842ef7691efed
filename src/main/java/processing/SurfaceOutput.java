/*
 * close sets a volatile flag, so other threads see the closed state.
 */
package processing;

public class SurfaceOutput {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
