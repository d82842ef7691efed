package callbacks;

import android.graphics.Typeface;

import com.google.android.material.datepicker.h_2;

public class PostedTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public PostedTask(int kind, Object primaryValue, Object secondaryValue) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 23:
                ((h_2) this.primary).onTypefaceRetrieved((Typeface) this.secondary);
                break;
        }
    }
}
