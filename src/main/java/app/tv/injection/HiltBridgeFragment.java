/*
 * Adds Hilt wiring to the fragment that TvBridgeFragment extends. On attach it wraps the host
 * context and builds a FragmentComponentManager on demand. It then injects fields once through the
 * TvBridgeFragmentInjector entry point. Afterward getContext, the layout inflater and the
 * ViewModel factory all return Hilt-aware objects, so injected fields are usable only after the
 * first onAttach.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.lorsatra.wplay.tv.fragment.TvBridgeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Only TvBridgeFragment may extend this class, since injection casts this to that type and throws
 * ClassCastException for any other subclass.
 */
public abstract class HiltBridgeFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    // Generated component reference management
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    // Whether or not the Fragment has been injected.
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() because this class's own getContext override would call
            // back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the host context is null, and while the fix flag is on,
        // the fragment then returns null instead of an old wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Runs first so that super.getContext() is set; AndroidX may call onAttach(Activity) from
        // here, and that method then does the injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Set before the call, so the second onAttach skips injection and a failed injection
            // is not retried.
            injected = true;
            ((TvBridgeFragmentInjector) this.generatedComponent()).injectTvBridgeFragment((TvBridgeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The volatile read skips locking once the manager exists; the lock keeps two threads
            // from each making one.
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
        // Fails with this message when a fragment kept across recreation is attached to a new
        // activity while its wrapper still points at the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TvBridgeFragmentInjector) this.generatedComponent()).injectTvBridgeFragment((TvBridgeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
