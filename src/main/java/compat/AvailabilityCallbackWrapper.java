/*
 * Relays camera availability events to a CameraAvailabilityListener on the given executor, with a
 * switch that stops delivery. Each event becomes a task that checks disabled under lock when the
 * task runs, not when it is posted. As a result, setting disabled also suppresses events that are
 * already queued but have not yet run. The listener itself is called after the lock is released.
 */
package compat;

import android.hardware.camera2.CameraManager;

import cameraimpl.CameraAvailabilityListener;

import executor.CameraExecutor;

public class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    public boolean disabled;
    private final CameraExecutor executor;
    private final CameraAvailabilityListener listener;

    public AvailabilityCallbackWrapper(CameraExecutor executor, CameraAvailabilityListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        relay(() -> listener.onCameraAvailable(cameraId));
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        relay(() -> listener.onCameraUnavailable(cameraId));
    }

    private void relay(Runnable call) {
        executor.execute(() -> {
            synchronized (lock) {
                if (disabled) {
                    return;
                }
            }
            call.run();
        });
    }
}
