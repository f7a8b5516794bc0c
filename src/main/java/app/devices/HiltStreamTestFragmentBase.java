/*
 * Hilt injection base for StreamTestFragment, built directly on Fragment. It lazily creates a
 * fragment component, wraps the host context around it, and injects the fragment through
 * StreamTestFragmentInjector on first attach. The cached wrapper serves getContext, each inflater
 * gets its own wrapper, and the injected flag ensures that only one of the two onAttach overloads
 * performs injection.
 */
package app.devices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.fragment.StreamTestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltStreamTestFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the base context, created lazily by ensureContextWrapper and never
     * cleared by this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Hilt flag read when the wrapper is built; when false, getContext returns null whenever the
     * base context is null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection. It is set before injecting, so a second onAttach call skips
     * injection.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Passes a layout resource id to Fragment, so a subclass can inflate a fixed layout without
     * overriding onCreateView.
     */
    public HiltStreamTestFragmentBase(int i) {
        super(i);
    }

    public HiltStreamTestFragmentBase() {
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the base context through super to avoid looping through this class's
            // getContext override.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StreamTestFragmentInjector) generatedComponent()).injectStreamTestFragment((StreamTestFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater anew, independent of the cached contextWrapper field.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check under
        // componentLock keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Fails only if a wrapper exists and maps to another activity, which means the fragment
        // was kept across hosts.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StreamTestFragmentInjector) generatedComponent()).injectStreamTestFragment((StreamTestFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
