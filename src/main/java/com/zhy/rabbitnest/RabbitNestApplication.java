/*
 * Opens the database and hands toasts the long-lived application context before any screen starts.
 */
package com.zhy.rabbitnest;

import android.app.Application;

import com.zhy.rabbitnest.util.ToastUtil;

import org.litepal.LitePal;

public class RabbitNestApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    LitePal.initialize(this);
    ToastUtil.init(this);
  }
}
