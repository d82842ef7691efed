// Stand-in for the material library's font request callback, which is not served here; the caller
// hands in its implementation.
package com.google.android.material.datepicker;

import android.graphics.Typeface;

public interface h_2 {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
