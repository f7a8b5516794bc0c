/*
 * Runs Hilt injection for a BaseRowsFragment subclass. The first attach wraps the host context and
 * lazily creates a FragmentComponentManager. It then casts the manager's component to
 * TvLibraryRowsFragmentInjector and injects this instance as TvLibraryRowsFragment; the injected
 * flag keeps that to once. The wrapper then backs getContext, a per-call wrapper backs the cloned
 * layout inflater, and ViewModels come from Hilt's factory over the superclass default.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.browse2.BaseRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTvLibraryRowsFragmentBase extends BaseRowsFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper and false before it; getContext uses it to decide whether a
   * missing host context means null.
   */
  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManagerCache;

  /**
   * Used only while the manager is being constructed; reads after that skip it.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock so a thread that lost the race reuses the other thread's
        // manager.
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
    // The comparison is by identity, so reattaching the same fragment to a recreated activity
    // trips this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvLibraryRowsFragmentInjector) generatedComponent()).injectTvLibraryRowsFragment(UnsafeCasts.<TvLibraryRowsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Casts this to TvLibraryRowsFragment unchecked, so only that class may extend this base.
      injected = true;
      ((TvLibraryRowsFragmentInjector) generatedComponent()).injectTvLibraryRowsFragment(UnsafeCasts.<TvLibraryRowsFragment>unsafeCast(this));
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
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: detached with the flag false returns null; detached after a wrap that set the flag
    // true returns the old wrapper.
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
