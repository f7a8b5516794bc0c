/*
 * Base class that AdultPlusConsentFragment extends so Hilt can inject it. On the first attach it
 * wraps the host context, creates the fragment component lazily, and injects the fragment once.
 * getContext and the layout inflater both use context wrappers tied to this fragment, so views and
 * lookups resolve through its component. The default view-model factory is swapped for Hilt's, so
 * @HiltViewModel classes resolve. initContextWrapper must run before getContext returns a non-null
 * wrapper, and onAttach always calls it first.
 */
package adult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAdultPlusConsentFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Guards the lazy creation of componentManager so that only one manager is built.
     */
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once from the first non-null host context and then cached; onAttach compares its
     * activity against later attaches.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Keeps injection to a single run even when both onAttach overloads fire for one attach.
     */
    public boolean injected;

    public HiltAdultPlusConsentFragmentBase() {
        this.injected = false;
    }

    /**
     * Runs only while the wrapper is still null, so the first attach's context wins and later
     * calls do nothing.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context and the fix is enabled. Otherwise it returns
        // the cached wrapper, so with the fix disabled a detached fragment still hands out its old
        // wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are built from the component and
        // other view models fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A mismatch happens only when a wrapper already exists from an earlier attach and points
        // at a different activity.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails with IllegalStateException when a retained fragment is reattached to a new
        // activity.
        Preconditions.checkState(
            sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        // The flag is set before the call, so a reentrant attach cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            ((AdultPlusConsentFragmentEntryPoint)this.generatedComponent()).injectAdultPlusConsentFragment((AdultPlusConsentFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The Context overload skips the activity check and otherwise follows the same
        // wrap-then-inject-once order.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AdultPlusConsentFragmentEntryPoint)this.generatedComponent()).injectAdultPlusConsentFragment((AdultPlusConsentFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater clone gets a wrapper bound to this fragment, so inflated views can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
