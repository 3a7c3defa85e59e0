/*
 * Turns the torch on by opening a camera, setting torch mode and starting a preview. Turning it
 * off sets flash off and releases the camera, and the static camera is shared between calls.
 */
package util;

import android.hardware.Camera;

public final class FlashlightUtil {
    private static Camera camera;

    public static void turnOn() {
        if (camera == null) {
            // Reuses an already open camera, so repeated turnOn calls open only one.
            camera = Camera.open();
        }
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.startPreview();
    }

    public static void turnOff() {
        if (camera != null) {
            setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.stopPreview();
            camera.release();
            // Clearing the field lets the next turnOn open the camera again.
            camera = null;
        }
    }

    private static void setFlashMode(String mode) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }
}
