// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.kc.openset.util.Placeholder;

import java.util.Random;

/** Lucky wheel page: each spin (while spins are left) wins the top prize with topPercent % odds. */
public class OSETDial {
    private static final OSETDial INSTANCE = new OSETDial();
    public Random random = new Random();

    public static OSETDial getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String topPrize, int topPercent, String smallAward, String bannerId,
                     String insertId, String rewardId, int usedCount, int maxCount, OSETDialListener l) {
        int[] used = {usedCount};
        Placeholder.post(() -> {
            TextView result = Placeholder.text(new TextView(activity), "Spins: " + usedCount + "/" + maxCount, null);
            Placeholder.page(activity, "Lucky wheel", null, result, Placeholder.text(new Button(activity), "Spin", v -> {
                if (used[0] >= maxCount) {
                    result.setText("No spins left");
                    return;
                }
                used[0]++;
                boolean top = random.nextInt(100) < topPercent;
                result.setText((top ? topPrize : smallAward) + " (" + used[0] + "/" + maxCount + ")");
                if (top) {
                    l.onTopPrize();
                } else {
                    l.onSmallAward();
                }
            }));
        }, 0);
    }
}
