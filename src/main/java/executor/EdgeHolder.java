/*
 * Wraps one edge object, typed as Object, so it can be passed as a single argument.
 */
package executor;

public class EdgeHolder {
    public final Object edge;

    public EdgeHolder(Object edge) {
        this.edge = edge;
    }
}
