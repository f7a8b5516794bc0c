/*
 * Base fragment that wires Hilt injection into PlayerSubtitleFragment. On attach it builds a
 * context wrapper bound to this fragment. Then, only once, it casts itself to
 * PlayerSubtitleFragment and injects through the fragment component, which componentManager()
 * creates lazily. getContext() and onGetLayoutInflater() hand out wrapped contexts so lookups and
 * inflated views see this fragment's component. View models are resolved through Hilt's fragment
 * factory. The runtime class must be PlayerSubtitleFragment, or the cast throws.
 */
package player.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPlayerSubtitleFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The cached {@link FragmentComponentManager}.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  /**
   * Both onAttach overloads check and set this flag before injecting, so whichever runs first
   * injects and the other skips.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
    if (!injected) {
      injected = true;
      PlayerSubtitleFragment playerSubtitleFragment = UnsafeCasts.unsafeCast(this);
      ((PlayerSubtitleFragmentComponent) this.generatedComponent()).injectPlayerSubtitleFragment(playerSubtitleFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, its activity must be the one attaching now, because the wrapper and
    // the injected bindings belong to the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PlayerSubtitleFragment playerSubtitleFragment = UnsafeCasts.unsafeCast(this);
      ((PlayerSubtitleFragmentComponent) this.generatedComponent()).injectPlayerSubtitleFragment(playerSubtitleFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper of its own context, so views inflated here resolve
    // against this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is first built, so it reflects the context at the
      // first attach.
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextWrapperDisabled;

  @Override
  public Context getContext() {
    // Before any attach this returns null, like a plain fragment. After detach it returns null
    // too, unless the fix flag is disabled, in which case the cached wrapper is still returned.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed as the delegate for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
