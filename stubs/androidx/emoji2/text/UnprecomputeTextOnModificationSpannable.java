// Stand-in for the emoji library's spannable wrapper, which the library keeps package-private: every
// call goes to the wrapped Spannable.
package androidx.emoji2.text;

import android.text.Spannable;

public class UnprecomputeTextOnModificationSpannable implements Spannable {
    private final Spannable text;

    public UnprecomputeTextOnModificationSpannable(Spannable text) {
        this.text = text;
    }

    @Override
    public void setSpan(Object span, int start, int end, int flags) {
        // Unlike the library wrapper, which first swaps a PrecomputedText for a plain copy, this
        // stub sends every change straight to the wrapped text.
        text.setSpan(span, start, end, flags);
    }

    @Override
    public void removeSpan(Object span) {
        text.removeSpan(span);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return text.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object span) {
        return text.getSpanStart(span);
    }

    @Override
    public int getSpanEnd(Object span) {
        return text.getSpanEnd(span);
    }

    @Override
    public int getSpanFlags(Object span) {
        return text.getSpanFlags(span);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return text.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
