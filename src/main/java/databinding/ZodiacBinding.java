/*
 * Holds the zodiac layout's list and its included title bar, bound through TitleBarBinding from
 * the view with id title_bar. inflate works like the other bindings: it inflates unattached, adds
 * to parent only on request, and casts the root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dingandroid.leopocket.dingddai.R;

public final class ZodiacBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TitleBarBinding titleBar;

    private ZodiacBinding(LinearLayout rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // title_bar is the root view of the included layout, which TitleBarBinding casts to
        // RelativeLayout.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZodiacBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zodiac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZodiacBinding((LinearLayout) root);
    }
}
