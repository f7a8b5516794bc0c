/*
 * Follows the same pattern as LibraryHomeFragmentBase, for LibraryHomeFragment2. It wraps the
 * context on attach, builds the component manager when first needed, and injects on first attach
 * only, calling injectNoSessionLibraryFragment on LibraryFragmentInjector. It declares no
 * constructor, so only the implicit no-argument one exists and no layout id can be passed to
 * Fragment.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.library.LibraryHomeFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LibraryHomeFragment2; it injects through LibraryFragmentInjector once, on the
 * first attach.
 */
public abstract class NoSessionLibraryFragmentBase extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper and returned by getContext from then on.
   */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  /**
   * volatile so the lock-free read in componentManager never sees a partly built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection across both onAttach overloads; once true, it stays true.
   */
  public boolean injected = false;

  /**
   * Only acts while componentContext is null; both fields are filled on that first call.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag flips before the inject call, so an exception there is not retried on the next
    // attach.
    if (!injected) {
      injected = true;
      ((LibraryFragmentInjector) generatedComponent())
          .injectNoSessionLibraryFragment((LibraryHomeFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A wrapper that already exists must belong to the same activity that is being attached now;
    // otherwise checkState throws.
    Preconditions.checkState(componentContext == null ||
         FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LibraryFragmentInjector) generatedComponent())
          .injectNoSessionLibraryFragment((LibraryHomeFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Unless the context fix is disabled, a detached fragment reports no context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context tied to this fragment's component instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking after setup; the second, under the lock, ensures that only
    // one manager is ever assigned.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is handed to DefaultViewModelFactories as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
