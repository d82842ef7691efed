/*
 * Camera lifecycle states. ordinalOf returns each constant's declaration position, so reordering
 * the constants changes every value it returns.
 */
package cameraimpl;

public enum States {
    INITIALIZED, CLOSING, OPENED, RELEASED, RELEASING, REOPENING, OPENING;

    public static int ordinalOf(States state) {
        return state.ordinal();
    }
}
