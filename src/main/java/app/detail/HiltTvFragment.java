/*
 * Gives a fragment its dependencies through Hilt. On the first attach it wraps the host context
 * and lazily builds one component manager per fragment. It then casts that manager's generated
 * component to TvDetailInjector and injects itself, viewed as a TvContentDetailFragment. The
 * contextWrapper, disableGetContextFix and injected fields are set during attach and then read by
 * getContext and later attaches. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views resolve against the fragment's component.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.tv.detail.TvContentDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltTvFragment() {
    }

    public HiltTvFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // While the fragment is detached the base context is null, so null is returned unless the
        // fix flag is set. Otherwise the wrapper is created on first use and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field. Any number of threads calling here share a
        // single FragmentComponentManager, and the lock is only taken while it is still null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void initContextWrapper() {
        // Both the wrapper and the fix flag are computed once, together. disableGetContextFix
        // therefore reads false until this first runs.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // The first attach passes because there is no wrapper yet. A later attach must come from
        // the activity the existing wrapper was built on.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        HiltTvFragment fragment = this;
        // The flag keeps injection to one run, even if both onAttach overloads fire or the
        // fragment is attached again.
        if (!injected) {
            injected = true;
            ((TvDetailInjector) this.generatedComponent()).injectTvContentDetailFragment((TvContentDetailFragment) UnsafeCasts.unsafeCast(fragment));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        HiltTvFragment fragment = this;
        if (!injected) {
            injected = true;
            ((TvDetailInjector) this.generatedComponent()).injectTvContentDetailFragment((TvContentDetailFragment) UnsafeCasts.unsafeCast(fragment));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A clone of the inflater carries a wrapped context, so views inflated here can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
