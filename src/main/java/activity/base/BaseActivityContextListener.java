/*
 * Starts injection once the activity's context becomes available, by calling injectIfNeeded on the
 * activity it holds.
 */
package activity.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BaseActivityContextListener implements OnContextAvailableListener {
  public final GeneratedComponentActivity activity;

  public BaseActivityContextListener(GeneratedComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
