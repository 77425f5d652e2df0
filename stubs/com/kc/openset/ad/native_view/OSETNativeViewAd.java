// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad.native_view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kc.openset.ad.BaseAd;
import com.kc.openset.ad.NativeViewConfig;
import com.kc.openset.ad.listener.OSETNativeViewListener;
import com.kc.openset.util.Placeholder;

public class OSETNativeViewAd extends BaseAd {
    public OSETNativeViewAd(String posId) {
        super("Native view", posId);
    }

    /** Inflates the config's layout and fills each view it names (e.g. title "Ad title " + posId). */
    public void render(Activity activity, NativeViewConfig c, OSETNativeViewListener l) {
        listener = l;
        Placeholder.post(() -> {
            View v = LayoutInflater.from(activity).inflate(c.layoutId, null);
            view = v;
            int[] textIds = {c.titleId, c.contentId, c.adSourceId, c.appNameId, c.appAuthorNameId, c.appVersionId,
                    c.appPermissionId, c.appPrivacyId, c.appFunctionId};
            String[] texts = {"Ad title", "Ad content", "Ad source", "App name", "App author", "App version",
                    "App permission", "App privacy", "App function"};
            for (int i = 0; i < textIds.length; i++) {
                if (textIds[i] != 0) {
                    ((TextView) v.findViewById(textIds[i])).setText(texts[i] + " " + posId);
                }
            }
            for (int id : new int[]{c.adIconId, c.adSourceImgId}) {
                if (id != 0) {
                    ((ImageView) v.findViewById(id)).setImageDrawable(new ColorDrawable(Placeholder.COLOR));
                }
            }
            if (c.adMediaId != 0) {
                ((ViewGroup) v.findViewById(c.adMediaId)).addView(Placeholder.block(activity, "Media " + posId, null, null));
            }
            View.OnClickListener click = x -> {
                if (listener != null) {
                    l.onClick(v);
                }
            };
            v.setOnClickListener(click);
            if (c.actBtnId != 0) {
                v.findViewById(c.actBtnId).setOnClickListener(click);
            }
            if (c.closeImgId != 0) {
                v.findViewById(c.closeImgId).setOnClickListener(x -> {
                    if (listener != null) {
                        l.onClose(v);
                    }
                });
            }
            l.onRenderSuccess(v);
            l.onShow(v);
        }, 0);
    }
}
