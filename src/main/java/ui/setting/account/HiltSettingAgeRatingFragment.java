/*
 * Hilt base for SettingAgeRatingFragment, built on BaseWebViewFragment. It wraps the host context
 * and overrides inject() to cast the component to SettingAgeRatingFragmentInjector. It injects
 * once, on attach. Unlike the account fragment it keeps no component manager of its own: it
 * reaches generatedComponent() by casting itself to GeneratedComponentManagerHolder.
 */
package ui.setting.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingFragment;

import app.drawable.BaseWebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A Fragment with Hilt dependency injection.
 */
public abstract class HiltSettingAgeRatingFragment extends BaseWebViewFragment {

  /**
   * Built once from the first attached context. The onAttach(Activity) check later compares
   * against it.
   */
  public ContextWrapper contextWrapper6;

  /**
   * Read from the host context when the wrapper is built. While it is false, getContext returns
   * null before attach.
   */
  public boolean contextFixDisabled;

  @Override
  public Context getContext() {
    // Before attach, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper6;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper6 == null) {
      contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Set before injecting, so a second onAttach overload or any other inject() call does nothing.
   */
  public boolean injected6 = false;

  @Override
  public final void inject() {
    if (!injected6) {
      injected6 = true;
      ((SettingAgeRatingFragmentInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectSettingAgeRatingFragment(UnsafeCasts.<SettingAgeRatingFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper6;
    // Rejects a second attach to a different activity, because the wrapper and the injected
    // objects were built for the first one.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before inject() runs, so injected code that reads getContext() gets the
    // wrapped context.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated for it can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
