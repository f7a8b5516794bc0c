/*
 * Supplies Hilt dependencies to a leanback vertical grid fragment. Attach calls
 * ensureContextWrapper before anything else, then generatedComponent, which lazily builds the
 * FragmentComponentManager. Its component is cast to TvLibraryShowAllEntryPoint and injects this
 * instance as TvLibraryShowAllFragment. The guard flag, wrapper and cached manager live as long as
 * the instance, so a reused instance keeps its first wrapper and manager.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt builds on for TvLibraryShowAllFragment, on top of VerticalGridSupportFragment: it wraps the context and
 * injects once.
 */
public abstract class HiltTvLibraryShowAllFragmentBase extends androidx.leanback.app.VerticalGridSupportFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  /**
   * volatile because it is written under componentManagerLock but read without it on the fast
   * path.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path skips the lock once the manager is set; the inner check keeps racing threads
    // to a single manager.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The activity check runs before ensureContextWrapper, so it compares against the wrapper from
    // a previous attach, not a new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // Set first so the nested or following onAttach call skips injection.
      injected = true;
      ((TvLibraryShowAllEntryPoint) generatedComponent()).injectTvLibraryShowAllFragment(UnsafeCasts.<TvLibraryShowAllFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvLibraryShowAllEntryPoint) generatedComponent()).injectTvLibraryShowAllFragment(UnsafeCasts.<TvLibraryShowAllFragment>unsafeCast(this));
    }
  }

  // Make sure the cloned inflater uses the ContextWrapper of this component as its context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater, not the contextWrapper field, and does so anew on every call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached with the flag false gives null; otherwise the wrapper is created if needed and
    // returned.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed through as Hilt's delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
