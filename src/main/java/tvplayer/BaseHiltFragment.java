/*
 * Base fragment that connects TvPlayerFragment to Hilt by wrapping its context, building its
 * component lazily and injecting its fields once. On attach, the context wrapper is made from the
 * fragment's base context. The generated component is then cast to TvPlayerFragmentInjector and
 * injects the fragment. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt, so views and ViewModels see the fragment's component. The component manager is
 * built at most once, even when several threads ask for it.
 */
package tvplayer;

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

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned only by ensureContextWrapper, which builds it on first use; getContext then keeps
     * returning the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is built; while false, getContext returns null
     * for a detached fragment.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked first check in componentManager never sees a half-built
     * manager; the locked second check stops two threads from both creating one.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, because either onAttach overload may run and attach can
     * happen more than once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of the old wrapper;
        // with it disabled, the wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity, because the wrapper and the injected fields
        // belong to the first one.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        // Field injection runs only on the first attach
        if (!injected) {
            injected = true;
            ((TvPlayerFragmentInjector) generatedComponent()).injectTvPlayerFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper(); // Ensure the ContextWrapper is initialized.
        if (!injected) {
            injected = true;
            ((TvPlayerFragmentInjector) generatedComponent()).injectTvPlayerFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapped context, so views inflated by this fragment can reach its
        // component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
