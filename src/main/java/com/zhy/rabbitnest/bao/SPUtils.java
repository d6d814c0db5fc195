/*
 * Keeps int settings, such as how many nests may still be made, in one private preferences file;
 * both methods cast to Integer, so any other type throws ClassCastException.
 */
package com.zhy.rabbitnest.bao;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. The app stores int values only.
 */
public class SPUtils {
  private static final String FILE_NAME = "rabbit_nest";

  public static void put(Context context, String key, Object object) {
    // apply updates memory at once and writes to disk later, so a get straight after sees the
    // value.
    getSharedPreferences(context).edit().putInt(key, (Integer) object).apply();
  }

  public static Object get(Context context, String key, Object defaultObject) {
    return getSharedPreferences(context).getInt(key, (Integer) defaultObject);
  }

  private static SharedPreferences getSharedPreferences(Context context) {
    return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }
}
