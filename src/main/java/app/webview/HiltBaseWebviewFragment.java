/*
 * Gives a BaseFragment subclass its own fragment component and injects it on attach. The component
 * manager is created lazily and reached through generatedComponent, which inject uses. The context
 * wrapper is created on the first attach or getContext call and then reused. Injection goes
 * through the BaseWebviewFragmentInjector entry point and happens once per instance.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseFragment;

import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.wplay.webview.BaseWebviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseWebviewFragment<T extends BaseResponse> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Volatile so that a manager published under the lock is seen fully by threads that skip the
    * lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // Returns null while detached unless the fix flag is disabled, in which case the cached
      // wrapper is used.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that view models bound in the Hilt view model map, such as
      // WebviewViewModel, can be built for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Not final here, so subclasses may override it; the flag still limits injection to one call
    * per instance.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((BaseWebviewFragmentInjector) this.generatedComponent()).injectBaseWebviewFragment((BaseWebviewFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
      // the one being attached, or checkState throws.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
