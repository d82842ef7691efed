/*
 * Immutable pair of a font request status code and the resulting typeface, which may be null.
 */
package fonts;

import android.graphics.Typeface;

public class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
