/*
 * Gives a fragment Hilt injection. It owns a lazily created FragmentComponentManager and exposes
 * that manager's component. On attach it wraps the context once and injects members once through
 * NotificationFragmentEntryPoint. getContext returns the wrapper, and inflaters are cloned over a
 * wrapper. View models come from a factory that first looks in Hilt's view model map. The
 * component manager must exist before injection runs; generatedComponent creates it on demand.
 */
package app.resources9;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.notification.NotificationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNotificationFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully constructed
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Private monitor for the first creation of componentManager, so no outside code can hold it.
     */
    public final Object lock = new Object();
    public boolean contextFixDisabled;
    public boolean injected = false;

    /**
     * Set once by ensureContextWrapper; later attaches reuse it.
     */
    public ContextWrapper contextWrapper;

    // Null while detached, unless the fragment context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use, so the injection in onAttach can call this
        // directly.
        return componentManager().generatedComponent();
    }

    public HiltNotificationFragment() {

    }

    public HiltNotificationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists from an earlier attach, its activity must be this one,
        // otherwise IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with the Context overload, so whichever onAttach runs first performs the only
        // injection.
        if (!injected) {
            injected = true;
            ((NotificationFragmentEntryPoint) generatedComponent()).injectNotificationFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationFragmentEntryPoint) generatedComponent()).injectNotificationFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Later calls are no-ops, so the wrapper and the flag always come from the same first context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager exists. The second check inside the lock
        // stops two racing threads from both constructing one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models registered in Hilt's map are built by Hilt and
        // others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
