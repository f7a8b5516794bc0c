/*
 * Hilt support for a plain DialogFragment whose concrete class is PlayerRatingDialog2. The first
 * onAttach creates a context wrapper and runs a single injection through
 * PlayerRatingDialogFragmentComponent. Later calls reuse both the wrapper and the lazily created
 * component manager. The layout inflater and getContext expose that wrapper. The default ViewModel
 * factory is replaced by one that consults Hilt.
 */
package app.player.rating2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PlayerRatingDialogFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path, so it must stay volatile for the double-checked
     * initialisation below to publish correctly.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper and never refreshed. It decides whether getContext may
     * return the wrapper after detach.
     */
    public boolean contextWrapperFixDisabled;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // Only the first caller holding the lock builds the manager. Every other
                    // caller gets that same instance.
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The state check is skipped on a first attach, when the wrapper is null. Afterwards it
        // throws IllegalStateException if the host activity differs from the one the wrapper was
        // made for.
        Preconditions
                .checkState(
                        wrapper == null
                                || FragmentComponentManager.findActivity(wrapper)
                                == activity,
                        "onAttach called multiple times with different Context! " +
                                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Marked before injection so the other onAttach overload does not inject a second
            // time. The cast is unchecked and relies on the instance being a PlayerRatingDialog2.
            injected = true;
            ((PlayerRatingDialogFragmentComponent)generatedComponent()).injectPlayerRatingDialogFragment(UnsafeCasts.<PlayerRatingDialog2>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PlayerRatingDialogFragmentComponent)generatedComponent()).injectPlayerRatingDialogFragment(UnsafeCasts.<PlayerRatingDialog2>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is read here, so onAttach calls this only after super.onAttach
            // has run.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A null host context normally means detached, and null is returned. Only when the fix is
        // disabled does the cached wrapper escape past detach.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than modified, so the parent inflater keeps its own
        // context.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles ViewModels listed in its key set and delegates
        // everything else to the default factory given here.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
