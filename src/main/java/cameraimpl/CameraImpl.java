/*
 * Holds one camera's id, opened device, internal state and last error code, and receives device
 * lifecycle callbacks itself. onOpened stores the device and sets the state to OPENED.
 * onDisconnected closes the device without changing the stored state. onError only records the
 * error code. releasingSessions starts empty; callers fill it with sessions whose release has not
 * finished.
 */
package cameraimpl;

import android.hardware.camera2.CameraDevice;

import java.util.HashSet;
import java.util.Set;

import logutil.DebugLog;

public class CameraImpl extends CameraDevice.StateCallback {
    public final String id;
    public final Set<CaptureSession> releasingSessions = new HashSet<>();
    public States internalState = States.INITIALIZED;
    public CameraDevice cameraDevice;
    public int errorCode;

    public CameraImpl(String id) {
        this.id = id;
    }

    public void debugLog(String message, Throwable error) {
        DebugLog.debug("CameraImpl", message);
    }

    @Override
    public void onOpened(CameraDevice camera) {
        cameraDevice = camera;
        internalState = States.OPENED;
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        camera.close();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        errorCode = error;
    }
}
