/*
 * Holds the tools layout's five buttons, each found by id once when the binding is built. inflate
 * inflates unattached and adds the root to parent only when attachToParent is true, so parent may
 * be null otherwise. The root must be a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dingandroid.leopocket.dingddai.R;

public final class ToolsBinding {
    private final FrameLayout rootView;
    public final Button magnifierButton;
    public final Button compressButton;
    public final Button flashlightButton;
    public final Button displaySettingsButton;
    public final Button rulerButton;

    private ToolsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        magnifierButton = rootView.findViewById(R.id.magnifier_button);
        compressButton = rootView.findViewById(R.id.compress_button);
        flashlightButton = rootView.findViewById(R.id.flashlight_button);
        displaySettingsButton = rootView.findViewById(R.id.display_settings_button);
        rulerButton = rootView.findViewById(R.id.ruler_button);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Works like MagnifierBinding.inflate; only the layout id differs.
     */
    public static ToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolsBinding((FrameLayout) root);
    }
}
