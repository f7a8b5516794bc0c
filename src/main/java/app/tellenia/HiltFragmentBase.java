/*
 * Connects a dialog fragment to Hilt so that its context, layout inflater and view models resolve
 * through the fragment's component. Fields are injected once, on the first onAttach, through the
 * TelleNiaDialogInjector entry point. The concrete class must be an ErrorDialogFragment, or the
 * cast during injection fails. The component manager is created lazily and shared across threads.
 * The context wrapper is built on first attach and reused for later lookups.
 */
package app.tellenia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TelleNiaDialog: wraps the context so lookups reach the fragment component, and
 * injects fields once on attach.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext to choose between returning null and returning a wrapper while the
     * fragment has no base context.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Both onAttach overloads may run for one attach, so this flag keeps injection to a single
     * pass.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once, from the base context present on first attach, and keeps it
     * for the fragment's lifetime.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, the base context is null, and callers get null unless
        // the fix flag is disabled.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection needs the wrapper from ensureContextWrapper, so the wrapper is built first.
        if (!this.injected) {
            this.injected = true;
            ((TelleNiaDialogInjector) generatedComponent()).injectTelleNiaDialog(
                    (ErrorDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must point at the same activity; otherwise
        // checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TelleNiaDialogInjector) generatedComponent()).injectTelleNiaDialog(
                    (ErrorDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the clone see a context that reaches the fragment component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
