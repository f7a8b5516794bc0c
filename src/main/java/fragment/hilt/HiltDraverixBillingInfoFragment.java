/*
 * Base class that connects DraverixBillingInfoFragment to the fragment dependency component, on
 * top of TvRowsFragment. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager, casts the resulting component to DraverixBillingInfoFragmentInjector
 * and injects the subclass once. getContext and onGetLayoutInflater hand out the wrapped context,
 * so code and inflated views reach the component. getDefaultViewModelProviderFactory layers the
 * fragment factory over the inherited one. The injected flag, the cached wrapper and the volatile
 * manager carry state across these callbacks.
 */
package fragment.hilt;

import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoFragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.TvRowsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDraverixBillingInfoFragment extends TvRowsFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first host context and then kept. onAttach(Activity) rejects a later host
     * activity that differs from the one this wrapper resolves to.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before injection starts, so that between the two onAttach overloads the fragment is
     * injected only once.
     */
    public boolean injected;

    public HiltDraverixBillingInfoFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the context fix is disabled; in that case
        // it falls through and returns the wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DraverixBillingInfoFragmentInjector) this.generatedComponent())
                    .injectDraverixBillingInfoFragment((DraverixBillingInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when a wrapper already exists for a different activity, as
        // happens when a retained instance is attached to a new host.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DraverixBillingInfoFragmentInjector) this.generatedComponent())
                    .injectDraverixBillingInfoFragment((DraverixBillingInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
