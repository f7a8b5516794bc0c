/*
 * Adapts an AndroidX lifecycle to Glide's Lifecycle. The constructor subscribes this object as an
 * observer. The annotated callbacks forward start, stop and destroy events to each registered
 * listener. addListener replays the current state at once to a new listener. On ON_DESTROY the
 * listeners are notified first, and then the observer unsubscribes itself.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;

public final class ObserverLifecycle implements Lifecycle, LifecycleObserver {

  public final HashSet<LifecycleListener> statefulLifecycleListeners =
      new HashSet<>();
  public final androidx.lifecycle.Lifecycle lifecycle;

  public ObserverLifecycle(@NonNull androidx.lifecycle.Lifecycle statefulLifecycle) {
    this.lifecycle = statefulLifecycle;
    statefulLifecycle.addObserver(this);
  }

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    statefulLifecycleListeners.add(listener);
    // DESTROYED is checked first because it ranks below STARTED and would otherwise fall into the
    // onStop branch.
    if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
      listener.onDestroy();
    } else if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    statefulLifecycleListeners.remove(listener);
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  public void onStart(@NonNull LifecycleOwner owner) {
    // Iterating a snapshot lets a listener add or remove listeners from inside its callback
    // without a ConcurrentModificationException on the HashSet.
    for (LifecycleListener lifecycleListener :
        Util.getSnapshot(statefulLifecycleListeners)) {
      lifecycleListener.onStart();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener :
        Util.getSnapshot(statefulLifecycleListeners)) {
      lifecycleListener.onStop();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener :
        Util.getSnapshot(statefulLifecycleListeners)) {
      lifecycleListener.onDestroy();
    }
    // The listener set is not cleared here. Listeners added later still get an immediate onDestroy
    // from addListener.
    owner.getLifecycle().removeObserver(this);
  }
}
