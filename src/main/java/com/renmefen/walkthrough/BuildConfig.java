/**
 * Build constants of the walkthrough module (the class the Android build generates for it).
 */
package com.renmefen.walkthrough;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.renmefen.walkthrough";
  public static final String BUILD_TYPE = "debug";
}
