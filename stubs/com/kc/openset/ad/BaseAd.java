// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.kc.openset.ad.listener.OSETAdListener;
import com.kc.openset.ad.listener.OSETFullVideoListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.listener.OSETViewAdListener;
import com.kc.openset.util.Placeholder;

/** A loaded ad of one kind for one pos id; every callback is delivered on the main thread. */
public class BaseAd {
    public final String kind;
    public final String posId;
    public View view;
    public Object listener;

    public BaseAd(String kind, String posId) {
        this.kind = kind;
        this.posId = posId;
    }

    public void destroy() {
        view = null;
        listener = null;
    }

    protected void renderBlock(Activity a, OSETViewAdListener l) {
        listener = l;
        Placeholder.post(() -> {
            view = Placeholder.block(a, kind + " " + posId, v -> {
                if (listener != null) {
                    l.onClick(v);
                }
            }, v -> {
                if (listener != null) {
                    l.onClose((View) v.getParent());
                }
            });
            l.onRenderSuccess(view);
            l.onShow(view);
        }, 0);
    }

    /** Closing (the mark, back or dismiss) reports onVideoEnd, onReward and onClose, as the kind has them. */
    protected void showDialog(Activity a, OSETAdListener l) {
        Placeholder.post(() -> {
            Dialog dialog = new Dialog(a);
            OSETFullVideoListener video = l instanceof OSETFullVideoListener ? (OSETFullVideoListener) l : null;
            Placeholder.show(dialog, Placeholder.block(a, kind + " " + posId, v -> l.onClick(), v -> dialog.dismiss()), () -> {
                if (video != null) {
                    video.onVideoEnd();
                }
                if (l instanceof OSETRewardListener) {
                    ((OSETRewardListener) l).onReward();
                }
                l.onClose();
            });
            l.onShow();
            if (video != null) {
                video.onVideoStart();
            }
        }, 0);
    }
}
