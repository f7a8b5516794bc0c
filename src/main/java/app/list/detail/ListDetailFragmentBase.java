/*
 * Hilt base for the list detail fragment: it owns a ContextWrapper and a lazily built
 * FragmentComponentManager, and runs member injection once on attach. getContext, onAttach and
 * onGetLayoutInflater hand out wrapped contexts, so views and lookups made through the fragment
 * see the component's bindings. The injected flag lets only the first onAttach overload that runs
 * perform injection. The component manager is double-checked under componentLock, so concurrent
 * first calls create one instance.
 */
package app.list.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.list.ListDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ListDetailFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    // ContextWrapper for Hilt's GeneratedComponentManager.
    public ContextWrapper componentContextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the fragment has detached.
     */
    public boolean contextWrapperDisabled;

    // Lazily created component manager, guarded by componentLock.
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    public ListDetailFragmentBase() {
        super();
    }

    public ListDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Creates the ContextWrapper on first use instead of in the constructor.
    public final void initContextWrapper() {
        // The null check keeps the first wrapper for the fragment's lifetime, and the disabled
        // flag is read only alongside it.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the {@link FragmentComponentManager}, creating it on first call.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager is set; the second check inside the
        // lock stops two threads from both constructing one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments report no context, as Fragment.getContext does, unless the fix flag
        // is disabled, in which case the old wrapper is still returned.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }

        // Built on demand because getContext may be called before onAttach has created the
        // wrapper.
        initContextWrapper();
        return componentContextWrapper;
    }

    /**
     * Wraps the default factory so that ViewModels are created through Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the ContextWrapper has been provided and matches this Activity.
        final ContextWrapper wrapper = componentContextWrapper;
        // Rejects reattaching to a different activity, since the wrapper and injected members stay
        // bound to the first one; a null wrapper means this is the first attach.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // First attach only: casts the component to the entry point and injects this object as the
        // concrete ListDetailFragment, which it must actually be.
        if (!injected) {
            injected = true;
            ((ListDetailFragmentInjector) generatedComponent()).injectListDetailFragment(UnsafeCasts.<ListDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ListDetailFragmentInjector) generatedComponent()).injectListDetailFragment(UnsafeCasts.<ListDetailFragment>unsafeCast(this));
        }
    }

    /**
     * Returns an inflater whose context is the component's ContextWrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is created on every call rather than reusing
        // componentContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
