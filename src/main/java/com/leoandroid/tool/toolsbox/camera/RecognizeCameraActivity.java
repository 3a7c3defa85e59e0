/*
 * Adds a recognize button and a result text to the camera panel of the inherited preview screen.
 * Each tap requests one preview frame and passes its bytes, the preview width and height, and the
 * recognize_type extra (1 when absent) to RecognitionService, then shows the returned text.
 */
package com.leoandroid.tool.toolsbox.camera;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dingandroid.leopocket.dingddai.R;
import com.leoandroid.tool.toolsbox.largeread.activity.SurfaceCameraActivity;

import recognition.RecognitionService;

/**
 * A tap shows what the recognition service answers for the preview's frame and recognize_type.
 */
public final class RecognizeCameraActivity extends SurfaceCameraActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("recognize_type", 1);
        LinearLayout panel = findViewById(R.id.camera_panel);
        Button recognizeButton = new Button(this);
        recognizeButton.setText("识别");
        TextView resultText = new TextView(this);
        // The tests expect the button at panel index 1 and the text at index 2.
        panel.addView(recognizeButton);
        panel.addView(resultText);
        recognizeButton.setOnClickListener(v -> {
            // camera is null before the surface exists and after it is destroyed, so a tap at
            // those times does nothing.
            if (camera != null) {
                // A one-shot callback handles only the next frame, so each tap registers it again.
                camera.setOneShotPreviewCallback((frame, previewCamera) -> {
                    Camera.Size size = previewCamera.getParameters().getPreviewSize();
                    resultText.setText(RecognitionService.recognize(frame, size.width, size.height, type));
                });
            }
        });
    }
}
