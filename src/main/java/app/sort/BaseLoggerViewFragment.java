/*
 * Hilt base fragment for the logger view that wraps the host context in a component-aware wrapper,
 * builds the fragment component on first use, and injects LoggerViewFragment once on attach. Both
 * onAttach overloads call ensureContextWrapper before injecting, so getContext and layout
 * inflation see the wrapper. View models default to Hilt's factory layered over the fragment's
 * own.
 */
package app.sort;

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

public abstract class BaseLoggerViewFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean getContextFixDisabled;

  /**
   * Stops a later onAttach call from injecting the fragment a second time.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only once, from the host context at that moment; later calls keep the first
   * wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models come from Hilt; others fall back to the fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LoggerViewFragmentComponent) generatedComponent()).injectLoggerViewFragment(UnsafeCasts.<LoggerViewFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped around itself, so views inflated by this fragment can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock: the first check skips the lock once built, the
    // second stops two threads both creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity than the one its existing
    // wrapper came from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LoggerViewFragmentComponent) generatedComponent()).injectLoggerViewFragment(UnsafeCasts.<LoggerViewFragment>unsafeCast(this));
    }
  }
}
