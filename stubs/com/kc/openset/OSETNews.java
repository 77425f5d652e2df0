// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kc.openset.listener.OSETNewsClickListener;
import com.kc.openset.util.Placeholder;

/** News page (dialog with a countdown) and news list fragment; every third item is an ad. */
public class OSETNews {
    private static final OSETNews INSTANCE = new OSETNews();
    public boolean verify;
    public String insertId;
    public String bannerId;
    public OSETNewsClickListener clickListener;

    public static OSETNews getInstance() {
        return INSTANCE;
    }

    public void setVerfiy(boolean verify) {
        this.verify = verify;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setClickListener(OSETNewsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showNews(Activity activity, String posId, int seconds, int type, OSETNewsListener l) {
        Placeholder.post(() -> {
            TextView time = Placeholder.text(new TextView(activity), seconds + " s", null);
            Dialog dialog = Placeholder.page(activity, "News", l::onClose, time, list(activity, posId));
            Placeholder.post(new Runnable() {
                int left = seconds;

                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        time.setText(--left + " s");
                        if (left == 0) {
                            l.onTimeOver();
                        } else {
                            Placeholder.post(this, 1000);
                        }
                    }
                }
            }, 1000);
        }, 0);
    }

    public Fragment getNewsFragment(Activity activity, String posId, String userId, int type) {
        Feed feed = new Feed();
        Bundle args = new Bundle();
        args.putString("posId", posId);
        feed.setArguments(args);
        return feed;
    }

    View list(Context c, String posId) {
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 9; i++) {
            boolean ad = i % 3 == 2;
            column.addView(Placeholder.text(new TextView(c), (ad ? "Ad " : "News ") + i + " " + posId, v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(ad);
                }
            }));
        }
        return column;
    }

    public static class Feed extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return INSTANCE.list(getContext(), requireArguments().getString("posId"));
        }
    }
}
