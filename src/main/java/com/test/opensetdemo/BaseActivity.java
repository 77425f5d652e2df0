/*
 * Gives screen activities a shared startup: onCreate inflates the layout a subclass names in
 * getLayoutId, stores the activity in activity, then calls initViews, where subclasses find their
 * views and may call initTitleBar to set the title and make the back icon close the screen.
 */
package com.test.opensetdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.shck.ouyinapp.R;

public abstract class BaseActivity extends AppCompatActivity {
    public TextView titleView;
    public ImageView backButton;
    public Activity activity;
    /**
     * 初始化标题栏
     */
    public void initTitleBar(String title) {
        // Works only after onCreate has set the layout, which must hold tv_title and iv_back.
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        titleView.setText(title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.activity = this;
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

}
