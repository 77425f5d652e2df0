/*
 * Adapts a list of MainGridItem values for a grid view, with one cell per item and the position
 * used as the item id. getView inflates the layout named by layoutId only when no recycled view is
 * given. It then rebinds background, icon, title and click handler on every call, so a reused cell
 * never keeps an earlier item's data.
 */
package demo.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.shck.ouyinapp.R;

import java.util.List;

/**
 * Grid cells with a background, an icon and a title. A tap on a cell passes its title to the
 * listener.
 */
public class MainGridAdapter extends BaseAdapter {
    public Context context;
    public List<? extends MainGridItem> items;
    public OnGridItemClickListener listener;
    /**
     * Subclasses replace this in their constructor; that runs before any cell is inflated, so
     * every cell uses the replacement, for example item_live_grid in LiveGridAdapter.
     */
    public int layoutId = R.layout.item_main_grid;

    public MainGridAdapter(Context context, List<? extends MainGridItem> items, OnGridItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, so all binding below must run on both paths.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        final MainGridItem item = items.get(position);
        // A backgroundRes of 0, as LiveGridItem passes, removes the background.
        convertView.setBackgroundResource(item.backgroundRes);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(item.iconRes);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.title);
        // A fresh listener is set on each bind, so a recycled cell reports the title of its
        // current item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item.title);
            }
        });
        return convertView;
    }
}
