/*
 * Hilt support for LibraryHomeFragment. On attach it wraps the host context, builds the fragment
 * component on first use, and fills the fragment's injected members once through
 * LibraryHomeFragmentEntryPoint. getContext and onGetLayoutInflater hand out component-aware
 * wrappers, so lookups and views made through them reach the same component. The component manager
 * is created at most once under componentLock, and the injected flag stops a second attach from
 * injecting again. The concrete subclass has to be LibraryHomeFragment, because injection casts
 * this to that type.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.library.LibraryHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LibraryHomeFragmentBase extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and never reset here, so later calls get the same
   * wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext: when true, the wrapper is still returned after the base context has gone.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the two together inject at most once.
   */
  public boolean injected = false;

  public LibraryHomeFragmentBase() {
    super();
  }

  public LibraryHomeFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The first call that finds componentContext null sets both fields together; later calls leave
   * them as they are.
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
    // The flag is set before the cast and the call, so if injection throws, a later attach does
    // not try again.
    if (!injected) {
      injected = true;
      ((LibraryHomeFragmentEntryPoint) generatedComponent())
          .injectLibraryHomeFragment((LibraryHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity: once a wrapper exists, the activity it wraps must
    // be the one passed now.
    Preconditions.checkState(componentContext == null ||
         FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LibraryHomeFragmentEntryPoint) generatedComponent())
          .injectLibraryHomeFragment((LibraryHomeFragment) UnsafeCasts.unsafeCast(this));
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
    // The clone carries a component-aware wrapper, so views inflated for this fragment resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check keeps two threads that both saw null from building two managers.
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
    // The framework's default factory is passed as the delegate to DefaultViewModelFactories, and
    // the factory it returns serves this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
