/*
 * Robolectric tests of each tool button on the first tab and the screens they open: the
 * magnifier's camera permission handling, the camera screen's preview, zoom and release, image
 * compression, the torch, display settings, and the ruler. Each test starts a fresh MainActivity
 * and reaches the tools fragment's binding by the tag tab0. Native graphics mode means bitmaps are
 * really encoded and drawn.
 */
package app.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dingandroid.leopocket.dingddai.R;
import com.leoandroid.tool.toolsbox.MainActivity;
import com.leoandroid.tool.toolsbox.ToolCompressActivity;
import com.leoandroid.tool.toolsbox.largeread.activity.RulerActivity;
import com.leoandroid.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.leoandroid.tool.toolsbox.largeread.utils.SPUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import databinding.ToolsBinding;
import util.FlashlightUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsFragmentTest {
    /**
     * The one permission the magnifier asks for, under request code 1.
     */
    private static final String[] CAMERA = {"android.permission.CAMERA"};
    private MainActivity activity;
    private ToolsBinding tools;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        tools = ((ToolsFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0")).getBinding();
    }

    /**
     * Clicks the button and returns the next intent the activity started, or null if it started
     * none.
     */
    private Intent tap(View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps the magnifier button and answers its camera request with 0 for granted or -1 for
     * denied. On a grant the permission is also given to the application, so later checks see it.
     */
    private void answerCameraRequest(int result) {
        // Robolectric records the permission request as a started activity with this action, so
        // the tap's intent is the request itself.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(tools.magnifierButton).getAction());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        if (result == 0) {
            shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        }
        activity.onRequestPermissionsResult(1, CAMERA, new int[]{result});
    }

    @Test
    public void magnifierAsksOnceThenOpensTheCamera() {
        answerCameraRequest(0);
        // A grant stores CAMERA as true, which lets the second tap open the camera screen without
        // asking again.
        assertTrue(SPUtil.getInstance(activity).getPreferences().getBoolean("CAMERA", false));
        String camera = SurfaceCameraActivity.class.getName();
        // The grant itself starts the camera screen as the next intent after the request.
        assertEquals(camera, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(camera, tap(tools.magnifierButton).getComponent().getClassName());
    }

    @Test
    public void magnifierRefusedOnlyToastsLater() {
        answerCameraRequest(-1);
        // A refusal stores CAMERA_DENIED; later taps start nothing and only show the toast.
        assertTrue(SPUtil.getInstance(activity).getPreferences().getBoolean("CAMERA_DENIED", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(tap(tools.magnifierButton));
        assertEquals("没有相机授权，功能使用受限,请先授权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraScreenPreviewsZoomsAndReleases() {
        // The test relies on these parameters, set on a throwaway camera, being seen by the camera
        // the screen opens later.
        Camera device = Camera.open();
        device.getParameters().set("zoom-supported", "true");
        device.getParameters().set("max-zoom", "30");
        device.release();
        SurfaceCameraActivity screen = Robolectric.setupActivity(SurfaceCameraActivity.class);
        SurfaceView surface = screen.findViewById(R.id.surface_view);
        shadowOf(surface).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceCreated(surface.getHolder()));
        Camera camera = ReflectionHelpers.getField(screen, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        ((SeekBar) screen.findViewById(R.id.zoom_bar)).setProgress(45);
        assertEquals(30, camera.getParameters().getZoom());
        shadowOf(surface).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceDestroyed(surface.getHolder()));
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void compressionWritesASmallerJpeg() {
        ToolCompressActivity tool = Robolectric.buildActivity(ToolCompressActivity.class, tap(tools.compressButton)).setup().get();
        TextView sizeText = tool.findViewById(R.id.size_text);
        File folder = tool.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        tool.findViewById(R.id.pick_button).performClick();
        Intent pick = shadowOf(tool).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A cancelled pick must leave both the text and the folder empty.
        shadowOf(tool).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("", sizeText.getText().toString());
        assertEquals(0, folder.list().length);

        // Random pixels from a fixed seed give a PNG that compresses poorly, so the quality-50
        // JPEG should come out smaller.
        Bitmap picture = Bitmap.createBitmap(new Random(1).ints(200 * 200).toArray(), 200, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pictures/1");
        // The fake content resolver returns this stream for the picked URI.
        shadowOf(tool.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(tool).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        File[] written = folder.listFiles();
        assertEquals(1, written.length);
        assertTrue(written[0].getName().endsWith(".jpg") && written[0].length() < png.size());
        assertTrue(sizeText.getText().toString().startsWith("原图：" + Formatter.formatFileSize(tool, png.size())
                + "\n压缩后：" + Formatter.formatFileSize(tool, written[0].length())));
    }

    @Test
    public void flashlightTogglesTheTorch() {
        tools.flashlightButton.performClick();
        // Reads the static camera FlashlightUtil keeps while the torch is on.
        Camera camera = ReflectionHelpers.getStaticField(FlashlightUtil.class, "camera");
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        tools.flashlightButton.performClick();
        // Flash mode is set to off before release, so the parameters still read as off afterwards.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void displaySettingsOpensTheSystemScreen() {
        assertEquals("android.settings.DISPLAY_SETTINGS", tap(tools.displaySettingsButton).getAction());
    }

    @Test
    public void rulerTicksEachMillimetre() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class, tap(tools.rulerButton)).setup().get();
        // The ruler view is the only child of the content frame.
        View view = ((ViewGroup) ruler.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        float millimetre = ruler.getResources().getDisplayMetrics().xdpi / 25.4f;
        // At row 1 the tick at 3 mm is dark, while 3.5 mm falls between ticks and stays white.
        // With xdpi 160 those are x 19 and x 22.
        assertNotEquals(Color.WHITE, drawn.getPixel(Math.round(3 * millimetre), 1));
        assertEquals(Color.WHITE, drawn.getPixel(Math.round(3.5f * millimetre), 1));
    }
}
