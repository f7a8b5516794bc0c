/*
 * Connects a Hilt fragment component to WebtoonWishListFragment. On attach, the fragment wraps its
 * host context, then casts the lazily created component to WishListFragmentEntryPoint and injects
 * itself once. getContext and the layout inflater return wrapped contexts, so lookups go through
 * the fragment component. The subclass must really be a WebtoonWishListFragment, because the
 * injection call casts this.
 */
package app.onboarding.fragment;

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

public abstract class HiltWishListFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltWishListFragmentBase() {
        super();
    }

    /**
     * Builds the wrapper only once, and reads the get-context flag at that moment from the
     * unwrapped context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Uses double-checked locking. The volatile field lets readers skip the lock once it is
        // set, and the second check inside the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // While the flag keeps its default false, a detached fragment reports no context rather
        // than the cached wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run during one attach. This flag lets only the first call
        // inject, and no later attach injects again.
        if (injected) {
            return;
        }
        injected = true;

        ((app.onboarding.fragment.WishListFragmentEntryPoint) generatedComponent()).injectWebtoonWishListFragment(UnsafeCasts.<app.onboarding.fragment.WebtoonWishListFragment>unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapping context, so views inflated through it resolve
        // against the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a later attach comes from a different activity than the one the existing
        // wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;

        ((app.onboarding.fragment.WishListFragmentEntryPoint) generatedComponent()).injectWebtoonWishListFragment(UnsafeCasts.<app.onboarding.fragment.WebtoonWishListFragment>unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
