/*
 * Base class for TagPageFragment that wires it into Hilt. Either onAttach overload wraps the host
 * context, then casts the lazily built component to TagPageFragmentInjector and injects the
 * fragment's fields. The fragmentInjected flag limits this to one run. getContext and
 * onGetLayoutInflater hand out the wrapper, so callers and inflated views get the component-aware
 * context. The default ViewModel factory is routed through Hilt's.
 */
package io;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatra.wplay.ui.tag.TagPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTagPageFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Created once by initContextWrapper and then reused; getContext returns this wrapper in place
    * of the host context.
    */
   public ContextWrapper contextWrapper;
   /**
    * Set from the getContext-fix flag; when true, getContext keeps returning the cached wrapper
    * even after the base context becomes null.
    */
   public boolean componentAttached;
   /**
    * Volatile so that another thread's unlocked first check in componentManager sees a fully
    * constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean fragmentInjected;

   public HiltTagPageFragment() {
      this.componentManagerLock = new Object();
      this.fragmentInjected = false;
   }

   public HiltTagPageFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.fragmentInjected = false;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // Returns null only when there is no base context and componentAttached is false; in every
      // other case it returns the wrapper, creating it on first use.
      if (super.getContext() == null && !this.componentAttached) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's, passing this fragment as owner, so view models
      // bound through Hilt can be created here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // The flag keeps injection to a single run even if both onAttach overloads are invoked for
      // the same attach.
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         ((TagPageFragmentInjector)this.generatedComponent()).injectTagPageFragment((TagPageFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.contextWrapper;
      boolean sameActivity;
      // A wrapper left over from an earlier attach must resolve to this same activity; a fragment
      // re-attached to a different activity fails the check below.
      if (wrappedActivity != null && FragmentComponentManager.findActivity(wrappedActivity) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         ((TagPageFragmentInjector)this.generatedComponent()).injectTagPageFragment((TagPageFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper makes views inflated by this fragment see the
      // component-aware context.
      inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      return inflater;
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
