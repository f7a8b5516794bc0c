/*
 * Injects TvOnboardFragment, which extends this class, when it is first attached. On attach it
 * wraps the host context, lazily builds a FragmentComponentManager, and calls the
 * TvOnboardFragmentComponent entry point at most once. getContext and onGetLayoutInflater hand out
 * the wrapped context, so callers and inflated views reach the fragment component.
 */
package app.tv.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.tv.ui.onboard.TvOnboardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link TvOnboardFragment} once it is attached.
 */
public abstract class HiltTvOnboardFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and returned by getContext; on later onAttach(Activity)
   * calls its activity is checked against the new host.
   */
  public ContextWrapper componentContext;

  /**
   * Whether the fragment getContext() fix is disabled for the current context.
   */
  public boolean contextWrapperFixDisabled;
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads, with the second null check under the lock stopping two threads from each
   * creating one.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();
  /**
   * Set before the injection call, so when both onAttach overloads run for one attach the members
   * are injected only once.
   */
  public boolean injected = false;

  /**
   * Creates the component context wrapper the first time it is needed.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless the fix is disabled; with the fix disabled, the
    // cached wrapper is returned even after the host context is gone.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is the Hilt wrapper, so views inflated by this fragment resolve against
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, which happens when one fragment
    // instance is attached to a new host.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    if(!injected) {
      injected = true;
      ((TvOnboardFragmentComponent) generatedComponent()).injectTvOnboardFragment(UnsafeCasts.<TvOnboardFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if(!injected) {
      injected = true;
      ((TvOnboardFragmentComponent) generatedComponent()).injectTvOnboardFragment(UnsafeCasts.<TvOnboardFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes creation through Hilt for view models in the key set and falls back to the default
    // factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
