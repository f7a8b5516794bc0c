/*
 * Base fragment that ties a dependency-injection component into the fragment lifecycle. On attach
 * it builds a context wrapper around the host context, creates a FragmentComponentManager on first
 * use, and injects the TheaterFragment subclass once through TheaterFragmentComponent. getContext
 * and the layout inflater hand out wrapped contexts, and the view-model factory goes through
 * Hilt's fragment factory. Both attach overloads share the injected flag and the cached
 * contextWrapper.
 */
package app.theater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.theater.TheaterFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTheaterFragment
extends Fragment
implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;


    /**
     * Does work only while no wrapper is cached. Until the first call,
     * fragmentGetContextFixDisabled reads false, and after it the wrapper and the flag stay as
     * they were set.
     */
    public final void initContextWrapper(){
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // While detached with the flag false, this returns null like a plain fragment. With the
        // flag set, it returns the cached wrapper even after detach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Both attach overloads can run for one attach, so this flag limits injection to one time
        // per instance.
        if (!this.injected) {
            this.injected = true;
            TheaterFragmentComponent component = (TheaterFragmentComponent) this.generatedComponent();
            TheaterFragment theaterFragment = (TheaterFragment)UnsafeCasts.unsafeCast(this);
            component.injectTheaterFragment(theaterFragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on each call instead of reusing contextWrapper,
        // so inflated views see the component-aware context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, (Fragment)this);
        return inflater.cloneInContext((Context)contextWrapper);
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists. The second null check inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    FragmentComponentManager fragmentComponentManager = new FragmentComponentManager(this);
                    this.componentManager = fragmentComponentManager;
                }
            }
        }
        return this.componentManager;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // n stays 1 when no wrapper exists yet, so the first attach passes the check. A wrapper
        // tied to a different activity sets n to 0, and checkState then fails.
        int n = 1;
        if (contextWrapper != null) {
            if (FragmentComponentManager.findActivity((Context)contextWrapper) != activity) {
                n = 0;
            } else {
                n = 1;
            }
         }
         Preconditions.checkState(n != 0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.initContextWrapper();
         if (!this.injected) {
            this.injected = true;
            TheaterFragmentComponent component = (TheaterFragmentComponent) this.generatedComponent();
            TheaterFragment theaterFragment = (TheaterFragment)UnsafeCasts.unsafeCast(this);
            component.injectTheaterFragment(theaterFragment);
         }
    }
}
