/*
 * Gives today's date as a yyyy-MM-dd string, in the default time zone and locale.
 */
package com.zhy.rabbitnest.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
  public static String getCurrentDate() {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
  }
}
