/*
 * Screen with a title bar and one button. Tapping the button calls showGame, whose body is empty,
 * so the tap opens nothing and the activity holds no other state.
 */
package com.test.opensetdemo.content;

import android.view.View;
import android.widget.Button;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class GameActivity extends BaseActivity {

    public Button showButton;

    @Override
    public void initViews() {
        initTitleBar("游戏试玩");
        showButton = findViewById(R.id.btn_show);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGame();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    public final void showGame(){
    }

}
