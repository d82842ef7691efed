// Stand-in for the emoji library's span-processing callback, which the library keeps package-private.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer emojiInfo);

    Object getResult();
}
