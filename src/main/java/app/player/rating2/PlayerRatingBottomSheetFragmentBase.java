/*
 * Gives the bottom-sheet dialog base class a Hilt fragment component. On attach it builds a
 * context wrapper and then injects the fragment once through
 * PlayerRatingBottomSheetDialogFragmentComponent. generatedComponent and onAttach share one lazily
 * built component manager. getContext and onGetLayoutInflater hand out the wrapper in place of the
 * host's raw context. ViewModel creation is routed through Hilt's factory. onAttach builds the
 * wrapper only after super.onAttach has set the host context.
 */
package app.player.rating2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BottomSheetDialogBase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PlayerRatingBottomSheetFragmentBase extends BottomSheetDialogBase implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked null test in componentManager see a fully built instance
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * Keeps injection to one run even when both onAttach overloads fire for the same attach.
     */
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
        // On the first attach no wrapper exists yet, so the check passes. The wrapper is never
        // replaced, so a later attach passes only if it comes from the activity the wrapper was
        // built from.
        Preconditions
                .checkState(
                        wrapper == null
                                || FragmentComponentManager.findActivity(wrapper)
                                == activity,
                        "onAttach called multiple times with different Context! " +
                                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before injecting. The unchecked cast needs this instance to really
            // be a PlayerRatingDialog, the only type the entry point accepts.
            injected = true;
            ((PlayerRatingBottomSheetDialogFragmentComponent)generatedComponent()).injectPlayerRatingBottomSheetDialogFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PlayerRatingBottomSheetDialogFragmentComponent)generatedComponent()).injectPlayerRatingBottomSheetDialogFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the host context at that moment and reused for every
            // later call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled (flag false), a detached fragment reports null like a plain
        // Fragment. With the fix disabled, the wrapper cached from the last attach is still
        // returned.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the Hilt wrapper as their context, so lookups from
        // them resolve against this fragment's component.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that ViewModels registered in Hilt's map, such as
        // PlayerRatingViewModel, come from the component. Others fall back to the wrapped factory.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
