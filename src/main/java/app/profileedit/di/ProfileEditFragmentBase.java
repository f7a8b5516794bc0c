/*
 * Hilt base for ProfileEditFragment that supplies component-aware contexts and injects the
 * fragment once. On first attach it builds a ContextWrapper around the host context and injects
 * through the ProfileEditFragmentInjector entry point, reached by casting the lazily created
 * component. getContext and the layout inflater both hand out contexts tied to this fragment's
 * component, and view models are created through Hilt's default factory.
 */
package app.profileedit.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileEditFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

  // Created lazily under the lock
  public volatile FragmentComponentManager componentManager;
  // The fragment's context wrapped with its component
  public ContextWrapper componentContext;
  /**
   * Read once from the host context when the wrapper is built; when true, getContext keeps
   * returning the cached wrapper after detach.
   */
  public boolean contextFixDisabled;
  /**
   * Guards only the lazy creation of componentManager.
   */
  public final Object lock = new Object();
  /**
   * Shared by both onAttach overloads so that members are injected at most once per instance.
   */
  public boolean injected = false;

  /**
   * Creates the fragment with the given content layout.
   */
  public ProfileEditFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public ProfileEditFragmentBase() {
  }

  /**
   * The wrapper and the flag are set together and never replaced, so later attaches reuse the
   * first wrapper; callers need the host context to be available at this point.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reached with an attached fragment, or while detached if the fix is disabled, in which case
    // the wrapper built on an earlier attach is returned.
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before injecting, so if both onAttach overloads run for one attach, the
    // second skips injection.
    if (!injected) {
      injected = true;
      ((ProfileEditFragmentInjector) generatedComponent())
          .injectProfileEditFragment(UnsafeCasts.<ProfileEditFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper is read before initContextWrapper, so a reattach to a different activity fails
    // here instead of silently keeping the old wrapper.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ProfileEditFragmentInjector) generatedComponent())
          .injectProfileEditFragment(UnsafeCasts.<ProfileEditFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager.
    return componentManager().generatedComponent();
  }

  // Wraps the default factory so that Hilt view models can be created.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a fully built manager visible without
    // locking, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Gives the inflater a context wrapped with this fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views inflated for this fragment can reach
    // its component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
