/*
 * Binds a list of XingZuo entries to rows inflated from xing_item, each row showing the entry's
 * icon, name and time. The list starts empty. setItems keeps a reference to the caller's list and
 * redraws all rows, so later changes by the caller show only after another notify.
 */
package com.leoandroid.tool.toolsbox.largeread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dingandroid.leopocket.dingddai.R;

import java.util.ArrayList;
import java.util.List;

import app.model.XingZuo;

public class XingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private List<XingZuo> items = new ArrayList<>();

    public XingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * items must not be null, because getItemCount calls size on it.
     */
    public void setItems(List<XingZuo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough here because binding looks up the child views on every
        // bind instead of caching them.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.xing_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // All three views are read from the same item at this position, so a row never mixes
        // entries.
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.xing_icon)).setImageResource(items.get(position).getIcon());
        ((TextView) row.findViewById(R.id.xing_name)).setText(items.get(position).getName());
        ((TextView) row.findViewById(R.id.xing_time)).setText(items.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
