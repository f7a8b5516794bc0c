/*
 * Base fragment that gives a subclass Hilt injection. It wraps the fragment's context and layout
 * inflater in Hilt context wrappers, creates the component manager lazily with double-checked
 * locking, and injects the fragment once, on its first attach. Injection depends on
 * ensureContextWrapper running first, and generatedComponent is reached through the lazily built
 * FragmentComponentManager. ViewModels get a factory that goes through Hilt's fragment factory.
 */
package app.res3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.tv.episode.TvEpisodeSelectFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvEpisodeSelectFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by ensureContextWrapper and reused after that; onAttach compares its
     * activity with the newly attached one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context together with the wrapper, and used by getContext to decide what
     * to return before attach.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so members are injected at most once per instance even if
     * both overloads run.
     */
    public boolean injected = false;

    public HiltTvEpisodeSelectFragment() {
    }

    public HiltTvEpisodeSelectFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, super.getContext() is null, and null is returned unless
        // the context fix is disabled.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; a different activity
        // fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is set before the call, so a re-entrant attach does not inject a second time.
        if (!this.injected) {
            this.injected = true;
            ((TvEpisodeSelectFragmentInjector)this.generatedComponent()).injectTvEpisodeSelectFragment((TvEpisodeSelectFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TvEpisodeSelectFragmentInjector)this.generatedComponent()).injectTvEpisodeSelectFragment((TvEpisodeSelectFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper around it, so views inflated for this
        // fragment can reach fragment-level bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so ViewModels not handled by Hilt
        // still use the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Fast path without the lock; the second null check inside the lock stops two threads from
        // each building a manager.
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
}
