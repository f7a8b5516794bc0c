/*
 * Binds the lottery dialog card's number text and OK button to typed fields. inflate builds
 * R.layout.bz_fragment_potto_dialog, and bind checks both views by ID before building the
 * instance; otherwise it throws with the missing view's name.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzFragmentPottoDialogBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView lotteryNumber;

  public final TextView okButton;

  public BzFragmentPottoDialogBinding(CardView rootView,
      TextView lotteryNumber, TextView okButton) {
    this.rootView = rootView;
    this.lotteryNumber = lotteryNumber;
    this.okButton = okButton;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BzFragmentPottoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzFragmentPottoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bz_fragment_potto_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzFragmentPottoDialogBinding bind(View rootView) {
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // lotteryNumber is checked first, so if both views are missing the error names
      // lotteryNumber.
      id = R.id.lotteryNumber;
      TextView lotteryNumber = (TextView) rootView.findViewById(id);
      if (lotteryNumber == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after
      // both lookups have succeeded.
      return new BzFragmentPottoDialogBinding((CardView) rootView, lotteryNumber, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
