package com.zhy.rabbitnest.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
  private static Context context;

  /**
   * Called once by the application, whose context outlives every screen.
   */
  public static void init(Context context) {
    ToastUtil.context = context;
  }

  public static void showToast(String text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }
}
