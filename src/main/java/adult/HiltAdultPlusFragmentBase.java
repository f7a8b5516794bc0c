/*
 * Hilt base for AdultPlusFragment that connects it to the fragment component. Attaching caches a
 * wrapped context and runs injection once through AdultPlusFragmentEntryPoint. The component
 * manager is created lazily and thread-safely on first use. Context, inflater and view-model
 * factory are all routed through Hilt, so injected and @HiltViewModel dependencies resolve from
 * this fragment's component.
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

public abstract class HiltAdultPlusFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Monitor for the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Volatile, because componentManager() reads it outside the lock on the fast path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set on first attach and reused afterwards; it also anchors the same-activity check.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Ensures injectAdultPlusFragment runs at most once per instance.
     */
    public boolean injected;

    public HiltAdultPlusFragmentBase() {
        this.injected = false;
    }

    /**
     * Does nothing once a wrapper exists, so the first context seen is the one kept.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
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
        // A null base context yields null unless the fix is disabled; in that case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply injected view models and delegate any other class to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // Only an existing wrapper bound to another activity counts as a different context; a
        // first attach always passes.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Throws IllegalStateException rather than injecting into a fragment carried over from
        // another activity.
        Preconditions.checkState(
            sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        // The flag flips before injection, so repeated attaches never inject again.
        if (!this.injected) {
            this.injected = true;
            ((AdultPlusFragmentEntryPoint)this.generatedComponent()).injectAdultPlusFragment((AdultPlusFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Same order as the Activity overload, without the activity comparison.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AdultPlusFragmentEntryPoint)this.generatedComponent()).injectAdultPlusFragment((AdultPlusFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater lets views inflated here resolve through this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
