/*
 * Base fragment that lets SettingFragment take part in Hilt injection. On attach it builds a
 * fragment-bound context wrapper once, then injects the fragment through the component obtained
 * from a lazily created FragmentComponentManager. getContext and onGetLayoutInflater expose that
 * wrapper in place of the host context. ViewModel creation goes through Hilt's default factories.
 */
package app.profile.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.SettingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null; the inner check stops two
            // threads from each creating one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public ContextWrapper contextWrapper;

    /**
     * False until ensureContextWrapper first runs; while it is false, getContext returns null
     * whenever the host context is null.
     */
    public boolean fragmentGetContextFixDisabled;
    // Lazily wraps the base context for Hilt and records whether the getContext fix is disabled.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment=*/ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach the host context is null; with the flag false this returns null,
        // and with it true the old wrapper is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public SettingFragmentBase() {
        super();
    }

    /**
     * Passes the layout id to Fragment, so its default onCreateView inflates that layout.
     */
    public SettingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a new wrapper bound to this fragment, so views inflated here see
        // the fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*Fragment=*/ this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A later attach must reach the same activity through the saved wrapper; otherwise the
        // check fails with the message given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectSettingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectSettingFragment();
    }

    private void injectSettingFragment() {
        // Reached from both onAttach overloads; the flag limits injection to the first call, and
        // the cast requires this to be a SettingFragment.
        if (!injected) {
            injected = true;
            ((SettingFragmentComponent) this.generatedComponent())
                    .injectSettingFragment(
                            UnsafeCasts.<SettingFragment>unsafeCast(this));
        }
    }
}
