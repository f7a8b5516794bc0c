package app.lifecycle2;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** A Lifecycle implementation that can be manually updated by an application. */
public final class ManualLifecycle implements Lifecycle {

  /**
   * Weak keys let listeners be garbage-collected without removeListener, so entries may disappear
   * at any time.
   */
  public final Set<LifecycleListener> listeners =
      Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

  public boolean isStarted;
  public boolean isDestroyed;

  /** Sets this Lifecycle to the destroyed state and calls all {@link LifecycleListener}s */
  public final void destroy() {
    isDestroyed = true;
    // Iterates a copy so listeners can add or remove themselves inside the callback.
    for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
      lifecycleListener.onDestroy();
    }
  }

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    listeners.add(listener);
    // A new listener gets the current state at once; destroyed wins over started, otherwise stop.
    if (isDestroyed) {
      listener.onDestroy();
    } else if (isStarted) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    listeners.remove(listener);
  }
}
