/*
 * Adds Hilt injection to a Fragment subclass. On the first attach it gets the fragment component
 * from a lazily created FragmentComponentManager and injects itself, as a WebtoonRatingController,
 * through WebtoonListFragmentComponent. It also wraps the host context once, so that getContext
 * and the layout inflater hand out a Hilt-aware ContextWrapper. Default ViewModel creation goes
 * through Hilt's fragment factory. The injected flag keeps injection to once per instance even
 * though both onAttach overloads may run for the same attach.
 */
package webtoon2;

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

/**
 * Base class for Hilt Fragments injected with {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Delegate component holder for Fragment component creation.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation of componentManager.
   */
  public final Object lock = new Object();

  /**
   * Guards against a second injection when AndroidX calls onAttach(Activity) from
   * onAttach(Context).
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read once while the wrapper is built; when it is true, getContext keeps returning the wrapper
   * even after the fragment has detached.
   */
  public boolean fragmentGetContextFixDisabled;

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before the component is built, because the fragment component depends
    // on the attached context.
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WebtoonListFragmentComponent) generatedComponent()).injectWebtoonListFragment(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity would keep a wrapper and component tied to
    // the old one, so such a re-attach fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WebtoonListFragmentComponent) generatedComponent()).injectWebtoonListFragment(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so that views inflated by this fragment can reach
    // the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, and unless the fix is disabled, this returns null just like a plain Fragment.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Builds the wrapper only on first use, so later calls keep the wrapper made from the first
   * attached context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so concurrent callers share one manager and the
    // lock is taken only until it exists.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels injected by Hilt can be created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
