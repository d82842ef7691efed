/*
 * Immutable pair of an integer state code and an optional error.
 */
package core;

public class StateEvent {
    public final int state;
    public final Throwable error;

    public StateEvent(int state, Throwable error) {
        this.state = state;
        this.error = error;
    }
}
