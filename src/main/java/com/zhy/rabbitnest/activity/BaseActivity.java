/*
 * Runs a fixed setup for each screen: a transparent status bar, the subclass's layout, ButterKnife
 * binding, then listeners. initData runs on every onResume, so data reloads each time the screen
 * returns to the front.
 */
package com.zhy.rabbitnest.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zhy.rabbitnest.util.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initConfig();
    setContentView(getContentView());
    // Needs the layout set first, and must come before initListener, which uses the bound views.
    ButterKnife.bind(this);
    initListener();
  }

  private void initConfig() {
    StatusBarUtil.setStatusBarTransparent(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    initData();
  }

  protected abstract void initListener();

  protected abstract void initData();

  protected abstract int getContentView();
}
