/*
 * Hilt base class placed between TvRowsFragment and TvPurchasePlansFragment that supplies the
 * fragment's injection component and wrapped context. The component manager is built lazily and
 * thread-safely. On attach, the host context is wrapped once and members are injected once through
 * TvPurchasePlansEntryPoint, with this cast to the concrete subclass, which the instance must
 * therefore be. Later context, inflater and view-model requests go through this fragment's
 * component.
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

import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TvPurchasePlansFragmentBase extends TvRowsFragment implements GeneratedComponentManagerHolder {
  /**
   * Guards both onAttach overloads together, so a reattach or a call to both overloads injects
   * only once.
   */
  public boolean injected = false;
  public boolean getContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Volatile so that a manager created on one thread is seen fully built by the unlocked check on
   * another thread.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Second null check inside the lock, so two threads racing past the first check still
        // create only one manager.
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
      ((TvPurchasePlansEntryPoint) generatedComponent())
          .injectTvPurchasePlansFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with the message below when a later attach brings a different activity than the one
    // inside the retained wrapper, because that wrapper is kept for the fragment's whole life.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((TvPurchasePlansEntryPoint) generatedComponent())
          .injectTvPurchasePlansFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Created only while null, so the wrapper and the getContextFixDisabled flag both come from
      // the first context seen and are reused on every later attach.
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
    // A fresh wrapper around the inflater, not the stored contextWrapper, is built on every call,
    // so each inflated view sees this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the TvRowsFragment default, which it receives as its
    // delegate.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
