/*
 * Base fragment that ties each instance to its own dependency-injection component. It lazily
 * creates a component manager, wraps the host context so getContext and inflated views resolve
 * through that component, and on the first onAttach injects the instance as a PlayerVideoFragment
 * through PlayerVideoViewFragmentInjector. componentContext, contextFixDisabled and injected are
 * each set once per instance and then reused.
 */
package app.resources12;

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

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager hands other threads a fully built
    * manager.
    */
   public volatile FragmentComponentManager componentManagerCache;
   public boolean contextFixDisabled;
   public ContextWrapper componentContext;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * Reads super.getContext rather than the overridden getContext, which would call back into this
    * method. It does work only while componentContext is null, so both fields are computed once
    * per instance.
    */
   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The outer check skips the lock once the cache is set. The inner check keeps two threads
      // that race past the outer check from each building a manager.
      if (this.componentManagerCache == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManagerCache;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      // An unattached fragment has no host context, so null is returned here unless the context
      // fix flag is disabled.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A context wrapped on an earlier attach must belong to this same activity, so attaching to
      // a different activity fails the check.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Injection runs at most once per instance. The flag stops a second attach, or both onAttach
      // overloads running for one attach, from injecting again.
      if (!this.injected) {
         this.injected = true;
         ((PlayerVideoViewFragmentInjector) this.generatedComponent()).injectPlayerVideoViewFragment((PlayerVideoFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((PlayerVideoViewFragmentInjector) this.generatedComponent()).injectPlayerVideoViewFragment((PlayerVideoFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new wrapper is built around the inflater instead of reusing componentContext, so views
      // this fragment inflates get a context tied to its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
