/*
 * Holds a caller-supplied list of exporters; the same list object is kept, not copied.
 */
package logexport;

import java.util.List;

public class CompositeProcessor {
    public final List<Object> exporters;

    public CompositeProcessor(List<Object> exporters) {
        this.exporters = exporters;
    }
}
