/*
 * Hilt base for the page fragment, on a plain Fragment. On the first attach it wraps the host
 * context with a fragment component context. It then injects the fragment once through
 * FenbeViaPageFragmentEntryPoint, using a FragmentComponentManager created on first use.
 * getContext and the inflater both return the wrapped context, so lookups made through them go
 * through the component. The two onAttach overloads share the wrapper and the injected flag.
 */
package fenbevia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link FenbeViaPageFragment}: wraps the context and injects members on attach.
 */
public abstract class FenbeViaHiltFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach that calls ensureContextWrapper, and reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is built; if true, getContext still returns the
   * stored wrapper once the base context is gone.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FenbeViaHiltFragment() {
  }

  /**
   * Passes the layout id to the base Fragment, which inflates that layout as the fragment's view.
   */
  public FenbeViaHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile read plus a second check under the lock make sure only one manager is ever created,
    // even with racing threads.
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
    // With no base context, meaning before attach or after detach, null is returned unless the
    // context fix is disabled.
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
    // Guards against a second injection when both attach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((FenbeViaPageFragmentEntryPoint) generatedComponent()).injectFenbeViaPageFragment(UnsafeCasts.<FenbeViaPageFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapped context, so inflated views resolve through this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper must point to the same activity as this attach; a retained fragment
    // reattached to another activity fails here.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FenbeViaPageFragmentEntryPoint) generatedComponent()).injectFenbeViaPageFragment(UnsafeCasts.<FenbeViaPageFragment>unsafeCast(this));
    }
  }
}
