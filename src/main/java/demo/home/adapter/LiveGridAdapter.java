package demo.home.adapter;

import android.content.Context;

import com.shck.ouyinapp.R;

import java.util.List;

/**
 * Grid cells with an icon and a title. A tap on a cell passes its title to the listener.
 */
public class LiveGridAdapter extends MainGridAdapter {

    public LiveGridAdapter(Context context, List<LiveGridItem> items, OnGridItemClickListener listener) {
        super(context, items, listener);
        layoutId = R.layout.item_live_grid;
    }
}
