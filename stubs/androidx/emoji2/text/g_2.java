// Stand-in for the emoji library's posted font-callback task, which is not served here.
package androidx.emoji2.text;

import com.google.android.material.datepicker.h_2;

public class g_2 implements Runnable {
    public final Object callback;
    public final int status;
    public final int kind;

    public g_2(Object callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                ((h_2) this.callback).onTypefaceRequestFailed(this.status);
                break;
        }
    }
}
