/*
 * Hilt base class for the library page fragment. It lazily builds a component manager and wraps
 * the fragment's context so that lookups go through the Hilt component. It injects
 * LibraryPageFragment once, on its first attach. The context wrapper is built on attach and reused
 * by getContext, while onGetLayoutInflater clones the inflater with a wrapper of its own.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.library.page.LibraryPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseLibraryPageFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created by initializeComponentContext and then kept; null until the first attach or the
     * first getContext call that builds it.
     */
    public ContextWrapper componentContext;
    /**
     * Read when the wrapper is built. If true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public BaseLibraryPageFragment() {
    }

    public BaseLibraryPageFragment(int layoutResId) {
        super(layoutResId);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, getContext returns null as a plain fragment would, unless
        // the fix flag was read as disabled.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock on the common path, and
        // the second check stops two threads from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, so a fragment
        // reattached to another activity fails here.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LibraryPageFragmentInjector) generatedComponent()).injectLibraryPageFragment((LibraryPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LibraryPageFragmentInjector) generatedComponent()).injectLibraryPageFragment((LibraryPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
