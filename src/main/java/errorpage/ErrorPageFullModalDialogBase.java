/*
 * Wires ErrorPageFullModalFragment into Hilt. The first onAttach builds a wrapped context and a
 * lazily created FragmentComponentManager. The component is then cast to
 * ErrorPageFullModalDialogInjector to fill the fragment's fields. getContext, the layout inflater
 * and the default view-model factory are then routed through that wrapper and component, and a
 * single injected flag keeps injection to one run per instance.
 */
package errorpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ErrorPageFullModalFragment, mirroring BuyNowBaseDialogFragment on top of DialogFragment.
 */
public abstract class ErrorPageFullModalDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Set once from the first host context and kept across detach. onAttach(Activity) compares its
    * activity against a new host to reject reattaching to another activity.
    */
   public ContextWrapper componentContext;
   /**
    * Read only when the wrapper is first built. When true, getContext keeps returning the wrapper
    * after the host context goes null.
    */
   public boolean componentContextFixDisabled;
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null before attach. Once attached, it returns the cached wrapper rather than the
      // raw host context.
      if (super.getContext() == null && !this.componentContextFixDisabled) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models listed in Hilt's key set are created by Hilt; any other falls back to the
      // super factory passed in here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // Guarded by the null check, so the wrapper is built from the first host context and later
      // calls change nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      // When the host is an Activity, androidx routes this super call into onAttach(Activity)
      // below, which injects first. The injected check here then skips a second injection.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ErrorPageFullModalDialogInjector injector = (ErrorPageFullModalDialogInjector)this.generatedComponent();
         // Assumes the concrete subclass is ErrorPageFullModalFragment; any other subclass fails
         // here with ClassCastException.
         ErrorPageFullModalFragment fragment = (ErrorPageFullModalFragment)UnsafeCasts.unsafeCast(this);
         injector.injectErrorPageFullModalDialog(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a fragment-bound wrapper, so views inflated for this dialog can reach
      // the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The volatile read skips the lock once the manager exists. Rechecking under the lock
      // prevents two threads from each building one.
      if (this.componentManagerCache == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // componentContext is null on first attach, so this passes. Afterwards the wrapper's
      // activity must be this activity or checkState throws with the message below.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ErrorPageFullModalDialogInjector injector = (ErrorPageFullModalDialogInjector)this.generatedComponent();
         ErrorPageFullModalFragment fragment = (ErrorPageFullModalFragment)UnsafeCasts.unsafeCast(this);
         injector.injectErrorPageFullModalDialog(fragment);
      }

   }
}
