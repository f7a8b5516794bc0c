/*
 * DialogFragment base that performs Hilt member injection for TvEpisodeSortDialog. Attaching
 * builds a fragment-bound context wrapper and, on the first attach only, injects the cast subclass
 * through the lazily created fragment component. Contexts returned by getContext() and by cloned
 * inflaters carry this fragment's component. The default ViewModel factory goes through Hilt. If
 * the runtime class is not TvEpisodeSortDialog, the cast fails.
 */
package tv.episode.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The cached {@link FragmentComponentManager}.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  /**
   * Guards both onAttach paths, so member injection runs at most once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus a second null check under the lock give one manager even when
    // several threads call this concurrently.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public ContextWrapper contextWrapper;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so a second attach callback does not inject again.
    if (!injected) {
      injected = true;
      TvEpisodeSortDialog tvEpisodeSortDialog = UnsafeCasts.unsafeCast(this);
      ((TvEpisodeSortDialogComponent) this.generatedComponent()).injectTvEpisodeSortDialog(tvEpisodeSortDialog);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained dialog reattached to another activity would keep a wrapper from the old one, so
    // this throws instead.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TvEpisodeSortDialog tvEpisodeSortDialog = UnsafeCasts.unsafeCast(this);
      ((TvEpisodeSortDialogComponent) this.generatedComponent()).injectTvEpisodeSortDialog(tvEpisodeSortDialog);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A wrapper is built for every inflater, so dialog views inflate against this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only when the wrapper is first created, from the context present at that time.
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextWrapperDisabled;

  @Override
  public Context getContext() {
    // Returns null when detached, unless the fix is disabled, in which case the previously built
    // wrapper is kept and returned.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, which serves view models Hilt does not bind.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
