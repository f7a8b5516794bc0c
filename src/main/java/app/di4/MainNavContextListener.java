/*
 * Context-available callback that injects the activity, as a MainNavActivity, from its generated
 * component the first time a context is available.
 */
package app.di4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.MainNavActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class MainNavContextListener implements OnContextAvailableListener {
  public final InjectableAppCompatActivity activity;

  public MainNavContextListener(final InjectableAppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(final Context context) {
    // Skips the call if the activity was already injected, so a repeated callback does not inject
    // twice.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ((MainNavActivityEntryPoint) activity.generatedComponent()).injectMainNavActivity(
        UnsafeCasts.<MainNavActivity>unsafeCast(activity));
  }
}
