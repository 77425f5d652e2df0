// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.video;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.kc.openset.VideoContentConfig;
import com.kc.openset.util.Placeholder;

import java.util.function.Consumer;

/** Short-video feed: embedded (loadRecommend) or as a dialog page with a watch-time task (showByActivity). */
public class OSETVideoContent {
    private static final OSETVideoContent INSTANCE = new OSETVideoContent();
    public String posId;

    public static OSETVideoContent getInstance() {
        return INSTANCE;
    }

    public OSETVideoContent setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public void destroy() {
        posId = null;
    }

    public void loadRecommend(OSETVideoContentListener l) {
        feed(l, 0, f -> l.onLoadSuccess(new VideoContentResult(f)));
    }

    public void showByActivity(FragmentActivity activity, VideoContentConfig config, OSETVideoContentTaskListener l) {
        feed(l, config.rewardDownTime, f -> {
            f.setCancelable(config.needBack);
            f.show(activity.getSupportFragmentManager(), "OSETVideoContent");
        });
    }

    private void feed(OSETVideoPlayListener l, int downTime, Consumer<Feed> then) {
        String id = posId;
        Placeholder.post(() -> {
            if (TextUtils.isEmpty(id)) {
                l.onLoadFail("-1", "empty pos id");
                return;
            }
            Feed f = new Feed();
            f.listener = l;
            f.id = id;
            f.secondsLeft = downTime;
            then.accept(f);
        }, 0);
    }

    /**
     * Resume starts a new index or resumes the current one, pause pauses it, a tap completes it and
     * starts the next. As a page, onTimeOver comes after secondsLeft seconds resumed, onClose on dismiss.
     */
    public static class Feed extends DialogFragment {
        public OSETVideoPlayListener listener;
        public String id;
        public int index;
        public int started = -1;
        public int secondsLeft;
        private TextView label;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (--secondsLeft == 0) {
                    ((OSETVideoContentTaskListener) listener).onTimeOver();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout v = Placeholder.block(getContext(), "Video " + index + " " + id, x -> next(),
                    getShowsDialog() ? x -> dismiss() : null);
            label = (TextView) v.getChildAt(0);
            return v;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (listener == null) {
                return;
            }
            if (started != index) {
                start();
            } else {
                listener.onVideoResume(index, false, id);
            }
            if (secondsLeft > 0) {
                handler.postDelayed(tick, 1000);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            handler.removeCallbacks(tick);
            if (listener != null) {
                listener.onVideoPause(index, false, id);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (listener instanceof OSETVideoContentTaskListener) {
                ((OSETVideoContentTaskListener) listener).onClose();
            }
        }

        private void next() {
            listener.onVideoComplete(index, false, id);
            index++;
            start();
        }

        private void start() {
            started = index;
            label.setText("Video " + index + " " + id);
            listener.onVideoStart(index, false, id);
        }
    }
}
