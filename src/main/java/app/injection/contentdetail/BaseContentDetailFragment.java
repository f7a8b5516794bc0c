/*
 * Connects the fragment to Hilt. On first attach, the fragment component injects the
 * ContentDetailFragment subclass. The fragment's context, layout inflater and default ViewModel
 * factory are all routed through that component. componentManager builds one
 * FragmentComponentManager per instance on first use, and generatedComponent exposes it. Both
 * onAttach overloads build the context wrapper before injecting, and the unchecked cast assumes
 * the running instance is a ContentDetailFragment.
 */
package app.injection.contentdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.contentDetail.ContentDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseContentDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the framework context by initContextWrapper, then returned by getContext.
   * onAttach(Activity) checks that a new activity matches the one inside it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
   * after the framework context becomes null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the first, unlocked null check in componentManager sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach from either overload skips injecting.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager, guarded by double-checked locking.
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

  public final void initContextWrapper() {
    // Only the first call does any work, so the wrapper and flag keep reflecting the context seen
    // at that moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix flag is disabled, in which case the
    // earlier wrapper is still handed out.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment, so they can also reach its
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ContentDetailEntryPoint) generatedComponent()).injectContentDetailFragment(UnsafeCasts.<ContentDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ContentDetailEntryPoint) generatedComponent()).injectContentDetailFragment(UnsafeCasts.<ContentDetailFragment>unsafeCast(this));
    }
  }

  public BaseContentDetailFragment() {
    super();
  }

  // Creates the fragment with the given content layout.
  public BaseContentDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
