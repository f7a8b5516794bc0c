/*
 * Hilt base for the web view fragment. Attaching wraps the host context in a component-aware
 * wrapper. It then injects the BaseWebViewFragment subclass through BaseWebViewFragmentInjector,
 * using a fragment component that is built lazily on first use. After that, getContext returns the
 * wrapper, and views inflated by this fragment receive it too.
 */
package app.drawable;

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
 * Hilt base class that wraps the fragment context and injects BaseWebViewFragment on attach.
 */
public abstract class BaseWebViewFragmentHilt extends Fragment implements
    GeneratedComponentManagerHolder {
  public BaseWebViewFragmentHilt() {
    super();
  }

  /**
   * Passes a layout id to Fragment so the view can be inflated from it without overriding
   * onCreateView.
   */
  public BaseWebViewFragmentHilt(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ContextWrapper contextWrapper;

  public boolean contextGetFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach. It also returns null after detach, unless the fix flag
    // is disabled.
    if (super.getContext() == null && !contextGetFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the cached wrapper is bound to the
    // first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Injects once per instance. Later onAttach calls, including the second overload during the same
   * attach, skip it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseWebViewFragmentInjector) generatedComponent()).injectBaseWebViewFragment(UnsafeCasts.<BaseWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater so that it uses the Hilt-aware context wrapper.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater so that views inflated by this fragment see the
    // Hilt context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The field is checked both outside and inside the lock, so only the first caller builds the
    // manager and later reads skip locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;
}
