/*
 * Subclasses get their fields filled at startup: the constructor registers an InitContextListener,
 * whose first callback flips injected and calls the entry point on the component returned by
 * generatedComponent(). That component comes from a manager built lazily by componentManager and
 * then reused, and view model creation is routed through Hilt's factory.
 */
package app.draverix.init;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.BaseTvActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for DraverixInitActivity. It registers injection in its constructor and owns the
 * activity component.
 */
public abstract class InitHiltActivity extends BaseTvActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager sees either null or a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by InitContextListener before it injects, so any later context callback does nothing.
     */
    public boolean injected = false;

    public InitHiltActivity() {
        // Registered during construction so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new InitContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as the fallback, so Hilt can supply view models it
        // knows and defer the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            // Second null check under the lock keeps two racing callers from each building a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
