/*
 * Hosts the tab fragments in one container: each is added once, and switching tabs only hides
 * every fragment but the chosen one. onCreate either reuses fragments the manager restored under
 * the tags tab0 to tab3 or adds new ones, then shows the first tab. showTab keeps the tab buttons'
 * selected state and the fragments' visibility in step. Permission results are passed on to every
 * fragment.
 */
package com.leoandroid.tool.toolsbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dingandroid.leopocket.dingddai.R;

import app.fragment.MagnifierFragment;
import app.fragment.MineFragment;
import app.fragment.ToolsFragment;
import app.fragment.ZodiacFragment;

/**
 * The launcher: four tabs, 工具, 放大镜, 星座 and 我的, each showing its fragment.
 */
public class MainActivity extends FragmentActivity {
    private static final int[] TABS = {R.id.tab_tools, R.id.tab_magnifier, R.id.tab_zodiac, R.id.tab_mine};
    /**
     * Index i matches TABS[i] and the tag "tab" + i. New instances are made on every creation and
     * are replaced below when the manager already holds restored ones.
     */
    private final Fragment[] fragments = {new ToolsFragment(), new MagnifierFragment(),
            ZodiacFragment.companion.newInstance(), MineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // After a recreation the fragment manager restores the fragments itself, and reusing
            // them by tag avoids adding a second copy of each to the container.
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.fragment_container, fragments[i], "tab" + i);
            }
            // The click lambda needs an effectively final copy of the loop index.
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(tab));
        }
        // commitNow applies the adds at once, so they are in place before showTab's own
        // transaction runs.
        transaction.commitNow();
        // The first tab is shown on every creation, including after a restore.
        showTab(0);
    }

    /**
     * Selects only the chosen tab button and, in one transaction, shows its fragment and hides the
     * other three. For example, showTab(2) selects tab_zodiac and hides tab0, tab1 and tab3.
     */
    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    // The answer to a request of the activity's own, such as the camera's (code 1), goes to each fragment.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment, hidden or not, receives the result, so each one must check requestCode
        // itself.
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
