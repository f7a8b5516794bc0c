/*
 * Injects a rows fragment built on BaseRowsFragment through the Hilt fragment component, once, at
 * attach. onAttach wraps the host context via ensureContextWrapper. generatedComponent then lazily
 * creates the FragmentComponentManager and its component, which is cast to
 * TvHomeRowsFragmentEntryPoint to inject the instance as TvHomeRowsFragment. Afterwards getContext
 * and the layout inflater return wrapped contexts, and ViewModels are created through Hilt's
 * factory.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.BaseRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvHomeRowsFragmentBase extends BaseRowsFragment implements GeneratedComponentManagerHolder {

  /**
   * Null until ensureContextWrapper first runs; it is set once and never reset here.
   */
  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the injection so the two onAttach overloads together inject only once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the volatile read skips the lock once the manager exists, and the second
    // check stops two racing threads from building two managers.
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
    // A null wrapper means first attach; otherwise the activity found behind the wrapper must be
    // the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // The injection cast is unchecked, so only TvHomeRowsFragment should extend this base.
      injected = true;
      ((TvHomeRowsFragmentEntryPoint) generatedComponent()).injectTvHomeRowsFragment(UnsafeCasts.<TvHomeRowsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvHomeRowsFragmentEntryPoint) generatedComponent()).injectTvHomeRowsFragment(UnsafeCasts.<TvHomeRowsFragment>unsafeCast(this));
    }
  }

  // Make sure the cloned inflater uses the ContextWrapper of this component as its context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater on each call, separate from the contextWrapper
    // field.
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
