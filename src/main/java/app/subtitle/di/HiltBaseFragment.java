/*
 * Hilt field injection for SettingSubtitleHolderFragment. On attach, the fragment wraps its host
 * context with FragmentComponentManager and checks that a re-attach uses the same activity. It
 * then injects its fields once, through the SubtitleHolderFragmentInjector entry point of a lazily
 * built component. getContext and onGetLayoutInflater hand out the wrapped context so lookups made
 * from it reach the fragment component, and the default view model factory is wrapped for Hilt
 * view models.
 */
package app.subtitle.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   // true when Hilt's getContext() fix is disabled
   public boolean contextInjected;
   public final Object lock = new Object();
   public boolean injected = false;

   public HiltBaseFragment() {
   }

   public HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Builds the wrapper only once. Later calls, including those from getContext, reuse it and keep
    * the flag read on that first call.
    */
   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      Context context;
      // Before the first attach this returns null, as a plain fragment would. After detach, it
      // returns null while the fix is enabled, but keeps returning the wrapper when the fix is
      // disabled.
      if (super.getContext() == null && !this.contextInjected) {
         context = null;
      } else {
         this.ensureComponentContext();
         context = this.componentContext;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // With no wrapper yet this is the first attach, so the check passes. Otherwise the wrapper's
      // activity must be the new one, because the wrapper is never rebuilt.
      if (context == null) {
         sameActivity = true;
      } else {
         sameActivity = FragmentComponentManager.findActivity(context) == activity;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The flag limits injection to one run even if both onAttach overloads are called. The cast
      // requires this instance to be a SettingSubtitleHolderFragment.
      if (!this.injected) {
         this.injected = true;
         ((SubtitleHolderFragmentInjector) this.generatedComponent()).injectSettingSubtitleHolderFragment((SettingSubtitleHolderFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((SubtitleHolderFragmentInjector) this.generatedComponent()).injectSettingSubtitleHolderFragment((SettingSubtitleHolderFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the cloned inflater see a component-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The volatile read skips the lock once the manager is set, and the recheck under the lock
      // stops two racing callers from both creating one.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
