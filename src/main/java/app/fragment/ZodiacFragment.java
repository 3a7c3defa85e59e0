/*
 * Shows twelve star signs, each with an icon, a name and a date range, in a vertical RecyclerView.
 * onViewCreated first fills the in-memory list, then sets up the title bar and hands the list to
 * an XingAdapter, so the data is in place before the adapter receives it.
 */
package app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dingandroid.leopocket.dingddai.R;
import com.leoandroid.tool.toolsbox.largeread.adapter.XingAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding.ZodiacBinding;

import app.model.XingZuo;

import runtime.ConstructorMarker;
import runtime.NullChecks;

public final class ZodiacFragment extends BaseFragment {
    private ZodiacBinding binding;
    /**
     * Backing data for the adapter; it is final, so it is refilled in place rather than replaced.
     */
    private final List<XingZuo> zodiacList = new ArrayList<>();

    public ZodiacBinding getBinding() {
        ZodiacBinding zodiacBinding = this.binding;
        NullChecks.checkNotNull(zodiacBinding);
        return zodiacBinding;
    }

    /**
     * Refills the list with twelve entries in display order. The time strings are display text
     * only and are never parsed.
     */
    public void initZodiacData() {
        // Clearing first keeps the count at twelve when the view is created again, instead of
        // appending a second set.
        this.zodiacList.clear();
        this.zodiacList.add(new XingZuo(R.mipmap.muyangzuo, "白羊座", "(3月21日~4月19日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.jinniuzuo, "金牛座", "(4月20日～5月20日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.shuangzizuo, "双子座", "(5月21日～6月21日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.juxiezuo, "巨蟹座", "(6月22日～7月22日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.shizizuo, "狮子座", "(7月23日～8月22日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.chunvzuo, "处女座", "(8月23日～9月22日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.tianchengzuo, "天秤座", "(9月23日～10月23日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.tianhezuo, "天蝎座", "(10月24日～11月22日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.sheshouzuo, "射手座", "(11月23日～12月21日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.mojiezuo, "摩羯座", "(12月22日～1月19日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.shuipingzuo, "水瓶座", "(1月20日～2月18日)"));
        this.zodiacList.add(new XingZuo(R.mipmap.shuangyuzuo, "双鱼座", "(2月19日～3月20日)"));
    }

    public void setupViews(View view) {
        NullChecks.checkParameter(view, "view");
        // This screen shows no back button.
        getBinding().titleBar.backButton.setVisibility(View.GONE);
        getBinding().titleBar.titleText.setText("星座");
        // Color.BLUE is the framework's fully opaque blue.
        getBinding().titleBar.titleLayout.setBackgroundColor(Color.BLUE);
        Context requireContext = requireContext();
        NullChecks.checkExpression(requireContext, "requireContext()");
        // The adapter gets the context checked above; the LinearLayoutManager lays the items out
        // in a single vertical column.
        XingAdapter xingAdapter = new XingAdapter(requireContext);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(xingAdapter);
        // Relies on initZodiacData having already run, which onViewCreated ensures by calling it
        // first.
        xingAdapter.setItems(this.zodiacList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        this.binding = ZodiacBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Order matters: setupViews passes zodiacList to the adapter, so the list must be filled
        // beforehand.
        initZodiacData();
        setupViews(view);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Factory that returns a fresh fragment with no arguments.
         */
        public final ZodiacFragment newInstance() {
            return new ZodiacFragment();
        }
    }

    public static final Companion companion = new Companion(null);
}
