/*
 * Hilt base for SearchHistoryFragment. It lazily builds a FragmentComponentManager, wraps the host
 * context so lookups go through this fragment's component, and injects the subclass on the first
 * attach. onAttach must run before getContext, the layout inflater or the view model factory are
 * used, since it creates the wrapper and performs injection against the component they all share.
 */
package app.search.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseSearchHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach, from the host context; getContext returns it in place of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a manager assigned inside the lock is seen fully built by threads that check it
     * without locking.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so repeated attaches, or both onAttach overloads firing for one
     * attach, inject only once.
     */
    public boolean injected = false;
    /**
     * Mirrors the Hilt get-context-fix flag; it is only assigned together with contextWrapper and
     * is false before that.
     */
    public boolean contextWrapperDisabled;

    /**
     * Hands a layout resource id to Fragment, which then inflates that layout as this fragment's
     * view.
     */
    public BaseSearchHistoryFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The no-argument form gives Fragment no layout id, leaving view creation to the subclass.
     */
    public BaseSearchHistoryFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test under componentLock keeps two racing
        // threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) cachedComponentManager = new FragmentComponentManager(this);
            }
        }
        return cachedComponentManager;
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag is true; in that case the earlier
        // wrapper is still returned, because the flag is set only alongside it.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt come from this fragment's
        // component, and the rest fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper exists from a previous attach, it must point at this same activity, or
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast to SearchHistoryFragment fails with ClassCastException for any other subclass,
        // so this base serves only that fragment.
        if (!injected) {
            injected = true;
            ((SearchHistoryFragmentComponent) generatedComponent())
                    .injectSearchHistoryFragment((SearchHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchHistoryFragmentComponent) generatedComponent())
                    .injectSearchHistoryFragment((SearchHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context, so views inflated through it resolve against
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
