/*
 * Wraps an already inflated title bar and finds its back button and title text inside it; the root
 * passed in must be that RelativeLayout.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dingandroid.leopocket.dingddai.R;

/**
 * The views of layout title_bar.xml, where it is included.
 */
public final class TitleBarBinding {
    public final RelativeLayout titleLayout;
    /**
     * The back control is a TextView in this layout, not a Button.
     */
    public final TextView backButton;
    public final TextView titleText;

    private TitleBarBinding(RelativeLayout titleLayout) {
        this.titleLayout = titleLayout;
        backButton = titleLayout.findViewById(R.id.back_button);
        titleText = titleLayout.findViewById(R.id.title_text);
    }

    public static TitleBarBinding bind(View root) {
        return new TitleBarBinding((RelativeLayout) root);
    }
}
