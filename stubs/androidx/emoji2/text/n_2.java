// Stand-in for the emoji library's span-processing callback, which is not served here.
package androidx.emoji2.text;

public interface n_2 {
    boolean a(CharSequence text, int start, int end, u_2 emojiInfo);

    Object getResult();
}
