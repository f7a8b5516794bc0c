/*
 * Hilt base for a plain Fragment that owns its own component manager. On attach it builds a
 * component-aware ContextWrapper from the host context, then injects RetryPaymentContentFragment
 * members once via the generated component. The component manager is created lazily under a lock
 * and then reused by every generatedComponent call. getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt, so views, lookups and view models see
 * this fragment's component.
 */
package billing4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.billing.RetryPaymentContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RetryPaymentContentFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first check in componentManager sees a fully published manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating componentManager, kept separate from the fragment itself.
     */
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    /**
     * Flips to true just before injection, so attaching through both onAttach overloads injects
     * only once.
     */
    public boolean injected = false;

    public RetryPaymentContentFragmentBase() {}

    /**
     * Lets a subclass pass a layout resource to Fragment's constructor.
     */
    public RetryPaymentContentFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once set, and the second check
        // inside stops two threads from each building a manager.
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
        // Runs after initContextWrapper, so the component resolves against the wrapped context.
        if (!this.injected) {
            this.injected = true;
            ((RetryPaymentContentFragment_GeneratedInjector) generatedComponent()).injectRetryPaymentContentFragment((RetryPaymentContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment instead of the plain host
        // context.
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
        // If the fragment is detached and the fix is not disabled, callers get null rather than
        // the cached wrapper.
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
        // Passes on the first attach, when no wrapper exists yet; a later attach to another
        // activity fails with the message given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RetryPaymentContentFragment_GeneratedInjector) generatedComponent()).injectRetryPaymentContentFragment((RetryPaymentContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt can build its view models and falls back to
        // the default for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
