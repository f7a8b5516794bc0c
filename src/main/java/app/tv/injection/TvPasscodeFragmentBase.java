/*
 * Hilt base class that gives TvPasscodeFragment its injection component and a context tied to that
 * component. The component manager is created lazily on first use. Attaching wraps the host
 * context once and injects members once through TvPasscodeEntryPoint, casting this to the concrete
 * fragment type, so the instance must really be a TvPasscodeFragment. getContext, inflation and
 * the view-model factory are all routed through this fragment.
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

import com.lorsatra.wplay.tv.fragment.TvPasscodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TvPasscodeFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Shared by both onAttach overloads, so injection happens once per instance whichever overload
   * runs first.
   */
  public boolean injected = false;
  public boolean getContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked null check in componentManager never sees a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock because another thread may have created the manager in the
        // meantime; without this second check, two managers could be built.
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
      ((TvPasscodeEntryPoint) generatedComponent())
          .injectTvPasscodeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when the fragment is reattached to a different activity from
    // the one the kept wrapper belongs to, since initializeContext never rebuilds that wrapper.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((TvPasscodeEntryPoint) generatedComponent())
          .injectTvPasscodeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Built once from the raw host context; the getContextFixDisabled flag is read at the same
      // moment and stays fixed from then on.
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
    // Wraps the inflater in a new context on each call, separate from contextWrapper, so views
    // inflated here resolve against this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that the returned Hilt factory wraps.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
