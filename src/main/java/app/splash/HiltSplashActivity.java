/*
 * Base splash activity that builds its Hilt component lazily and injects itself once. The
 * constructor registers a listener that calls injectActivity when the context arrives. Injection
 * then goes through the component returned by componentManager(). ViewModel lookup is routed
 * through the Hilt factory.
 */
package app.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if the context becomes available again.
     */
    public boolean injected = false;

    public HiltSplashActivity() {
        // Registering in the constructor ensures injection happens before any later lifecycle
        // callback.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-bound ViewModels are created through the activity's
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Sets the flag before injecting, so a repeat call does nothing even if called again during
     * injection.
     */
    public void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((SplashActivityEntryPoint) generatedComponent()).injectAbsSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checks without the lock first so later calls skip synchronization, then rechecks inside
        // it so only one manager is created.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
