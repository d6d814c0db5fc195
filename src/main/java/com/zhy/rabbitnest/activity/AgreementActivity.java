/*
 * Shows the fixed agreement layout and loads no data; its only action is the back button, whose
 * click finishes the screen so the one beneath it shows again.
 */
package com.zhy.rabbitnest.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.zhy.rabbitnest.R;

public class AgreementActivity extends BaseActivity {
  @BindView(R.id.ib_back)
  ImageButton ibBack;

  @Override
  protected void initListener() {
    ibBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected void initData() {
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_agreement;
  }
}
