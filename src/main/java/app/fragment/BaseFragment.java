package app.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        o0ooOO0();
    }

    // Called when the fragment's view goes.
    public void o0ooOO0() {
    }

    public void o00000Oo() {
    }
}
