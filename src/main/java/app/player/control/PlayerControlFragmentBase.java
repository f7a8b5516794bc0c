/*
 * Base fragment that wires PlayerOnScreenControlUiFragment into Hilt's fragment component. On
 * attach it lazily builds a fragment-bound context wrapper, then injects this fragment once
 * through the component held by a lazily created FragmentComponentManager. getContext and the
 * layout inflater hand out that wrapper instead of the plain host context. ViewModel creation is
 * routed through Hilt's default factories.
 */
package app.player.control;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PlayerControlFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and reused afterwards; also checked against the
     * activity when the fragment attaches again.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper first runs, so until then getContext returns null
     * whenever the host context is null.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;
    /**
     * Volatile so a thread reading it outside the lock in componentManager sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    // Lazily wraps the base context for Hilt and records whether the getContext fix is disabled.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment=*/ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned rather than building a wrapper around a null context.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectPlayerOnScreenControlUiFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a new wrapper bound to this fragment, so inflated views
        // receive this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*Fragment=*/ this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a repeat attach, the existing wrapper must lead to the same activity; a different
        // activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectPlayerOnScreenControlUiFragment();
    }

    private void injectPlayerOnScreenControlUiFragment() {
        // Both onAttach overloads reach here, so the flag limits injection to a single run; the
        // cast requires this to be a PlayerOnScreenControlUiFragment.
        if (!injected) {
            injected = true;
            ((PlayerControlFragmentComponent) generatedComponent())
                    .injectPlayerOnScreenControlUiFragment(
                            UnsafeCasts.<PlayerOnScreenControlUiFragment>unsafeCast(this));
        }
    }
}
