/*
 * Base fragment that connects the library tab screen to Hilt: on attach it wraps the host context,
 * creates its FragmentComponentManager lazily and injects the subclass through
 * LibraryTabFragmentComponent. The default view model factory is swapped for Hilt's, so view
 * models bound in the view model map, such as the one in LibraryTabViewModelModule, are built
 * through the component. The injected flag keeps injection to a single run per instance.
 */
package ui.library.tab;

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

public abstract class HiltLibraryTabFragment extends Fragment implements GeneratedComponentManagerHolder
{
    /**
     * Reused once built; getContext and both onAttach overloads go through attachContextWrapper to
     * create it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so the lock-free first null check in componentManager sees a fully built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    
    public HiltLibraryTabFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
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
        // Returns null before attach unless the fix flag is true; since attachContextWrapper sets
        // that flag, a true value means a wrapper already exists and is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.attachContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, which Hilt's factory falls back to for view
        // models that are not in its key set.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.attachContextWrapper();
        // The framework's onAttach(Context) may call onAttach(Activity) too, so without this flag
        // the fields would be injected twice.
        if (!this.injected) {
            this.injected = true;
            ((LibraryTabFragmentComponent)this.generatedComponent()).injectLibraryTabFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // An instance kept across activities fails here, since its earlier wrapper still points to
        // the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LibraryTabFragmentComponent)this.generatedComponent()).injectLibraryTabFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
