package app.lifecycle2;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Registrar that also receives memory callbacks; a low memory event is forwarded to
 * {@link #onTrimMemory(int)}.
 */
public final class TrimMemoryRegistrar implements ActivityRegistrar, ComponentCallbacks2 {

  @Override
  public void onTrimMemory(int level) {
    // Do nothing.
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Do nothing.
  }

  @Override
  public void onLowMemory() {
    // Low memory is passed on as the UI-hidden trim level, which onTrimMemory ignores, so neither
    // callback has any effect.
    onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
  }

  @Override
  public void registerSelf(Activity activity) {
    // Do nothing.
  }
}
