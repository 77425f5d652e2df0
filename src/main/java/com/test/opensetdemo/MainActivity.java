/*
 * Hosts two tab pages under a RadioGroup: onCreate builds the fragment list, sets the tab icons,
 * shows the first page and then listens for tab changes. onTabSelected maps the checked button to
 * a list position, and showFragment hides every added fragment, then adds or shows the chosen one
 * in the fl container with its position as tag. The fragments list is shared state; its order, the
 * positions and the tags "0" and "1" that initFragments looks up must agree.
 */
package com.test.opensetdemo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.fragment.AdFragment;
import com.test.opensetdemo.fragment.BaseFragment;
import com.test.opensetdemo.fragment.LiveFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {
    public RadioGroup tabsGroup;
    public RadioButton homeButton;
    public RadioButton liveButton;
    public Activity activity;
    public List<BaseFragment> fragments = new ArrayList<>();
    public final void onTabSelected(int id) {
        // Any id other than rb_home and rb_live falls back to position 0.
        int position = 0;
        if (id == R.id.rb_home) {
            position = 0;
        } else if (id == R.id.rb_live) {
            position = 1;
        }
        showFragment(position);
    }

    public final void setTabIcon(int icon, RadioButton tab) {
        Drawable drawable = getResources().getDrawable(icon);
        // Bounds are in pixels, drawing the icon from x 120 to 170 and y 0 to 50;
        // setCompoundDrawables uses these bounds as set.
        drawable.setBounds(120, 0, 170, 50);
        tab.setCompoundDrawables(drawable, null, null, null);
    }

    public void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // The hide transaction is committed on its own, before the add or show transaction below.
        ft.commit();
        BaseFragment fragment = fragments.get(index);
        if (!fragment.isAdded()) {
            // The tag is the index as text, for example "1" for the live page, which is what
            // initFragments and the lookup below search for.
            getSupportFragmentManager().beginTransaction().add(R.id.fl, fragment, index + "").commit();
        } else {
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(index + "");
            if (fragmentByTag != null) {
                getSupportFragmentManager().beginTransaction().show(fragmentByTag).commit();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabsGroup = findViewById(R.id.tabs_rg);
        homeButton = findViewById(R.id.rb_home);
        liveButton = findViewById(R.id.rb_live);
        this.activity = this;


        initFragments();
        setTabIcon(R.drawable.icon_home, homeButton);
        setTabIcon(R.drawable.icon_live, liveButton);

        // Called after initFragments, since showFragment reads fragments by index.
        showFragment(0);

        // Checked before the listener is attached, so this check does not call onTabSelected and
        // show page 0 a second time.
        tabsGroup.check(R.id.rb_home);
        tabsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onTabSelected(checkedId);
            }
        });
    }

    /**
     * List order must match the positions onTabSelected uses. After a recreate the fragments the
     * manager restored under their index tags are reused.
     */
    public final void initFragments() {
        fragments.clear();
        Fragment home = getSupportFragmentManager().findFragmentByTag("0");
        Fragment live = getSupportFragmentManager().findFragmentByTag("1");
        fragments.add(home != null ? (BaseFragment) home : new AdFragment());
        fragments.add(live != null ? (BaseFragment) live : new LiveFragment());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



}
