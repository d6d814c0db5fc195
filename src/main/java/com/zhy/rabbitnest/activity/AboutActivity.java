package com.zhy.rabbitnest.activity;

import com.zhy.rabbitnest.R;

/**
 * Shows what the app is. It has no back button of its own; the system back closes it.
 */
public class AboutActivity extends BaseActivity {
  @Override
  protected void initListener() {
  }

  @Override
  protected void initData() {
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_about;
  }
}
