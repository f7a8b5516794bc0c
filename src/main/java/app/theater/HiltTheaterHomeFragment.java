/*
 * Base fragment for TheaterHomeFragment that wires dependency injection into the lifecycle. Attach
 * builds and caches a context wrapper, the component manager is created on first use, and
 * injection runs once through FragmentInjectComponent. A second constructor takes a content layout
 * id and passes it to Fragment. getContext, the layout inflater and the default view-model factory
 * all go through the injection context.
 */
package app.theater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di4.FragmentInjectComponent;
import com.lorsatra.theater.TheaterHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTheaterHomeFragment
extends Fragment
implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;

    public HiltTheaterHomeFragment() {
        super();
    }

    /**
     * Passes the layout id to Fragment so that its default view creation inflates that layout.
     */
    public HiltTheaterHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Calls super.getContext twice, both before the wrapper is cached. Only the first call does
     * any work; later calls leave the wrapper and the flag as they are.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = contextWrapper;
            context = super.getContext();
            boolean fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
            this.fragmentGetContextFixDisabled = fragmentGetContextFixDisabled;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // The fix flag stays false until initContextWrapper has run. So before the first attach, a
        // fragment without a host context returns null here.
        if (context == null) {
            boolean fixDisabled = this.fragmentGetContextFixDisabled;
            if (!fixDisabled) {
                return null;
            }
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
        return fragmentFactory;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The flag is set before the inject call. Once an attach reaches this point, no later
        // attach injects again, even if this injection throws.
        boolean before = this.injected;
        if (!before) {
            this.injected = true;
            // The generated component must extend FragmentInjectComponent, or this cast fails at
            // attach time.
            Object component = this.generatedComponent();
            ((FragmentInjectComponent)component).injectTheaterHomeFragment((TheaterHomeFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater rather than the fragment's context, and builds a new wrapper for each
        // inflater request.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext((Context)contextWrapper);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Creates the manager under double-checked locking. The volatile field lets callers skip
        // the lock once a manager has been stored.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // after stays 1 unless a cached wrapper resolves to an activity other than the one now
        // attaching. In that case checkState fails with the retained-fragment message, so an
        // instance can only reattach to the activity it first attached to.
        int after = 1;
        if (contextWrapper != null) {
            Context attachedActivity = FragmentComponentManager.findActivity(contextWrapper);
            if (attachedActivity != activity) {
                after = 0;
            } else {
                after = 1;
            }
        }
        Preconditions.checkState(after != 0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Uses the same single-injection guard as onAttach(Context), so whichever overload reaches
        // it first performs the injection.
        boolean before = this.injected;
        if (!before) {
            this.injected = true;
            Object component = this.generatedComponent();
            ((FragmentInjectComponent)component).injectTheaterHomeFragment((TheaterHomeFragment)UnsafeCasts.unsafeCast(this));
        }
    }
}
