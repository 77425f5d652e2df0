// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Placeholder {
    public static final int COLOR = 0xFF4A90D9;

    public static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    public static <T extends TextView> T text(T view, String text, View.OnClickListener click) {
        view.setText(text);
        view.setPadding(24, 16, 24, 16);
        if (click != null) {
            view.setOnClickListener(click);
        }
        return view;
    }

    /** Solid block: child 0 is the label, child 1 (only with a close action) the "×" mark. */
    public static FrameLayout block(Context c, String label, View.OnClickListener click, View.OnClickListener close) {
        FrameLayout block = new FrameLayout(c);
        block.setBackgroundColor(COLOR);
        block.setMinimumHeight(300);
        block.addView(text(new TextView(c), label, null), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (click != null) {
            block.setOnClickListener(click);
        }
        if (close != null) {
            block.addView(text(new TextView(c), "×", close), new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return block;
    }

    public static void show(Dialog dialog, View content, Runnable onClose) {
        dialog.setContentView(content);
        if (onClose != null) {
            dialog.setOnDismissListener(d -> onClose.run());
        }
        dialog.show();
    }

    /** Dialog page: "×" close mark (child 0), title (child 1), then the views. */
    public static Dialog page(Activity a, String title, Runnable onClose, View... views) {
        Dialog dialog = new Dialog(a);
        LinearLayout column = new LinearLayout(a);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(text(new TextView(a), "×", v -> dialog.dismiss()));
        column.addView(text(new TextView(a), title, null));
        for (View v : views) {
            column.addView(v);
        }
        show(dialog, column, onClose);
        return dialog;
    }
}
