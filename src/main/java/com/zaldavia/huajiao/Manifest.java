/*
 * Permission name strings held as constants so code can refer to them by name.
 */
package com.zaldavia.huajiao;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";
    public static final String JPUSH_MESSAGE = "com.huihuidai.permission.JPUSH_MESSAGE";
  }
}
