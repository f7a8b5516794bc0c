/*
 * Hilt wiring for a DialogFragment: it wraps the host context in a component-aware ContextWrapper,
 * serves that wrapper from getContext and layout inflation, and injects the fragment through
 * RewardDialogFragmentInjector. Both onAttach overloads create the wrapper once via
 * initContextWrapper and inject only while the injected flag is false, so the injector runs once
 * per instance. The component manager behind generatedComponent is created lazily with
 * double-checked locking on lock.
 */
package app.resources5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RewardDialogFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a manager created under the lock is seen by threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;


    @Nullable
    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix flag is not disabled;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // One attach can run both overloads, so the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((RewardDialogFragmentInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectRewardDialogFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RewardDialogFragmentInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectRewardDialogFragment(UnsafeCasts.unsafeCast(this));
        }
    }



    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    /** Initializes the {@code ContextWrapper} that is backing the {@code Context}. */
    public final void initContextWrapper() {
        // Built once; the fix flag is read at the same time and not refreshed later.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            Object lock = this.lock;
            synchronized(lock) {
                // Checked again inside the lock so two threads can't both create a manager.
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

}
