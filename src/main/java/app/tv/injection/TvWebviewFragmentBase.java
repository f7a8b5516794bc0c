/*
 * Hilt base class that gives TvWebviewFragment, a plain Fragment subclass, its injection component
 * and wrapped context. The component manager is lazily created under a lock. Attaching wraps the
 * host context once and injects members once through TvWebviewFragmentComponent, after casting
 * this to the concrete subclass, which the instance must be. getContext, layout inflation and the
 * default view-model factory all go through this fragment.
 */
package app.tv.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.tv.fragment.TvWebviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TvWebviewFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Checked by both onAttach overloads, so members are injected a single time per instance even
   * across reattaches.
   */
  public boolean injected = false;
  public boolean getContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Volatile so that the fast path in componentManager, which reads without the lock, sees a
   * completely built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          // Checked again after taking componentLock, because another thread may have built the
          // manager while this one waited; this keeps the manager to a single instance.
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
      ((TvWebviewFragmentComponent) generatedComponent())
          .injectTvWebviewFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below if this instance is attached to a second, different activity,
    // since the stored wrapper keeps pointing at the first one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((TvWebviewFragmentComponent) generatedComponent())
          .injectTvWebviewFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Made once from the unwrapped context; getContextFixDisabled is captured alongside it and
      // keeps that first value for the rest of the fragment's life.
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
    // Builds a new wrapper around the inflater on every call instead of reusing contextWrapper, so
    // inflated views resolve against this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The plain Fragment default factory becomes the delegate of the returned Hilt factory.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
