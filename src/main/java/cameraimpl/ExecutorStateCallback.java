/*
 * Forwards each camera device state callback to a wrapped callback, but runs the forwarded call
 * through the given CameraExecutor rather than on the calling thread. CameraExecutor posts to a
 * Handler, so the wrapped callback receives events later, on that handler's thread, in the order
 * they were posted. Until the looper runs those posts, the wrapped callback has seen nothing.
 */
package cameraimpl;

import android.hardware.camera2.CameraDevice;

import executor.CameraExecutor;

public class ExecutorStateCallback extends CameraDevice.StateCallback {
    private final CameraExecutor executor;
    private final CameraDevice.StateCallback callback;

    public ExecutorStateCallback(CameraExecutor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> callback.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> callback.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(() -> callback.onError(camera, error));
    }

    @Override
    public void onClosed(CameraDevice camera) {
        executor.execute(() -> callback.onClosed(camera));
    }
}
