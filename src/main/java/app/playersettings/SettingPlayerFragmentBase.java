/*
 * Hilt injection base for the player settings fragment, with an optional content layout id. Either
 * attach overload makes sure a Hilt context wrapper exists, then injects the fragment once through
 * the generated settings component. getContext and cloned layout inflaters hand out that wrapper.
 * View models are built by Hilt's fragment factory layered over the default one, and the component
 * manager is made lazily behind a volatile field and a lock.
 */
package app.playersettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.player.SettingPlayerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingPlayerFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SettingPlayerFragmentBase() {
  }

  public SettingPlayerFragmentBase(int contentLayoutId) {
    // The layout id goes to Fragment, so its default onCreateView inflates that layout.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
        // Throws when a wrapper already exists for some other activity; a fresh fragment, or one
        // reattached to the same activity, passes.
        Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads may fire for one attach, since the Context version calls the Activity version
    // when an activity hosts the fragment; the injected flag turns the second inject into a no-op.
    inject();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Wraps the default factory in Hilt's fragment view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the context wrapper once and reads the get-context fix flag alongside it.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the base context once, here, so getContext's null check uses a value
      // fixed when the wrapper was built.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void inject() {
    if (!injected) {
      injected = true;
      ((SettingPlayerFragmentComponent) generatedComponent()).injectSettingPlayerFragment(UnsafeCasts.<SettingPlayerFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock because another thread may have created the manager between the
        // unlocked check and entering the block.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

}
