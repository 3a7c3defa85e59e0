/*
 * Fills the whole screen with a white view that draws a millimetre ruler along its top edge.
 * Spacing comes from the display's horizontal dpi, so one tick step is xdpi / 25.4 pixels, one
 * physical millimetre.
 */
package com.leoandroid.tool.toolsbox.largeread.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class RulerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the ruler has the full screen width.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(new RulerView(this));
    }

    /**
     * A tick each millimetre from the screen's xdpi, longer each 5 mm, numbered each centimetre.
     */
    static final class RulerView extends View {
        private final Paint paint = new Paint();

        RulerView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            // Stroke width and text size are scaled by density, giving 1 dp lines and 14 dp text.
            float density = getResources().getDisplayMetrics().density;
            paint.setStrokeWidth(density);
            paint.setTextSize(14 * density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float millimetre = metrics.xdpi / 25.4f;
            // Ticks run from the left edge until the next one would pass the view's width. Each x
            // is computed by multiplication instead of summing steps, so rounding does not build
            // up.
            for (int mm = 0; mm * millimetre <= getWidth(); mm++) {
                float x = mm * millimetre;
                // With xdpi 160 a millimetre is about 6.3 px: mm 10 sits at x≈63 with a 32 dp
                // tick, mm 15 at x≈94.5 with 24 dp, and mm 3 at x≈18.9 with 16 dp.
                float length = (mm % 10 == 0 ? 32 : mm % 5 == 0 ? 24 : 16) * metrics.density;
                canvas.drawLine(x, 0, x, length, paint);
                if (mm % 10 == 0) {
                    // The label is mm / 10, the centimetre count, drawn 16 dp below the end of the
                    // tick, at 48 dp from the top.
                    canvas.drawText(String.valueOf(mm / 10), x, length + 16 * metrics.density, paint);
                }
            }
        }
    }
}
