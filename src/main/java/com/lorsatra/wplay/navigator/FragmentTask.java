/*
 * Maps each in-app feature to the activity class that hosts it and the fragment class shown inside
 * it, and gives each feature an integer code taken from its position in the declaration.
 */
package com.lorsatra.wplay.navigator;

import app.devices.CreateSessionFragment2;
import app.devices.SettingsActivity;
import app.devices.WebPageFragment;
import app.fragment.BaseFragment;
import activity.base.BaseActivity;
import app.player.subtitle2.SubtitleFragment;

import com.lorsatra.wplay.activity.MainActivity;
import com.lorsatra.wplay.activity.SoftInputAdjustableActivity;
import com.lorsatra.wplay.activity.SubtitlePreviewActivity;
import com.lorsatra.wplay.webview.AdultVerifyFragment;

public enum FragmentTask {
  // 앱 내 기능 종류
  SETTING_SUBTITLE_PREVIEW(SubtitlePreviewActivity.class, SubtitleFragment.class),
  WEBVIEW(MainActivity.class, WebPageFragment.class),
  WEBVIEW_SETTING(MainActivity.class, SettingsActivity.class),
  ADULT_VERIFY(MainActivity.class, AdultVerifyFragment.class),
  CREATE_SESSION(SoftInputAdjustableActivity.class, CreateSessionFragment2.class);

  private final Class<? extends BaseActivity> mActivityClass;
  private final Class<? extends BaseFragment> mFragmentClass;

  FragmentTask(Class<? extends BaseActivity> activityClass, Class<? extends BaseFragment> fragmentClass) {
    mActivityClass = activityClass;
    mFragmentClass = fragmentClass;
  }

  public Class<? extends BaseActivity> getActivityClass() {
    return mActivityClass;
  }

  public Class<? extends BaseFragment> getFragmentClass() {
    return mFragmentClass;
  }

  /**
   * The code is the enum ordinal, so WEBVIEW yields 1 and CREATE_SESSION yields 4; inserting or
   * reordering constants shifts every later code, and any code stored earlier would then resolve
   * to a different task.
   */
  public int getFragmentCode() {
    return this.ordinal();
  }
}
