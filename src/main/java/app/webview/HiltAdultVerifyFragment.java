/*
 * Adds fragment-scoped injection to an AdultVerifyFragment base class. On attach it builds a
 * context wrapper tied to this fragment and then injects the fragment once through the
 * AdultVerifyFragmentInjector entry point. It keeps its own wrapper, fix flag and injected flag
 * beside those of its superclass, and leaves the web view and loading view getters to subclasses.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.webview.AdultVerifyFragment;
import com.lorsatra.wplay.webview.BaseWebviewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAdultVerifyFragment extends BaseWebviewFragment {
   public ContextWrapper contextWrapper2;
   public boolean contextFixDisabled2;
   public boolean injected2 = false;

   public abstract LoadingView getLoadingView();

   public abstract WebView getObservableWebView();

   public Context getContext() {
      // Before attach the wrapper is missing and contextFixDisabled is false, so null is returned,
      // as for a detached fragment; with the fix disabled the wrapper is returned instead.
      if (super.getContext() == null && !this.contextFixDisabled2) {
         return null;
      } else {
         this.ensureContextWrapper2();
         return this.contextWrapper2;
      }
   }

   public final void inject() {
      // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
      // call.
      if (!this.injected2) {
         this.injected2 = true;
         ((AdultVerifyFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdultVerifyFragment((AdultVerifyFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper2();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper2() {
      if (this.contextWrapper2 == null) {
         this.contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Example: after a first attach to activity A the wrapper points at A; a later attach to
      // activity B makes this false, and checkState throws IllegalStateException.
      if (this.contextWrapper2 == null || FragmentComponentManager.findActivity(this.contextWrapper2) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper2();
      this.inject();
   }
}
