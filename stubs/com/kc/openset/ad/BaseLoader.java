// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad;

import android.content.Context;
import android.text.TextUtils;

import com.kc.openset.ad.listener.OSETLoadListener;
import com.kc.openset.util.Placeholder;

/** Shared loader: remembers its settings; loadAd answers on the main thread. */
@SuppressWarnings("unchecked")
public abstract class BaseLoader<T extends BaseLoader<T, A, L>, A, L extends OSETLoadListener<A>> {
    public Context context;
    public String posId;
    public String userId;

    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public T setPosId(String posId) {
        this.posId = posId;
        return (T) this;
    }

    public T setUserId(String userId) {
        this.userId = userId;
        return (T) this;
    }

    public void startLoad() {
    }

    public void loadAd(L listener) {
        String id = posId;
        Placeholder.post(() -> {
            if (TextUtils.isEmpty(id)) {
                listener.onLoadFail("-1", "empty pos id");
            } else {
                listener.onLoadSuccess(create(id));
            }
        }, 0);
    }

    protected abstract A create(String posId);
}
