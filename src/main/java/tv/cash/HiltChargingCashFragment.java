/*
 * Base fragment that attaches a Hilt component to the cash charging fragment. On attach it wraps
 * the host context and injects itself once, through the entry point, from the lazily created
 * component manager. getContext and the layout inflater both return Hilt context wrappers, and
 * ViewModel creation goes through Hilt's factory. The wrapper is meant to stay tied to one
 * activity, and a precondition fails if the fragment is attached again to a different one.
 */
package tv.cash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.tv.ui.cash.ChargingCashFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChargingCashFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the first non-null base context and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until initContextWrapper runs; it decides what getContext returns once the base
     * context is gone.
     */
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures injection runs on the first attach only.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so the wrapper and the flag both keep the values from
     * the first attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fix is active, a detached fragment reports a null context. With the fix
        // disabled, it keeps returning the wrapper made earlier.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the existing wrapper belongs to a different activity, for example when a
        // retained fragment is attached to a new host.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads check this flag, so only one of them injects when both are
        // called.
        if (!this.injected) {
            this.injected = true;
            ((ChargingCashFragmentEntryPoint) generatedComponent()).injectChargingCashFragment((ChargingCashFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChargingCashFragmentEntryPoint) generatedComponent()).injectChargingCashFragment((ChargingCashFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment see the Hilt wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
