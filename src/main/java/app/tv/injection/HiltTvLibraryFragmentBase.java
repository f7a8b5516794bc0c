/*
 * Supplies the Hilt wiring for a plain androidx Fragment: a context wrapper tied to this fragment,
 * a lazily created FragmentComponentManager, and one-time member injection. Attach builds the
 * wrapper, then casts the component to TvLibraryFragmentInjector and injects this instance as
 * TvLibraryFragment. Later calls to getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory reuse the wrapper or the component.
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

public abstract class HiltTvLibraryFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

  /**
   * Set by the first ensureContextWrapper and kept after detach.
   */
  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call also creates the manager.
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
    // In androidx Fragment this overload is called from onAttach(Context) when the host is an
    // Activity, so injection normally happens here.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // The flag is set ahead of the injection call, so if injecting throws, a later attach will
      // not retry it.
      injected = true;
      ((TvLibraryFragmentInjector) generatedComponent()).injectTvLibraryFragment(UnsafeCasts.<TvLibraryFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvLibraryFragmentInjector) generatedComponent()).injectTvLibraryFragment(UnsafeCasts.<TvLibraryFragment>unsafeCast(this));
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
      // Only the first call reads super.getContext(); a later change of host context is not
      // reflected.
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
    // The superclass default factory is handed to Hilt's factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
