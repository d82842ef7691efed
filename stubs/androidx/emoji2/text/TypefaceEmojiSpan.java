// Stand-in for the emoji library's emoji span, which takes only the library's own emoji info: it
// keeps the emoji's info.
package androidx.emoji2.text;

/**
 * Unlike the library span, which extends ReplacementSpan and draws, this stub draws nothing.
 */
public class TypefaceEmojiSpan {
    public final TypefaceEmojiRasterizer emojiInfo;

    public TypefaceEmojiSpan(TypefaceEmojiRasterizer emojiInfo) {
        this.emojiInfo = emojiInfo;
    }
}
