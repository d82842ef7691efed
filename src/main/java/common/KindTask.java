/*
 * Runnable whose action is chosen by an integer kind and applied to two stored operands. Kind 3
 * reports a failed font request to the primary callback, with the secondary value as the reason.
 * Kind 23 delivers the secondary Typeface to that same callback type. Kind 4 appends the secondary
 * SurfaceOutput to the primary SurfaceEdge's outputs. Any other kind does nothing, and operands
 * that do not match the kind fail with ClassCastException.
 */
package common;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import processing.SurfaceEdge;
import processing.SurfaceOutput;

public class KindTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public KindTask(int kind, Object primaryValue, Object secondaryValue) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                ((FontsContractCompat.FontRequestCallback) this.primary).onTypefaceRequestFailed((Integer) this.secondary);
                break;
            case 4:
                ((SurfaceEdge) this.primary).outputs.add((SurfaceOutput) this.secondary);
                break;
            case 23:
                ((FontsContractCompat.FontRequestCallback) this.primary).onTypefaceRetrieved((Typeface) this.secondary);
                break;
        }
    }
}
