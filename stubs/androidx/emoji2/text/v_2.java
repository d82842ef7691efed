// Stand-in for the emoji library's emoji span, which is not served here: it keeps the emoji's info.
package androidx.emoji2.text;

public class v_2 {
    public final u_2 emojiInfo;

    public v_2(u_2 emojiInfo) {
        this.emojiInfo = emojiInfo;
    }
}
