/*
 * Hilt support base for SuccessPaymentContentFragment built on the plain Fragment class. Attach
 * first lets Fragment record the host context, then wraps it once in a component-aware
 * ContextWrapper, then injects members once through the generated component. That component comes
 * from a FragmentComponentManager made lazily with double-checked locking. Later calls to
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route through Hilt so
 * this fragment's component is visible to views and view models.
 */
package billing4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.billing.SuccessPaymentContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SuccessPaymentContentFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * volatile pairs with the double-checked read so a thread never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Private lock for the one-time manager creation.
     */
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    /**
     * Marks injection as done, since both attach overloads try to inject.
     */
    public boolean injected = false;

    public SuccessPaymentContentFragmentBase() {}

    /**
     * Passes a content layout id through to Fragment.
     */
    public SuccessPaymentContentFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first test avoids locking once the manager exists; the repeat test under the lock
        // prevents a second construction.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Needs the wrapper from the line above already in place before the component injects.
        if (!this.injected) {
            this.injected = true;
            ((SuccessPaymentContentFragment_GeneratedInjector) generatedComponent()).injectSuccessPaymentContentFragment((SuccessPaymentContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper so inflated views can reach the
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null here unless the fix flag stored with the wrapper is
        // disabled.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Only a first attach, or one to the same activity as the stored wrapper, gets past this
        // check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SuccessPaymentContentFragment_GeneratedInjector) generatedComponent()).injectSuccessPaymentContentFragment((SuccessPaymentContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper over the default factory supplies injected view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
