/*
 * Robolectric tests of the magnifier tab. The first test adds a fake step sensor, taps the step
 * button, grants the requested permission, and checks that sensor events update the count until
 * the fragment is removed. The second opens the recognition camera with type 3, creates its
 * surface by hand, taps the recognize button, and feeds it a uniform frame.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dingandroid.leopocket.dingddai.R;
import com.leoandroid.tool.toolsbox.MainActivity;
import com.leoandroid.tool.toolsbox.camera.RecognizeCameraActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import pedometer.StepCounter;

@RunWith(RobolectricTestRunner.class)
public class MagnifierFragmentTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * MainActivity adds the magnifier fragment under the tag tab1.
     */
    private final MagnifierFragment fragment = (MagnifierFragment) activity.getSupportFragmentManager().findFragmentByTag("tab1");

    @Before
    public void showTab() {
        // Selecting the magnifier tab unhides its fragment, which the isShown check below depends
        // on.
        activity.findViewById(R.id.tab_magnifier).performClick();
    }

    @Test
    public void stepCountingAsksThenShowsEachCount() {
        SensorManager sensors = activity.getSystemService(SensorManager.class);
        Sensor stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // The sensor must exist before the tap, because start registers only when getDefaultSensor
        // finds one.
        shadowOf(sensors).addSensor(stepSensor);
        fragment.getBinding().stepButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the low 16 bits are compared, because a request made through a fragment may carry
        // extra bits above the code.
        assertEquals(2, request.requestCode & 0xffff);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Delivered through MainActivity, which forwards it to every fragment.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertTrue(fragment.getBinding().stepLayout.isShown());
        TextView count = fragment.getBinding().stepCountText;
        // A reading of 1234.0 must appear as the text 1234.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepSensor, new float[]{1234}).build());
        assertEquals("1234", count.getText().toString());

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepSensor, new float[]{1300}).build());
        // The text keeping 1234 after the fragment is removed shows that the removed fragment no
        // longer receives counts.
        assertEquals("1234", count.getText().toString());
    }

    @Test
    public void recognitionAnswersForTheFrameAndType() {
        fragment.getBinding().recognizeType3Button.performClick();
        RecognizeCameraActivity screen = Robolectric.buildActivity(RecognizeCameraActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        SurfaceView surface = screen.findViewById(R.id.surface_view);
        // Robolectric does not create the surface by itself, so the callbacks are called here to
        // open the camera.
        shadowOf(surface).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceCreated(surface.getHolder()));
        ViewGroup panel = screen.findViewById(R.id.camera_panel);
        panel.getChildAt(1).performClick();
        // A YUV 4:2:0 frame for 640×480: 307200 luma bytes plus 153600 chroma bytes.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 200);
        Camera camera = ReflectionHelpers.getField(screen, "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        // Every byte is 200, so the average brightness is 200 however the pixels are sampled, and
        // the size is the preview size the test camera reports.
        assertEquals("识别类型3：640×480，平均亮度 200", ((TextView) panel.getChildAt(2)).getText().toString());
    }
}
