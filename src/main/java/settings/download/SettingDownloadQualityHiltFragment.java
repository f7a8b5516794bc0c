/*
 * Serves as the base class for a SettingDownloadQualityFragment that receives its dependencies
 * from a Hilt fragment component. The first attach wraps the host context and then injects the
 * fragment once, through the component cast to SettingDownloadQualityInjector. getContext, the
 * layout inflater and the default view model factory each return something bound to that
 * component. componentManager creates the manager lazily under a lock.
 */
package settings.download;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingDownloadQualityHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so that a thread passing the unlocked check in componentManager sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set to true before injecting and never cleared, so a second attach or the other onAttach
     * overload does not inject again.
     */
    public boolean injected;

    /**
     * Assigned only when the wrapper is first created, and false before that.
     */
    public boolean contextFixDisabled;

    public SettingDownloadQualityHiltFragment() {
        super();
        this.injected = false;
    }

    public SettingDownloadQualityHiltFragment(int contentLayoutId) {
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
        // When the flag is false and the superclass has no context, for example before attach,
        // this returns null instead of the cached wrapper.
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
        // Stops a reattach to another activity: an existing wrapper must resolve to the very
        // activity passed in, otherwise the check fails.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        // The cast needs the fragment component to implement SettingDownloadQualityInjector, and
        // the subclass must really be a SettingDownloadQualityFragment.
        if (!this.injected) {
            this.injected = true;
            ((SettingDownloadQualityInjector) generatedComponent()).injectSettingDownloadQualityFragment(UnsafeCasts.<SettingDownloadQualityFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass may already have called onAttach(Activity), which injects there, so the
        // flag skips the second call.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SettingDownloadQualityInjector) generatedComponent()).injectSettingDownloadQualityFragment((SettingDownloadQualityFragment) UnsafeCasts.unsafeCast(this));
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
        // Double-checked locking: the first test skips the lock after creation, and the second
        // keeps racing threads from each making a manager.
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
