/*
 * A single shared sensor listener that keeps the latest step-counter reading and passes it to
 * every registered listener. ActivityRecognitionUtil.start registers it with the sensor manager.
 * Code that shows counts adds a listener and must remove it to stop receiving updates.
 */
package pedometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StepCounter implements SensorEventListener {
    private static final StepCounter INSTANCE = new StepCounter();
    /**
     * Copy-on-write lets a listener remove itself during delivery, and a set ignores duplicate
     * adds.
     */
    private final Set<StepCountListener> listeners = new CopyOnWriteArraySet<>();
    private int stepCount;

    private StepCounter() {
    }

    public static StepCounter getInstance() {
        return INSTANCE;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void addListener(StepCountListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StepCountListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a float total, so 1234.0 becomes 1234.
        stepCount = (int) event.values[0];
        for (StepCountListener listener : listeners) {
            listener.onStepCountChanged(stepCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
