/*
 * Gives typed access to the referral screen layout. `inflate` builds the tree from
 * `R.layout.bst_activity_referral` and passes it to `bind`. `bind` requires six children: two
 * buttons, a guide text, a progress bar, the code input and a toolbar. It stops at the first one
 * it cannot find. Unlike the other screens here, the root is exposed only as `rootView`.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Button;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityReferralBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The library's own ui `Button`, not `android.widget.Button`.
   */
  public final Button completeButton;

  public final TextView guideMessageTextView;

  public final ProgressBar progressBar;

  public final EditText referralCodeEditText;

  public final Toolbar toolbar;

  public final Button verificationButton;

  public BstActivityReferralBinding(ConstraintLayout rootView,
      Button completeButton, TextView guideMessageTextView,
      ProgressBar progressBar, EditText referralCodeEditText,
      Toolbar toolbar, Button verificationButton) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.guideMessageTextView = guideMessageTextView;
    this.progressBar = progressBar;
    this.referralCodeEditText = referralCodeEditText;
    this.toolbar = toolbar;
    this.verificationButton = verificationButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: a null parent and no attachment.
   */
  public static BstActivityReferralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityReferralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attaching is done by the
    // `addView` below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityReferralBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.completeButton;
      // The lookup result is cast to the library `Button`. If the view with this id is another
      // class, the assignment throws `ClassCastException` rather than returning null.
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.guideMessageTextView;
      TextView guideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referralCodeEditText;
      EditText referralCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      Button verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      // The root is cast only here. If all six children exist but the root is not a
      // `ConstraintLayout`, this throws `ClassCastException` instead of the missing-view error.
      return new BstActivityReferralBinding((ConstraintLayout) rootView, completeButton,
          guideMessageTextView, progressBar, referralCodeEditText, toolbar, verificationButton);
    }
    // Only a break reaches this line, so `id` names the first child not found. For example, a
    // missing progress bar is reported after the complete button and guide text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
