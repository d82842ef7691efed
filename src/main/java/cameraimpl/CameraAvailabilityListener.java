/*
 * Tracks the camera ids that are currently available. An availability event adds the id and an
 * unavailability event removes it. The LinkedHashSet keeps ids in first-added order and holds no
 * duplicates.
 */
package cameraimpl;

import android.hardware.camera2.CameraManager;

import java.util.LinkedHashSet;
import java.util.Set;

public class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final Set<String> availableIds = new LinkedHashSet<>();

    @Override
    public void onCameraAvailable(String cameraId) {
        availableIds.add(cameraId);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        availableIds.remove(cameraId);
    }
}
