/*
 * Connects a dialog fragment to Hilt. On first attach it wraps the host context in a
 * fragment-bound ContextWrapper and lazily builds a FragmentComponentManager. It then casts that
 * manager's component to BuyNowDialogInjector to fill the BuyNowDialogFragment subclass.
 * Afterwards getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out the
 * wrapper, a cloned inflater and a Hilt view-model factory in place of the plain ones. Both
 * onAttach overloads share the injected flag, so the injector runs at most once per instance.
 */
package buynow;

import app.dialog.MaltModalDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.billing.buynow.BuyNowDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BuyNowBaseDialogFragment extends MaltModalDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Built once by initializeComponentContext and never cleared. After a detach it still refers to
    * the first host activity, and onAttach(Activity) uses that to detect a reattach elsewhere.
    */
   public ContextWrapper componentContext;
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
      // Before attach the host context is null, so null is returned. Once the flag read at
      // initialization is true, the cached wrapper is returned even while the host context is
      // null.
      if (super.getContext() == null && !this.componentContextFixDisabled) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt checks its view-model key set, so BuyNowViewModel is created through Hilt's map while
      // other view models fall back to the wrapped default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // The null check makes repeated calls no-ops, so both the wrapper and the flag come from the
      // first host context only.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         BuyNowDialogInjector injector = (BuyNowDialogInjector)this.generatedComponent();
         // The component can be cast because the entry point is installed in FragmentComponent.
         // This cast assumes the concrete class is BuyNowDialogFragment and throws
         // ClassCastException for any other subclass.
         BuyNowDialogFragment fragment = (BuyNowDialogFragment)UnsafeCasts.unsafeCast(this);
         injector.injectBuyNowDialogFragment(fragment);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a fragment-bound wrapper lets views inflated through this inflater reach the
      // fragment's component, not only the activity's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the second check inside the lock stops two threads from each creating one.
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
      // On first attach componentContext is still null and the check passes. On a later attach it
      // passes only if the wrapper was built from this same activity; otherwise checkState fails
      // with the message below.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         BuyNowDialogInjector injector = (BuyNowDialogInjector)this.generatedComponent();
         BuyNowDialogFragment fragment = (BuyNowDialogFragment)UnsafeCasts.unsafeCast(this);
         injector.injectBuyNowDialogFragment(fragment);
      }

   }
}
