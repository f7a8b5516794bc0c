/*
 * Fragment base that ties SuccessGiftContentFragment into Hilt. It creates one
 * FragmentComponentManager on first use and serves generatedComponent from it. On attach it wraps
 * the host context and then runs the generated injector once. The wrapped context comes back from
 * getContext and is built into the cloned inflater. The default ViewModel factory is wrapped so
 * injected view models resolve against this fragment's component.
 */
package billing4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.billing.SuccessGiftContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SuccessGiftContentFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock in componentManager; volatile makes the write from the locked block
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only when creating the component manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    /**
     * Stops re-injection when both onAttach callbacks fire for one attach.
     */
    public boolean injected = false;

    public SuccessGiftContentFragmentBase() {}

    /**
     * For subclasses that hand a layout id to Fragment.
     */
    public SuccessGiftContentFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again inside the synchronized block so that only one thread constructs the
        // manager.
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
        // Injection follows the wrapper setup, so the component sees the wrapped context.
        if (!this.injected) {
            this.injected = true;
            ((SuccessGiftContentFragment_GeneratedInjector) generatedComponent()).injectSuccessGiftContentFragment((SuccessGiftContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Same wrapping as getContext, applied to the inflater so inflated views carry this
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
        // Returns null while no host context exists, unless the flag cached in initContextWrapper
        // disables the fix.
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
        // A non-null wrapper must belong to the same activity; re-attaching elsewhere throws
        // instead of keeping stale injections.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SuccessGiftContentFragment_GeneratedInjector) generatedComponent()).injectSuccessGiftContentFragment((SuccessGiftContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt view models and hands other requests to the factory
        // from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
