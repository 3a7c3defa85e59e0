/*
 * Shows the account tab by inflating its layout and wiring three rows that open the privacy
 * policy, the user agreement and the about screen.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dingandroid.leopocket.dingddai.R;
import com.leoandroid.tool.toolsbox.AboutToolActivity;
import com.leoandroid.tool.toolsbox.PolicyToolActivity;

public class MineFragment extends BaseFragment {

    private RelativeLayout privacyItem;
    private RelativeLayout agreementItem;
    private RelativeLayout aboutItem;
    /**
     * Holds the inflated layout; setupListeners looks the rows up in it, so it must be assigned
     * first, as onCreateView does.
     */
    private View rootView;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void o00000Oo() {
        super.o00000Oo();
    }

    public void setupListeners() {
        privacyItem = rootView.findViewById(R.id.mine_3);
        agreementItem = rootView.findViewById(R.id.mine_ggmm);
        aboutItem = rootView.findViewById(R.id.mine_gywm);

        // The privacy and agreement rows both open PolicyToolActivity and differ only in the TITLE
        // and CONTENT extras; CONTENT carries the address of the page to show.
        privacyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PolicyToolActivity.class);
                intent.putExtra("TITLE", "隐私政策");
                intent.putExtra("CONTENT", "https://policy.example/privacy.html");
                getActivity().startActivity(intent);
            }
        });

        agreementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PolicyToolActivity.class);
                intent.putExtra("TITLE", "用户协议");
                intent.putExtra("CONTENT", "https://policy.example/user.html");
                getActivity().startActivity(intent);
            }
        });

        // The about row starts its screen with no extras.
        aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutToolActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container adds the view itself; rootView is set before
        // setupListeners reads it.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        rootView = view;
        setupListeners();
        return rootView;
    }
}
