package fonts;

import android.graphics.Typeface;

public class FontResult {
    // 0 when the typeface was loaded, else the failure code.
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
