/*
 * Gives a plain androidx Fragment a Hilt fragment component and injects it once. On attach,
 * ensureContextWrapper wraps the host context. The lazily built FragmentComponentManager then
 * supplies the component, which is cast to TvHomeFragmentComponent to inject this instance as
 * TvHomeFragment. After that, getContext, the layout inflater and the ViewModel factory hand out
 * that wrapper or component. None of this state is cleared on detach.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvHomeFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  /**
   * volatile, so the unlocked first read in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so whichever onAttach overload runs second skips the injection.
   */
  public boolean injected = false;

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
    // androidx Fragment's onAttach(Context) calls this overload when the host is an Activity, so
    // injection normally happens here, nested inside onAttach(Context).
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when the wrapper is null; reattaching to a different activity fails
    // because the wrapper still holds the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvHomeFragmentComponent) generatedComponent()).injectTvHomeFragment(UnsafeCasts.<TvHomeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvHomeFragmentComponent) generatedComponent()).injectTvHomeFragment(UnsafeCasts.<TvHomeFragment>unsafeCast(this));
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
    // With the flag false and no host, this returns null as a plain Fragment would; a true flag
    // keeps returning the stored wrapper.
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
