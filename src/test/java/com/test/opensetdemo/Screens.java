package com.test.opensetdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.fragment.AdFragment;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Opens screens the way a user reaches them: MainActivity, then a tap on a grid cell. */
public final class Screens {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The cell of a grid (or of any view group) whose tv_title reads the given title. */
    public static View cell(ViewGroup grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView titleView = grid.getChildAt(i).findViewById(R.id.tv_title);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + title);
    }

    /** Clicks the view and returns the intent of the activity it started. */
    public static Intent tap(Activity from, View view) {
        view.performClick();
        idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts MainActivity and opens the screen of the ad or content grid item with this title. */
    public static <T extends Activity> T openFromGrid(String title) {
        MainActivity main = startMain();
        AdFragment home = (AdFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        ViewGroup grid = home.adGridView;
        try {
            cell(grid, title);
        } catch (AssertionError notAnAd) {
            grid = home.contentGridView;
        }
        return open(tap(main, cell(grid, title)));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
