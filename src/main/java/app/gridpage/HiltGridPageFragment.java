/*
 * Base fragment for GridPageFragment that connects it to Hilt. It lazily builds one
 * FragmentComponentManager per instance, wraps the host context so getContext and inflated views
 * resolve through the fragment's component, and injects members the first time either onAttach
 * overload runs. The default view model factory is replaced with Hilt's so view models from the
 * view model map can be created.
 */
package app.gridpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.gridpage.GridPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltGridPageFragment extends Fragment implements 
    GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper around the base context and returned by every later
   * getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context together with the wrapper; when true, getContext keeps returning
   * the existing wrapper after detach instead of null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked first null check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run during one attach.
   */
  public boolean injected = false;

  public HiltGridPageFragment() {
  }

  public HiltGridPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the inner check stops two
    // threads from each building one.
    if (cachedComponentManager == null) {
      synchronized(lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  // Lazily creates the component context wrapper and reads the getContext() fix flag.
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // FragmentGetContextFix is enabled depending on a flag.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Set before injecting, so an onAttach reached again during injection does not inject a
      // second time.
      injected = true;
      ((GridPageFragmentEntryPoint) generatedComponent()).injectGridPageFragment((GridPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach passes because the wrapper is still null; attaching to a different activity
    // later would leave the wrapper bound to the old one, so it fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      ((GridPageFragmentEntryPoint) generatedComponent()).injectGridPageFragment((GridPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Inflated views get the component context wrapper.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment can
    // reach its bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's fragment factory so view models bound in Hilt's map
    // can be built for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
