/*
 * Turns a target bit mask into names joined by "|": bit 1 is PREVIEW, 2 is VIDEO_CAPTURE and 4 is
 * IMAGE_CAPTURE. For example, 3 gives PREVIEW|VIDEO_CAPTURE. Other bits are ignored, and 0 gives
 * an empty string.
 */
package format;

import java.util.StringJoiner;

public final class TargetNames {
    public static String describe(int targets) {
        StringJoiner names = new StringJoiner("|");
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return names.toString();
    }
}
