/*
 * Tells whether step counting is permitted and, if the device has a step-counter sensor, registers
 * the shared StepCounter for it at normal delay.
 */
package recognition;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import pedometer.StepCounter;

public final class ActivityRecognitionUtil {
    // ACTIVITY_RECOGNITION is a runtime permission from API 29 on.
    public static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context,
                "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
    }

    public static void start(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without that sensor nothing is registered, so the count never changes.
        if (sensor != null) {
            manager.registerListener(StepCounter.getInstance(), sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
