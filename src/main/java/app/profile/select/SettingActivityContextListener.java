/*
 * Listener that performs SettingActivity's one-time injection when its context becomes available,
 * using the base activity's component.
 */
package app.profile.select;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.ui.setting.SettingActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class SettingActivityContextListener implements OnContextAvailableListener {
  public final SettingActivityBase activity;

  public SettingActivityContextListener(SettingActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The activity's injected flag makes later context-available calls skip injection; the cast
    // requires the activity to be a SettingActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((SettingActivityComponent) activity.generatedComponent())
          .injectSettingActivity((SettingActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
