/*
 * Gives the download-list fragment the same Hilt wiring as the detail base class, but injects a
 * DownloadFragment through DownloadFragmentInjector. The order on attach is: call super, build the
 * context wrapper once, then obtain the component from the lazily created manager and inject once.
 * The fields declared at the bottom are part of that shared state.
 */
package app.download3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseDownloadFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and reused afterwards; getContext returns it instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext ignores a null super context and still returns the cached wrapper.
     */
    public boolean fragmentGetContextFixDisabled;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the activity found through the
        // old wrapper must be the one passed in.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(
            wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject dependencies only on the first attach.
        if (!injected) {
            injected = true;

            ((DownloadFragmentInjector) generatedComponent()).injectDownloadFragment(
                (DownloadFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Attach path without the same-activity check; the injected flag still prevents a second
        // injection.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            ((DownloadFragmentInjector) generatedComponent()).injectDownloadFragment(
                (DownloadFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * No-op once the wrapper exists, so repeated attaches keep the first host's wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the fix is not disabled.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component rather than the
        // activity's.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the outer check avoids locking, the inner one prevents
        // duplicate managers under contention.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return fragmentComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes precedence; the framework default is its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile so the unlocked read in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a later onAttach skips injection.
     */
    public boolean injected = false;
}
