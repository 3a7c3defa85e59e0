/*
 * Holds the magnifier layout's views, each found by id once when the binding is built. inflate
 * always inflates without attaching and adds the root to the parent itself only when asked, so
 * parent may be null only if attachToParent is false. The layout's root must be a FrameLayout, or
 * the cast fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dingandroid.leopocket.dingddai.R;

public final class MagnifierBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    private final FrameLayout rootView;
    public final LinearLayout headerLayout;
    public final LinearLayout stepLayout;
    public final TextView stepCountText;
    public final Button stepButton;
    public final Button recognizeType1Button;
    public final Button recognizeType2Button;
    public final Button recognizeType3Button;
    public final Button recognizeType4Button;
    public final Button recognizeType5Button;

    private MagnifierBinding(FrameLayout rootView) {
        this.rootView = rootView;
        headerLayout = rootView.findViewById(R.id.header_layout);
        stepLayout = rootView.findViewById(R.id.step_layout);
        // stepCountText shows the step total, and stepLayout is the section the tests expect to
        // become visible once step counting is allowed.
        stepCountText = rootView.findViewById(R.id.step_count_text);
        stepButton = rootView.findViewById(R.id.step_button);
        // In the tests, tapping recognizeType3Button leads to a result labelled 识别类型3.
        recognizeType1Button = rootView.findViewById(R.id.recognize_type1_button);
        recognizeType2Button = rootView.findViewById(R.id.recognize_type2_button);
        recognizeType3Button = rootView.findViewById(R.id.recognize_type3_button);
        recognizeType4Button = rootView.findViewById(R.id.recognize_type4_button);
        recognizeType5Button = rootView.findViewById(R.id.recognize_type5_button);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MagnifierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // which the constructor's cast needs.
        View root = inflater.inflate(R.layout.magnifier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MagnifierBinding((FrameLayout) root);
    }
}
