/*
 * Hilt base class for TvPurchaseTicketsFragment, sitting on TvRowsFragment, that holds the
 * fragment's injection component and a wrapped host context. The component manager is made on
 * first demand under a lock. The first attach wraps the context and injects members through
 * TvPurchaseTicketsFragmentComponent, casting this to the concrete subclass, so only that subclass
 * can use this base. Context lookups, inflation and view-model creation are then tied to this
 * fragment.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.browse2.TvRowsFragment;

import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TvPurchaseTicketsFragmentBase extends TvRowsFragment implements GeneratedComponentManagerHolder {
  /**
   * One flag for both onAttach overloads, so whichever overload runs first injects, and any later
   * attach skips injection.
   */
  public boolean injected = false;
  public boolean getContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Volatile so that a reader outside componentLock never observes a half-constructed manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Repeated check under the lock; a thread that waited here finds the manager already made
        // and does not replace it.
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(/* fragment = */ this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((TvPurchaseTicketsFragmentComponent) generatedComponent())
          .injectTvPurchaseTicketsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach whose activity differs from the one held by the existing wrapper, failing
    // with the message below, since the wrapper is never reset after it is first built.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((TvPurchaseTicketsFragmentComponent) generatedComponent())
          .injectTvPurchaseTicketsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // The wrapper and the getContextFixDisabled flag are set together from the first non-wrapped
      // context and are not recomputed on reattach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in its own new context rather than sharing contextWrapper, so
    // views inflated here resolve against this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory inherited from TvRowsFragment, passed in as the delegate, inside Hilt's
    // fragment view-model factory.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
