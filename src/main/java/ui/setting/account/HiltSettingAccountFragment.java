/*
 * Base class for SettingAccountFragment that connects it to Hilt. It lazily creates one
 * FragmentComponentManager and wraps the host context so that lookups reach the fragment's
 * component. On attach it builds that wrapper first, then casts the component to
 * SettingAccountFragmentInjector and injects fields. The injected flag stops any later attach from
 * injecting again. getContext, the layout inflater and the default ViewModel factory all go
 * through the same wrapper and component.
 */
package ui.setting.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A Fragment with Hilt dependency injection.
 */
public abstract class HiltSettingAccountFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built from the first attached context and reused after that. The onAttach(Activity) check
   * compares its activity against any later host.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read from the host context when the wrapper is built. While it is false, getContext returns
   * null before attach.
   */
  public boolean contextFixDisabled;

  /**
   * The volatile field and the lock together give double-checked locking. The outer null check
   * skips the lock once the manager exists, and the inner check stops two threads from each
   * creating a manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();

  public HiltSettingAccountFragment() {
  }

  public HiltSettingAccountFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily created manager, so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reached after attach, or before attach only when the fix flag was read as disabled.
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory gets the normal default factory as its fallback, so ViewModels outside Hilt's
    // key set are still created the normal way.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set before injecting. Fragment.onAttach(Context) also calls onAttach(Activity) when the host
   * is an activity, so both overrides run on one attach, and this flag keeps injection to one
   * call.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the wrapper and the injected
    // objects were built for the first one. Throws IllegalStateException with the given message.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection, so injected code that reads getContext() sees the
    // wrapped context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SettingAccountFragmentInjector) generatedComponent())
          .injectSettingAccountFragment(
                  UnsafeCasts.<SettingAccountFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SettingAccountFragmentInjector) generatedComponent())
          .injectSettingAccountFragment(
                  UnsafeCasts.<SettingAccountFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated for it can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
