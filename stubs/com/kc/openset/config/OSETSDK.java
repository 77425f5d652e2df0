// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.config;

import android.content.Context;
import android.text.TextUtils;

import com.kc.openset.listener.OSETInitListener;
import com.kc.openset.util.Placeholder;

public class OSETSDK {
    private static final OSETSDK INSTANCE = new OSETSDK();
    public String userId;

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void init(Context context, String key, OSETInitListener listener) {
        Placeholder.post(() -> {
            if (TextUtils.isEmpty(key)) {
                listener.onError("empty app key");
            } else {
                listener.onSuccess();
            }
        }, 0);
    }

    public int getVersionCode() {
        return 1;
    }

    public String getVersionName() {
        return "1.0-stand-in";
    }
}
