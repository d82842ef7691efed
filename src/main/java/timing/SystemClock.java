/*
 * Single-instance enum implementing Clock, giving one shared clock value.
 */
package timing;

public enum SystemClock implements Clock {
    INSTANCE
}
