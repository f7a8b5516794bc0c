/*
 * Hooks a TvRowsFragment subclass into Hilt: at attach it wraps the host context and injects the
 * fragment's members once through the fragment component. ensureContextWrapper must run before any
 * wrapped context is returned. componentManager builds the FragmentComponentManager lazily, and
 * generatedComponent casts its component to TvInAppGuideFragmentInjector, which injects this
 * instance as TvInAppGuideFragment. getContext, the inflater and the ViewModel factory all draw on
 * this state.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.TvRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvInAppGuideFragmentBase extends TvRowsFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  /**
   * Created on first use by componentManager and reused for the rest of the instance's life.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Wraps whatever super.getContext() is on the first call only; the disabled flag is sampled at
   * the same moment.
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
    // Catches a fragment instance carried over to a new activity, since the stored wrapper would
    // still point at the previous one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvInAppGuideFragmentInjector) generatedComponent()).injectTvInAppGuideFragment(UnsafeCasts.<TvInAppGuideFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // No activity check here; if the wrapper already exists, this call does nothing.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvInAppGuideFragmentInjector) generatedComponent()).injectTvInAppGuideFragment(UnsafeCasts.<TvInAppGuideFragment>unsafeCast(this));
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
    // With the fix active (flag false), a detached fragment reports null; otherwise the stored
    // wrapper is returned even without a host.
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
