// Stand-in for the emoji library's emoji info, which the library builds only from its font metadata.
package androidx.emoji2.text;

/**
 * Unlike the library class, any code can construct this stub and set cache directly.
 */
public class TypefaceEmojiRasterizer {
    // Flag bits of the match; bit 4 tells the processor to skip it.
    public int cache;
}
