package com.zenvitec.selberen.benefit.pop;

/**
 * Build constants of the pop module; PopInteractor and ServiceUtils look this class up to tell
 * whether the pop module is part of the app.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.selberen.benefit.pop";
  public static final String BUILD_TYPE = "release";
}
