/*
 * Connects a TvRowsFragment subclass to its Hilt fragment component. Both onAttach overloads run
 * ensureContextWrapper and then, once per instance, cast the lazily created component to
 * TvMobileUpgradeEntryPoint to inject this instance as TvMobileUpgradeFragment. Only the Activity
 * overload checks that the host has not changed. getContext and the inflater return wrapped
 * contexts, and ViewModels are built through Hilt's factory.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.TvRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvMobileUpgradeFragmentBase extends TvRowsFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Captured from FragmentGetContextFix together with the first wrapper; false until then.
   */
  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Must run before getContext can return a wrapper; it runs at attach and lazily from getContext.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over a volatile field gives at most one manager per instance.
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
    // First attach passes because no wrapper exists yet; a later attach must be to the activity
    // behind the existing wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // The cast to TvMobileUpgradeFragment is unchecked, so only that class should extend this
      // base.
      injected = true;
      ((TvMobileUpgradeEntryPoint) generatedComponent()).injectTvMobileUpgradeFragment(UnsafeCasts.<TvMobileUpgradeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvMobileUpgradeEntryPoint) generatedComponent()).injectTvMobileUpgradeFragment(UnsafeCasts.<TvMobileUpgradeFragment>unsafeCast(this));
    }
  }

  // Make sure the cloned inflater uses the ContextWrapper of this component as its context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Keeps the plain Fragment behaviour of returning null when detached, unless the flag was set
    // true at wrapping.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
