/*
 * Builds CameraImpl objects for camera ids from the CameraManager held in the delegate's primary
 * field. The constructor reads the id list once, so cameraIds keeps listing a camera even after it
 * is removed. getCamera first reads that id's characteristics from the live service. If the
 * service rejects the id, getCamera throws CameraUnavailableException and creates nothing.
 */
package cameraimpl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import app.camera.CameraDelegate;

import compat.CameraAccessFailure;

import core.CameraUnavailableException;

import java.util.Arrays;
import java.util.List;

public class CameraFactory {
    public final List<String> cameraIds;
    private final CameraDelegate cameraService;

    public CameraFactory(CameraDelegate cameraService) throws CameraAccessException {
        this.cameraService = cameraService;
        this.cameraIds = Arrays.asList(((CameraManager) cameraService.primary).getCameraIdList());
    }

    public CameraImpl getCamera(String cameraId) throws CameraUnavailableException {
        try {
            // Reading the characteristics fails for an id the service no longer knows.
            cameraService.getCameraCharacteristics2(cameraId);
            return new CameraImpl(cameraId);
        } catch (IllegalArgumentException | CameraAccessFailure e) {
            throw new CameraUnavailableException(e);
        }
    }
}
