/*
 * Sets up Hilt injection for the passcode fragment. A FragmentComponentManager is created on first
 * use. The host context is wrapped so that getContext and inflated views see a Hilt-aware context,
 * and the default ViewModel factory is routed through Hilt. Fields are injected once on the first
 * attach. Each onAttach overload builds the context wrapper before asking for the component, and
 * the injected flag stops the second overload from injecting again when both run.
 */
package app.passcode2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CheckProfilePasscodeFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built once on first attach and then reused. This is why onAttach rejects a later attach to a
    * different activity.
    */
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Read from the platform when the wrapper is built. It decides whether getContext keeps
    * returning the wrapper after the fragment has lost its host context.
    */
   public boolean disableGetContextFix;
   public boolean injected;

   public CheckProfilePasscodeFragmentBase() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public CheckProfilePasscodeFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Wraps super.getContext(), not this.getContext(), which would return the wrapper itself.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking so the manager is created only once.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public Context getContext() {
      // Gives null once the fragment has no host context. With the fix disabled, the wrapper is
      // returned even then.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @NonNull
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the default factory to Hilt, which returns a factory that can also create Hilt-bound
      // view models.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // On the first attach the wrapper is null, so the check passes. Later attaches must resolve
      // to the same activity, or checkState throws with the message below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // The flag is set before the inject call, so only the first attach through either overload
      // injects.
      if (!this.injected) {
         this.injected = true;
         ((CheckProfilePasscodeFragmentEntryPoint)this.generatedComponent()).injectCheckProfilePasscodeFragment((CheckProfilePasscodeFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((CheckProfilePasscodeFragmentEntryPoint)this.generatedComponent()).injectCheckProfilePasscodeFragment((CheckProfilePasscodeFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @NonNull
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a fragment-bound wrapper, so views inflated here get a context
      // tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
