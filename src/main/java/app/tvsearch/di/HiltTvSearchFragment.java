/*
 * Hilt base for the TV search fragment, built on the leanback search fragment. On the first attach
 * it wraps the host context with a fragment component context. It then injects the fragment once
 * through TvSearchFragmentEntryPoint, which it gets from a FragmentComponentManager created on
 * first use. getContext and the layout inflater both hand out the wrapped context, so anything
 * looked up through them resolves against the component. The wrapper and the injected flag are
 * shared by both onAttach overloads.
 */
package app.tvsearch.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.SearchSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.tv.search.TvSearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link TvSearchFragment}: wraps the context and injects members on attach.
 */
public abstract class HiltTvSearchFragment
    extends SearchSupportFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and then kept; getContext returns it for as long as the base context
   * is present.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at the moment the wrapper is made; when true, getContext keeps
   * returning the old wrapper after detach instead of null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once it is
    // set, and the second check inside the lock stops two threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(/*fragment=*/this);
        }
      }
    }
    return componentManagerInstance;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; null is then returned unless the context fix is
    // disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, and the flag keeps injection to a single
    // call per instance.
    if (!injected) {
      injected = true;
      ((TvSearchFragmentEntryPoint) generatedComponent()).injectTvSearchFragment(UnsafeCasts.<TvSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapped context makes views inflated for this fragment see the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity, or the check fails.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvSearchFragmentEntryPoint) generatedComponent()).injectTvSearchFragment(UnsafeCasts.<TvSearchFragment>unsafeCast(this));
    }
  }
}
