/*
 * Makes a guided-step fragment injectable. At attach it wraps the host context and, once, casts
 * the component from a lazily built FragmentComponentManager to TvOtpEntryPoint to inject this
 * instance as OtpFragment. The wrapper is reused by getContext, the layout inflater gets its own
 * per-call wrapper, and ViewModels come from Hilt's factory over the superclass default. Cached
 * state is never cleared on detach.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.TvGuidedStepFragment;
import com.lorsatra.wplay.tv.fragment.OtpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvOtpFragmentBase extends TvGuidedStepFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * False until the first onAttach injects; it is never reset, so reattaching does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Calling this also creates the manager if it does not exist yet.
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
    // Guards against reusing this instance in another activity: findActivity on the old wrapper
    // must return the new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvOtpEntryPoint) generatedComponent()).injectTvOtpFragment(UnsafeCasts.<OtpFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Does nothing after the first wrap, so calling it from both overloads is harmless.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvOtpEntryPoint) generatedComponent()).injectTvOtpFragment(UnsafeCasts.<OtpFragment>unsafeCast(this));
    }
  }

  // Make sure the cloned inflater uses the ContextWrapper of this component as its context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values come from super.getContext(), bypassing this class's own getContext override.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: detached with the flag false returns null; with the flag true, the old wrapper
    // survives.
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
