package app.lifecycle2;

import android.app.Activity;

/** Ignores registration calls. */
public final class NoOpRegistrar implements ActivityRegistrar {
  /**
   * Has no effect; the activity is neither stored nor registered.
   */
  @Override
  public void registerSelf(Activity activity) {
    // Do nothing.
  }
}
