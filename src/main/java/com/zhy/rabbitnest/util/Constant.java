package com.zhy.rabbitnest.util;

public class Constant {
  // SharedPreferences key of how many more nests may be created
  public static final String REMAIN_RABBIT_NEST_NUM = "remain_rabbit_nest_num";
}
