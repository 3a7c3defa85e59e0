/*
 * The pick button opens the system content picker for any image type. onActivityResult reads the
 * chosen content fully into memory, decodes it, writes it as a quality-50 JPEG into a new file,
 * and shows the original and new sizes. sizeText is the only state the two steps share.
 */
package com.leoandroid.tool.toolsbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.TextView;
import android.widget.Toast;

import com.dingandroid.leopocket.dingddai.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a picked picture again as a smaller JPEG into the app's pictures folder.
 */
public class ToolCompressActivity extends Activity {
    private TextView sizeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_compress);
        sizeText = findViewById(R.id.size_text);
        findViewById(R.id.pick_button).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves the size text and the pictures folder as they were. Any
        // request code is treated alike; only the result code and data are checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1. picture.size() then holds the source's
            // byte count, which is used both to decode and to report the original size.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                picture.write(buffer, 0, n);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
            // The millisecond timestamp in the name keeps each run's output in its own file.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "compress_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            }
            // Formatter turns byte counts into readable units, and file.length() is read after the
            // stream closes, so it reflects the finished file.
            sizeText.setText("原图：" + Formatter.formatFileSize(this, picture.size()) + "\n压缩后："
                    + Formatter.formatFileSize(this, file.length()));
        } catch (IOException e) {
            // Any read or write failure shows a short toast and leaves the size text unchanged.
            Toast.makeText(this, "压缩失败", Toast.LENGTH_SHORT).show();
        }
    }
}
