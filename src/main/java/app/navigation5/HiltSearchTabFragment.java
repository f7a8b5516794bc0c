/*
 * Base fragment that connects SearchTabFragment to Hilt dependency injection. A
 * FragmentComponentManager is created lazily under a lock and supplies the generated component. On
 * attach, that component is cast to SearchTabInjector and injects the fragment at most once. Both
 * getContext and the layout inflater hand out context wrappers built by FragmentComponentManager.
 * View models come from Hilt's fragment factory, which wraps the superclass factory.
 */
package app.navigation5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.search.tab.SearchTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base fragment that injects the dependencies of {@link SearchTabFragment} on attach.
 */
public abstract class HiltSearchTabFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or the first getContext call that gets past the null check, then
     * reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    /**
     * Volatile so that a manager published inside the synchronized block is seen fully by threads
     * that read it without the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object lock = new Object();

    /**
     * Shared by both onAttach overloads, so a single attach that runs both of them injects only
     * once.
     */
    public boolean injected = false;

    public HiltSearchTabFragment() {
    }

    public HiltSearchTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // initialize internal ContextWrapper in lazy way, for getContext method
    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep the
        // first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the superclass context is null, so this returns null unless the context
        // fix is disabled. If it is disabled, the call goes on to build or return the wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        // Set before the injection call, so a second overload running in the same attach skips
        // injection.
        if (!injected) {
            injected = true;
            ((SearchTabInjector) this.generatedComponent())
                    .injectSearchTabFragment(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper around this fragment, so views inflated from it see
        // the fragment's component rather than only the activity's.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchTabInjector) this.generatedComponent())
                    .injectSearchTabFragment(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }
}
