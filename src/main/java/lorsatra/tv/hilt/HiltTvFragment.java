/*
 * Gives a fragment base class a Hilt fragment component and injects its members once, on the first
 * attach. The component manager is created lazily under a lock, and the generated component it
 * returns is what gets cast to TvContentDetailNavInjector. Both the context from getContext and
 * the context behind the layout inflater are wrapped around this fragment, so lookups made through
 * them can reach the component. Either onAttach overload builds the wrapper and then injects the
 * fragment as a TvContentDetailNavFragment, guarded by the injected flag.
 */
package lorsatra.tv.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.tv.TvContentDetailNavFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager() sees a fully
     * constructed manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // While detached, null is returned unless disableGetContextFix is set; with the flag set,
        // the call falls through and returns the wrapper, which may be one built during an earlier
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are set together, once per instance, so the flag stays false
        // until the first wrap.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback that Hilt's fragment
        // factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the same activity that the existing wrapper resolves
        // to; a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so a later call to either overload skips injection.
        if (!injected) {
            injected = true;
            TvContentDetailNavInjector tvContentDetailNavInjector = (TvContentDetailNavInjector) generatedComponent();
            // The cast is unchecked and relies on the runtime object being a
            // TvContentDetailNavFragment.
            TvContentDetailNavFragment UNSAFE = UnsafeCasts.unsafeCast(this);
            tvContentDetailNavInjector.injectTvContentDetailNavFragment(UNSAFE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TvContentDetailNavInjector tvContentDetailNavInjector = (TvContentDetailNavInjector) generatedComponent();
            TvContentDetailNavFragment UNSAFE = UnsafeCasts.unsafeCast(this);
            tvContentDetailNavInjector.injectTvContentDetailNavFragment(UNSAFE);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated through it see this
        // fragment's wrapper instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
