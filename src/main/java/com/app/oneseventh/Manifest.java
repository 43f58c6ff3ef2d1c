/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.app.oneseventh;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.app.oneseventh.permission.JPUSH_MESSAGE";
  }
}
