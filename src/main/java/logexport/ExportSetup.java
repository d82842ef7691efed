/*
 * ensureLoaded has an empty body, so calling it only forces this class to be initialised.
 */
package logexport;

public final class ExportSetup {
    public static void ensureLoaded() {
    }
}
