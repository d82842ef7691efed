/*
 * Runs the camera code end to end under Robolectric: two cameras are registered with the shadow
 * CameraManager, a CameraFactory built on a service delegate fills a repository delegate, and the
 * first camera is opened through the service. The camera is then set to RELEASING with one pending
 * session, and a delegate built around that session gets onSuccess. The printed lines show the
 * device before and after.
 */
package app.camera;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.*;
import cameraimpl.*;
import executor.CameraExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The library's start: run with mvn -B test -Dtest=CameraExample. */
@RunWith(RobolectricTestRunner.class)
public class CameraExample {
    @Test
    public void run() throws Exception {
        // The host's part: two cameras in Robolectric's camera service.
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(manager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The camera callbacks are posted to the main looper through this handler, so they run
        // only when the test idles that looper.
        Handler handler = new Handler(Looper.getMainLooper());

        CameraDelegate service = new CameraDelegate(RuntimeEnvironment.getApplication(), new CallbackRegistry(handler));
        CameraFactory factory = new CameraFactory(service);
        CameraDelegate repository = new CameraDelegate(1);
        repository.addCameras(factory);
        for (Object camera : repository.copyValues()) {
            System.out.println("repository holds camera " + ((CameraImpl) camera).id);
        }
        CameraImpl camera = (CameraImpl) repository.copyValues().iterator().next();
        service.openCamera2(camera.id, new CameraExecutor(handler), camera);
        // Runs the queued open callbacks, so cameraDevice is read only after they have run.
        shadowOf(Looper.getMainLooper()).idle();
        CameraDevice device = camera.cameraDevice;
        System.out.println("opened " + device + " for camera " + device.getId());
        CaptureSession session = new CaptureSession();
        // The session is queued and the state is set before onSuccess fires, so the callback meets
        // the camera already releasing with this session pending.
        camera.releasingSessions.add(session);
        camera.internalState = States.RELEASING;
        new CameraDelegate(session, camera, 10, true).onSuccess(null);
        System.out.println("session released, closed " + device + "; camera holds " + camera.cameraDevice);
    }
}
