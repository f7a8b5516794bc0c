/*
 * Base fragment that wires Hilt dependency injection into a fragment. It lazily builds one
 * component manager per instance. It wraps the host context so that getContext and layout
 * inflation hand out the Hilt-aware wrapper. It injects the fragment through
 * SetProfilePasscodeFragmentComponent the first time either onAttach overload runs. Both onAttach
 * overloads and getContext call initContextWrapper, so the wrapper exists before it is returned.
 */
package app.callbacks5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built from the host context on first use and reused afterwards; it stays null until then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context together with the wrapper; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextWrapperDisabled;
    /**
     * Volatile so that the unsynchronized null check in componentManager sees a fully published
     * instance.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object lock = new Object();
    /**
     * Set before injecting so that a second onAttach call does not inject again.
     */
    public boolean injected = false;

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltInjectedFragment() {
    }

    public final void initContextWrapper() {
        // The guard makes this idempotent: the wrapper and the flag are fixed by the first host
        // context seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null rather than an
        // old wrapper.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models bound through Hilt can be created by their
        // key.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        if (!injected) {
            // The cast below requires this object to be a SetProfilePasscodeFragment; any other
            // subclass fails here with a ClassCastException.
            injected = true;
            ((SetProfilePasscodeFragmentComponent) generatedComponent()).injectSetProfilePasscodeFragment((SetProfilePasscodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects a reattach to an activity other than the one the existing wrapper belongs to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SetProfilePasscodeFragmentComponent) generatedComponent()).injectSetProfilePasscodeFragment((SetProfilePasscodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so that views inflated by this fragment
        // see the fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
