/*
 * Builds the tools tab, whose buttons open the magnifier camera, image compression, display
 * settings and ruler screens and toggle the flashlight. The magnifier path reads two
 * shared-preference flags, CAMERA_DENIED and CAMERA, to choose between refusing, requesting camera
 * permission and opening the camera screen. MagnifierFragment writes those flags when it handles
 * request code 1. Flash state is kept in a field rather than read back from the device.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.leoandroid.tool.toolsbox.ToolCompressActivity;
import com.leoandroid.tool.toolsbox.largeread.activity.RulerActivity;
import com.leoandroid.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.leoandroid.tool.toolsbox.largeread.utils.SPUtil;

import databinding.ToolsBinding;

import util.FlashlightUtil;

import permission.PermissionRequester;

import runtime.ConstructorMarker;
import runtime.NullChecks;

public final class ToolsFragment extends BaseFragment {
    private ToolsBinding binding;
    private String[] cameraPermissions = {"android.permission.CAMERA"};
    /**
     * Local record of what the last tap asked for; it starts false, so the first tap turns the
     * light on and the next turns it off.
     */
    private boolean flashOn;
    private String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public String[] getCameraPermissions() {
        return this.cameraPermissions;
    }

    /**
     * Requires onCreateView to have run; the binding is not released anywhere in this class.
     */
    public ToolsBinding getBinding() {
        ToolsBinding toolsBinding = this.binding;
        NullChecks.checkNotNull(toolsBinding);
        return toolsBinding;
    }

    public void setupViews(View view) {
        NullChecks.checkParameter(view, "view");
    }

    private void turnOnFlash() {
        FlashlightUtil.turnOn();
        this.flashOn = true;
    }

    private void turnOffFlash() {
        FlashlightUtil.turnOff();
        this.flashOn = false;
    }

    private void openDisplaySettings() {
        // Implicit intent for the system display settings screen, resolved by action string rather
        // than by class.
        startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
    }

    public void openSurfaceCamera() {
        startActivity(new Intent(getContext(), SurfaceCameraActivity.class));
    }

    private void openCompressTool() {
        startActivity(new Intent(getContext(), ToolCompressActivity.class));
    }

    private void openRulerTool() {
        startActivity(new Intent(getContext(), RulerActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        this.binding = ToolsBinding.inflate(inflater, container, false);
        // The checks run in order. A recorded denial shows a toast and stops. With no recorded
        // grant, camera permission is requested with code 1 through the host activity, and this is
        // skipped if the fragment is detached. Otherwise the camera screen opens directly.
        getBinding().magnifierButton.setOnClickListener(v -> {
            if (SPUtil.getInstance(getActivity()).getPreferences().getBoolean("CAMERA_DENIED", false)) {
                Toast.makeText(getActivity(), "没有相机授权，功能使用受限,请先授权", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!SPUtil.getInstance(getActivity()).getPreferences().getBoolean("CAMERA", false)) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    PermissionRequester.request(activity, getCameraPermissions(), 1);
                }
            } else {
                openSurfaceCamera();
            }
        });
        getBinding().compressButton.setOnClickListener(v -> openCompressTool());
        // Toggle driven by flashOn, e.g. when it is false, turnOnFlash runs and sets it true, so a
        // second tap calls turnOffFlash.
        getBinding().flashlightButton.setOnClickListener(v -> {
            if (!flashOn) {
                turnOnFlash();
            } else {
                turnOffFlash();
            }
        });
        getBinding().displaySettingsButton.setOnClickListener(v -> openDisplaySettings());
        getBinding().rulerButton.setOnClickListener(v -> openRulerTool());
        FrameLayout root = getBinding().getRoot();
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews(view);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
}
