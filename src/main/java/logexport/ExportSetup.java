package logexport;

public final class ExportSetup {
    // Calling this loads the class; there is nothing more to set up.
    public static void ensureLoaded() {
    }
}
