package app.lifecycle2;

import android.app.Activity;

/** Null implementation of the registrar. */
public final class EmptyRegistrar implements ActivityRegistrar {
  /**
   * Has no effect; the given activity is never used.
   */
  @Override
  public void registerSelf(Activity activity) {
    // Do nothing.
  }
}
