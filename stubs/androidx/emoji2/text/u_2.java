// Stand-in for the emoji library's emoji info, which is not served here.
package androidx.emoji2.text;

public class u_2 {
    // Flag bits of the match; bit 4 tells the processor to skip it.
    public int c;
}
