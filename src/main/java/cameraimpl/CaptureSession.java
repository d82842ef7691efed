/*
 * Empty class. Because equals is not overridden, sets such as releasingSessions compare instances
 * by identity.
 */
package cameraimpl;

public class CaptureSession {
}
