/*
 * Hosts a screen with a step-counter panel and five recognition-camera buttons, and completes the
 * camera and activity-recognition permission flows. onCreateView inflates the binding, wires the
 * buttons and registers the fragment with the StepCounter singleton. Its callbacks then rewrite
 * the step text until o0ooOO0 unregisters the fragment. Permission results are routed by request
 * code. Code 1 records the camera outcome in shared preferences and opens the camera screen when
 * granted, and code 2 starts step counting once granted.
 */
package app.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.leoandroid.tool.toolsbox.camera.RecognizeCameraActivity;
import com.leoandroid.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.leoandroid.tool.toolsbox.largeread.utils.SPUtil;

import databinding.MagnifierBinding;

import recognition.ActivityRecognitionUtil;

import pedometer.StepCountListener;
import pedometer.StepCounter;

import util.StatusBarUtil;

import runtime.ConstructorMarker;
import runtime.NullChecks;

public final class MagnifierFragment extends BaseFragment implements StepCountListener {
    /**
     * Assigned in onCreateView and never cleared here; getBinding passes it through
     * NullChecks.checkNotNull, so it must only be read after onCreateView has run.
     */
    private MagnifierBinding binding;

    public MagnifierBinding getBinding() {
        MagnifierBinding magnifierBinding = this.binding;
        NullChecks.checkNotNull(magnifierBinding);
        return magnifierBinding;
    }

    public void setupViews(View view) {
        NullChecks.checkParameter(view, "view");
    }

    public void startSurfaceCamera() {
        startActivity(new Intent(getContext(), SurfaceCameraActivity.class));
    }

    /**
     * Shows the panel and seeds its text with the counter's current total only when recognition is
     * granted; otherwise the panel is hidden.
     */
    private void startStepCounting() {
        if (ActivityRecognitionUtil.isGranted(getContext())) {
            Toast.makeText(getContext(), "开始记步", Toast.LENGTH_SHORT).show();
            getBinding().stepLayout.setVisibility(View.VISIBLE);
            getBinding().stepCountText.setText(String.valueOf(StepCounter.getInstance().getStepCount()));
        } else {
            getBinding().stepLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Recognition is started before the panel is refreshed; both the button tap and the code-2
     * permission result reach counting through here.
     */
    private void resumeStepCounting() {
        ActivityRecognitionUtil.start(getContext());
        startStepCounting();
    }

    /**
     * Called by StepCounter once this fragment is registered in onCreateView; the text is replaced
     * with the new total, not added to.
     */
    @Override
    public void onStepCountChanged(int steps) {
        getBinding().stepCountText.setText(String.valueOf(steps));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String message;
        NullChecks.checkParameter(permissions, "permissions");
        NullChecks.checkParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // request code 1: camera, 2: activity recognition
        if (requestCode == 1) {
            // This re-checks the live permission state instead of reading grantResults.
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA")
                    == PackageManager.PERMISSION_DENIED) {
                // On denial both flags are written; ToolsFragment's magnifier button reads
                // CAMERA_DENIED first and stops with a toast when it is set.
                SPUtil.getInstance(getContext()).getPreferences().putBoolean("CAMERA", false);
                SPUtil.getInstance(getContext()).getPreferences().putBoolean("CAMERA_DENIED", true);
                message = "拒绝相机权限";
            } else {
                // On grant only CAMERA is set true, and the camera screen opens straight away.
                SPUtil.getInstance(getContext()).getPreferences().putBoolean("CAMERA", true);
                startSurfaceCamera();
                message = "同意相机权限";
            }
            Log.d("MagnifierFragment>>", message);
        } else if (requestCode == 2 && ActivityRecognitionUtil.isGranted(getContext())) {
            resumeStepCounting();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        this.binding = MagnifierBinding.inflate(inflater, container, false);
        // Top padding equals the status bar height, e.g. a 72-pixel bar gives paddingTop 72; a
        // zero or negative height leaves the layout's padding untouched.
        if (StatusBarUtil.getStatusBarHeight(getContext()) > 0) {
            getBinding().headerLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        // Without the permission, API 23 and later ask for ACTIVITY_RECOGNITION with code 2, and
        // counting resumes only in onRequestPermissionsResult; older releases just return.
        getBinding().stepButton.setOnClickListener(v -> {
            if (!ActivityRecognitionUtil.isGranted(requireContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{"android.permission.ACTIVITY_RECOGNITION"}, 2);
                    return;
                }
                return;
            }
            resumeStepCounting();
        });
        // Registration happens on each onCreateView; the matching removeListener is in o0ooOO0.
        StepCounter.getInstance().addListener(this);
        // Each button sends its own fixed number as the recognize_type extra through
        // openRecognizeType, e.g. recognizeType5Button sends 5.
        getBinding().recognizeType5Button.setOnClickListener(v -> openRecognizeType(5));
        getBinding().recognizeType3Button.setOnClickListener(v -> openRecognizeType(3));
        getBinding().recognizeType2Button.setOnClickListener(v -> openRecognizeType(2));
        getBinding().recognizeType1Button.setOnClickListener(v -> openRecognizeType(1));
        getBinding().recognizeType4Button.setOnClickListener(v -> openRecognizeType(4));
        FrameLayout root = getBinding().getRoot();
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    private void openRecognizeType(int type) {
        Intent intent = new Intent(getContext(), RecognizeCameraActivity.class);
        intent.putExtra("recognize_type", type);
        startActivity(intent);
    }

    @Override
    public void o0ooOO0() {
        // Unregisters before delegating to super so StepCounter stops calling into this fragment.
        StepCounter.getInstance().removeListener(this);
        super.o0ooOO0();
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
