/*
 * Settings screen that only navigates. Each of the three rows starts its own screen (notice,
 * about, agreement) with a plain intent and no extras, and the back button closes this activity.
 * Nothing is loaded, so initData is empty.
 */
package com.zhy.rabbitnest.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zhy.rabbitnest.R;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;

    @Override
    protected void initListener() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rows are whole RelativeLayouts, so a tap anywhere on a row counts.
        rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2NoticeActivity();
            }
        });
        rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2AboutActivity();
            }
        });
        rlAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2AgreementActivity();
            }
        });
    }

    /**
     * Like the other two jump methods, this one passes no extras and does not finish this screen,
     * so back returns to the settings.
     */
    private void jump2AgreementActivity() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    private void jump2AboutActivity() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    private void jump2NoticeActivity() {
        Intent intent = new Intent(this, NoticeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        // The layout must contain ib_back, rl_about, rl_notice and rl_agreement for binding to
        // succeed.
        return R.layout.activity_setting;
    }

}
