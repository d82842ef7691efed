package common;

import android.graphics.Typeface;

import com.google.android.material.datepicker.h_2;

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
            case 4:
                ((SurfaceEdge) this.primary).outputs.add((SurfaceOutput) this.secondary);
                break;
            case 23:
                ((h_2) this.primary).onTypefaceRetrieved((Typeface) this.secondary);
                break;
        }
    }
}
