/*
 * Hilt base class for BaseActivity. Its constructor registers a context listener, so injection
 * runs when the context becomes available, and the activity component manager is built lazily on
 * first request. generatedComponent returns that manager's component, which injectIfNeeded casts
 * to BaseActivityInjector to fill BaseActivity's fields.
 */
package activity.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentActivity() {
    addOnContextAvailableListener(new BaseActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: the lock is taken only while the manager is
    // still null, and the second check stops a racing thread from building a second one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested from this activity go through Hilt's activity factory, which wraps the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so a later context-available callback on the same instance
   * does nothing.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BaseActivityInjector) generatedComponent()).injectBaseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
