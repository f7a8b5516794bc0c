/*
 * Base fragment that wires Hilt injection into a LibraryFragment. On attach it builds a context
 * wrapper tied to the fragment's component, then injects the members once through the generated
 * component. The component manager is created lazily and shared by generatedComponent. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve through
 * the fragment's component. ensureContextWrapper must run before getContext can return a wrapper,
 * and the injected flag stops the two onAttach overloads from injecting twice.
 */
package hilt;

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

public abstract class HiltFragment extends Fragment implements  GeneratedComponentManagerHolder{
    /**
     * Created on the first attach and reused afterwards; it stays null until ensureContextWrapper
     * runs.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper sets it, and getContext reads it to decide whether a
     * fragment without a host context returns null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, and unless the fix is disabled, null is returned instead of a
        // stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();

        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // pass.
        if (!this.injected ) {
            this.injected  = true;
            ((LibraryFragmentComponent)this.generatedComponent()).injectLibraryFragment(UnsafeCasts.<LibraryFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes inflated views see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a later attach comes from a different activity than the one the existing
        // wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();

        if (!this.injected ) {
            this.injected  = true;
            ((LibraryFragmentComponent)this.generatedComponent()).injectLibraryFragment(UnsafeCasts.<LibraryFragment>unsafeCast(this));
        }
    }
}
