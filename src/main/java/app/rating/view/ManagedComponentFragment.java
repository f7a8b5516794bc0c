/*
 * Base fragment that owns a lazily built Hilt FragmentComponentManager, hands out a context and
 * layout inflater wrapped for that component, and injects itself once on attach. Both onAttach
 * overloads build the context wrapper before injecting, and the injected flag stops a second
 * injection when both run. Injection goes through RatingFragmentInjector and expects this instance
 * to be a RatingPagerFragment.
 */
package app.rating.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link androidx.fragment.app.Fragment} that lets a
 * {@link FragmentComponentManager} manage a {@link dagger.hilt.android.components.FragmentComponent} that can be used to inject
 * this fragment.
 */
@SuppressWarnings("deprecation")
public abstract class ManagedComponentFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Returns the Hilt context wrapper, or {@code null} when there is no base context and the
   * context fix is enabled.
   */
  @SuppressWarnings({"ContextFirst", "InlinedApi"})
  @Override
  public Context getContext() {
    // With no base context the fragment is detached, so null is returned unless the fix flag is
    // disabled; that flag stays false until ensureContextWrapper first runs.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns Hilt's view model factory wrapping the default {@link ViewModelProvider.Factory}.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag makes injection run at most once per instance even though both onAttach overloads
    // reach this point.
    if (!injected) {
      injected = true;
      ((RatingFragmentInjector) generatedComponent()).injectRatingFragment(
              UnsafeCasts.<RatingPagerFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater origInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a context wrapper bound to this fragment, so views inflated
      // through it see the fragment's component rather than the bare activity context.
      return origInflater.cloneInContext(FragmentComponentManager.createContextWrapper(origInflater, this));
  }

  public final void ensureContextWrapper() {
      // Builds the wrapper only once; later calls keep the first wrapper and the fix flag read
      // from that same base context.
      if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check under the lock keeps two threads from each building one.
      if (componentManagerCache == null) {
          synchronized (componentManagerLock) {
              if (componentManagerCache == null) {
                  componentManagerCache = new FragmentComponentManager(this);
              }
          }
      }
      return componentManagerCache;
  }

  /**
   * Cached component manager instance.
   */
  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public ContextWrapper contextWrapper;
  public boolean getContextFixDisabled;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A repeat attach is allowed only to the activity the existing wrapper already belongs to; any
    // other activity fails the check, as a retained fragment would.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RatingFragmentInjector) generatedComponent()).injectRatingFragment(
              UnsafeCasts.<RatingPagerFragment>unsafeCast(this));
    }
  }
}
