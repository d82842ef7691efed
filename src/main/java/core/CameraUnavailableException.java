/*
 * Checked exception raised when a camera id cannot be resolved; it wraps the underlying cause.
 */
package core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
