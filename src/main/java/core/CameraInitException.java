/*
 * Checked exception signalling that camera setup failed; the cause holds the underlying error.
 */
package core;

public class CameraInitException extends Exception {
    public CameraInitException(Throwable cause) {
        super(cause);
    }
}
