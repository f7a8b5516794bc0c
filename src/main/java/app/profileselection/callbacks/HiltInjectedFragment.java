/*
 * Makes a fragment injectable by Hilt: on attach it wraps the host context, lazily builds a
 * FragmentComponentManager, and injects itself once per instance through
 * ProfileSelectionEntryPoint. getContext and the layout inflater return wrapped contexts, so
 * lookups made from the fragment or its inflated views reach the fragment component. Both onAttach
 * overloads share the context wrapper, the injected flag and the component manager. View models
 * are resolved through Hilt's fragment factory, which falls back to the superclass factory.
 */
package app.profileselection.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up the Hilt component and injects {@link ProfileSelectionFragment} on attach.
 */
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
    public HiltInjectedFragment() {
        super();
    }

    public HiltInjectedFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /**
     * Written once under componentManagerLock; it is volatile so the unlocked null check in
     * componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injection starts, so a later attach call on the same instance skips injection.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Creates the wrapper only on the first call and never resets it; the fix flag is read from
     * the same unwrapped context at that moment.
     */
    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if(componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if(componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Fails when an existing wrapper belongs to a different activity than the new one, because
        // the wrapper is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity
                , "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained." );
        initContextWrapper();
        // Both onAttach overloads run this same block, and the flag limits injection to one run.
        // The cast assumes the concrete subclass is a ProfileSelectionFragment.
        if(!injected) {
            injected = true;
            ((ProfileSelectionEntryPoint) generatedComponent()).injectProfileSelectionFragment(UnsafeCasts.<ProfileSelectionFragment>unsafeCast(this));
        }
    }

    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if(!injected) {
            injected = true;
            ((ProfileSelectionEntryPoint) generatedComponent()).injectProfileSelectionFragment(UnsafeCasts.<ProfileSelectionFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix is disabled; with the fix disabled, a wrapper
        // created earlier is still returned after detach.
        if(super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around the inflater, so they can reach the
        // fragment component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
