/*
 * Serves as the base class for a PersonPageFragment that gets its dependencies from a Hilt
 * fragment component. On first attach it wraps the host context and then injects the fragment once
 * through that component, cast to PersonPageInjector. getContext, the layout inflater and the
 * default view model factory all hand out values tied to the same component. componentManager
 * builds that component's manager lazily, under a lock.
 */
package app.resources10;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.person.PersonPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PersonPageHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager once
     * another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call and never reset, so injection runs at most once per instance,
     * even when both onAttach overloads run.
     */
    public boolean injected;

    /**
     * Read only when the wrapper is first made, so it stays false until then.
     */
    public boolean contextFixDisabled;

    public PersonPageHiltFragment() {
        super();
        this.injected = false;
    }

    public PersonPageHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With the flag false and no base context (before attach or after detach), this returns
        // null rather than a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, as with a
        // retained instance that is reattached.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        // The fragment component must implement PersonPageInjector, and the concrete subclass must
        // be a PersonPageFragment for the cast to hold.
        if (!this.injected) {
            this.injected = true;
            ((PersonPageInjector) generatedComponent()).injectPersonPageFragment(UnsafeCasts.<PersonPageFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call may already reach onAttach(Activity) and inject there, in which case
        // the flag skips this one.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PersonPageInjector) generatedComponent()).injectPersonPageFragment((PersonPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /** Returns the base inflater cloned into a context wrapped by the fragment's component manager. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids taking the lock once the manager exists, and the inner check
        // stops two threads that both saw null from each building one.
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
