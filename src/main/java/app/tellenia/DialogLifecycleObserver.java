package app.tellenia;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer bound to a dialog by {@link MessageDialog.Builder#show(androidx.lifecycle.Lifecycle)};
 * mode 0 dismisses the dialog when its lifecycle owner is destroyed, so it does not outlive the screen.
 */
public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
   public final int mode;
   public final Dialog dialog;

   public DialogLifecycleObserver(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      owner.getLifecycle().removeObserver(this);
      if (this.mode == 0 && this.dialog.isShowing()) {
         this.dialog.dismiss();
      }
   }
}
