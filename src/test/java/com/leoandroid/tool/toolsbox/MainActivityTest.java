/*
 * Drives the launcher activity under Robolectric and checks tab switching, the zodiac list, and
 * the screens opened from the mine tab. Those screens are caught as launch intents and then built
 * as real activities by openMine.
 */
package com.leoandroid.tool.toolsbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dingandroid.leopocket.dingddai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragment.MagnifierFragment;
import app.fragment.MineFragment;
import app.fragment.ToolsFragment;
import app.fragment.ZodiacFragment;
import databinding.ZodiacBinding;

/**
 * The launcher with its tabs, and what the 星座 and 我的 tabs do.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void eachTabShowsItsFragment() {
        int[] tabs = {R.id.tab_tools, R.id.tab_magnifier, R.id.tab_zodiac, R.id.tab_mine};
        Class<?>[] shown = {ToolsFragment.class, MagnifierFragment.class, ZodiacFragment.class, MineFragment.class};
        for (int tab = 0; tab < tabs.length; tab++) {
            activity.findViewById(tabs[tab]).performClick();
            // Only fragments already added to the manager are checked, and each must be visible
            // exactly when its class is paired with the clicked tab; after the third click, for
            // example, only ZodiacFragment is visible.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass() == shown[tab], fragment.isVisible());
            }
            assertTrue(activity.findViewById(tabs[tab]).isSelected());
        }
    }

    @Test
    public void zodiacShowsTwelveSignsUnderABlueTitle() {
        activity.findViewById(R.id.tab_zodiac).performClick();
        // Runs pending main-thread work so the fragment's view and list exist before the binding
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the zodiac fragment being added under the tag tab2.
        ZodiacFragment zodiac = (ZodiacFragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        ZodiacBinding binding = zodiac.getBinding();
        assertEquals(View.GONE, binding.titleBar.backButton.getVisibility());
        assertEquals("星座", binding.titleBar.titleText.getText().toString());
        // The colour is read as ARGB, so 0xff0000ff is fully opaque blue.
        assertEquals(0xff0000ff, ((ColorDrawable) binding.titleBar.titleLayout.getBackground()).getColor());
        assertEquals(12, binding.recyclerView.getAdapter().getItemCount());
        // This returns null unless position 2 has been laid out and bound, which the looper idle
        // above makes happen.
        View gemini = binding.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("双子座", ((TextView) gemini.findViewById(R.id.xing_name)).getText().toString());
        ImageView icon = gemini.findViewById(R.id.xing_icon);
        assertEquals(R.mipmap.shuangzizuo, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Detaching and reattaching rebuilds the fragment's view, so the new binding must again
        // hold exactly twelve signs.
        activity.getSupportFragmentManager().beginTransaction().detach(zodiac).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(zodiac).commitNow();
        assertEquals(12, zodiac.getBinding().recyclerView.getAdapter().getItemCount());
    }

    private <T extends Activity> T openMine(int item, Class<T> screen) {
        activity.findViewById(R.id.tab_mine).performClick();
        activity.findViewById(item).performClick();
        // The click only records the intent, and getNextStartedActivity removes it from the queue,
        // so each call consumes one launch before the target screen is built and set up with that
        // intent.
        return Robolectric.buildActivity(screen, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void policyPagesShowTitleAndAddress() {
        PolicyToolActivity page = openMine(R.id.mine_3, PolicyToolActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals("https://policy.example/privacy.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.back_button).performClick();
        assertTrue(page.isFinishing());
        page = openMine(R.id.mine_ggmm, PolicyToolActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals("https://policy.example/user.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aboutPageShowsNameAndVersion() {
        // The screen's content view must have a TextView as its first child, with the name and
        // version on two lines.
        ViewGroup content = openMine(R.id.mine_gywm, AboutToolActivity.class).findViewById(android.R.id.content);
        assertEquals("工具箱\n版本 1.0", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
