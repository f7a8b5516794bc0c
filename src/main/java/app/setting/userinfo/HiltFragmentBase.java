/*
 * Hilt-style base fragment that lazily builds a FragmentComponentManager and wraps the host
 * context in a ContextWrapper tied to that component, then injects SettingUserInfoFragment on its
 * first attach. Both onAttach overloads build the wrapper before injecting, and the shared
 * injected flag limits injection to one run per instance. getContext and onGetLayoutInflater hand
 * out the wrapped context, so inflated views see the same component.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's fragment factory.
 */
package app.setting.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first componentManager call and then reused; volatile so the unlocked read in
     * componentManager sees a fully built instance written by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Null until initComponentContext first runs, then kept for the life of the fragment.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep the existing
     * wrapper, even if the host context has changed.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, returns null; with the fix disabled, falls
        // through and returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            // The flag is set before injecting, so when both onAttach overloads run, the second
            // one skips injection.
            this.injected = true;
            ((SettingUserInfoFragmentComponent) generatedComponent()).injectSettingUserInfoFragment(UnsafeCasts.<SettingUserInfoFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper c = this.componentContext;
        boolean sameActivity = true;
        // The cached wrapper's activity must match the new one, because the wrapper is never
        // rebuilt; attaching to a different activity fails the check.
        if (c != null && FragmentComponentManager.findActivity(c) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SettingUserInfoFragmentComponent) generatedComponent()).injectSettingUserInfoFragment(UnsafeCasts.<SettingUserInfoFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper tied to this fragment's component, so views
        // inflated for this fragment resolve against it.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: a fast unlocked check, then a recheck under lock, so concurrent
        // first calls still create one manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
