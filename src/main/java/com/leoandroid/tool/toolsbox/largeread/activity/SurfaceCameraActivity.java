/*
 * Ties the back camera's lifetime to the preview surface. The camera is opened and starts
 * previewing in surfaceCreated, and is released in surfaceDestroyed, so the protected camera field
 * is null outside that span. The zoom bar's range is set when the camera opens, and each bar move
 * writes its progress as the zoom level. Subclasses read the camera field directly.
 */
package com.leoandroid.tool.toolsbox.largeread.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import com.dingandroid.leopocket.dingddai.R;

import java.io.IOException;

/**
 * The magnifier: the back camera's preview, zoomed with the bar up to the camera's maximum.
 */
public class SurfaceCameraActivity extends Activity implements SurfaceHolder.Callback {
    /**
     * Null until surfaceCreated runs and again after surfaceDestroyed, so every user must check
     * it.
     */
    protected Camera camera;
    private SeekBar zoomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surface_camera);
        ((SurfaceView) findViewById(R.id.surface_view)).getHolder().addCallback(this);
        zoomBar = findViewById(R.id.zoom_bar);
        zoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar moves before the surface exists or after release are ignored.
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setZoom(progress);
                    camera.setParameters(parameters);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Camera.open() with no argument opens the first back-facing camera.
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // Setting the max clamps later progress, so the zoom sent to the camera stays within 0 to
        // getMaxZoom. With max 30, setProgress(45) leaves progress at 30. Without zoom support the
        // bar stays at 0.
        zoomBar.setMax(parameters.isZoomSupported() ? parameters.getMaxZoom() : 0);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // A failed preview display is only logged, and the preview is still started.
            Log.e("SurfaceCameraActivity", "no preview display", e);
        }
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
