/*
 * Screen with a title bar and two buttons, one for telephone and one for electricity. Both get
 * click listeners with empty bodies, so tapping either changes nothing, and no other state is
 * kept.
 */
package com.test.opensetdemo.content;

import android.view.View;
import android.widget.Button;

import com.shck.ouyinapp.R;
import com.test.opensetdemo.BaseActivity;

public class RechargeActivity extends BaseActivity {

    public Button telephoneButton, electricButton;

    @Override
    public void initViews() {
        initTitleBar("充值");
        telephoneButton = findViewById(R.id.btn_telephone);
        electricButton = findViewById(R.id.btn_electric);
        telephoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        electricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }
}
