/*
 * Binds the lottery result dialog card's title, description, result number row, background image
 * and OK button to typed fields. inflate builds R.layout.bz_fragment_potto_result_dialog and
 * passes the root to bind. bind looks up five children by ID and stops at the first missing one.
 * On success the instance holds the root as a CardView and each child as its declared type. On
 * failure a NullPointerException names the missing view.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzFragmentPottoResultDialogBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView descriptionView;

  public final TextView okButton;

  public final ImageView pottoBackground;

  public final LinearLayout resultNumbersView;

  public final TextView titleView;

  public BzFragmentPottoResultDialogBinding(CardView rootView,
      TextView descriptionView, TextView okButton,
      ImageView pottoBackground, LinearLayout resultNumbersView,
      TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.okButton = okButton;
    this.pottoBackground = pottoBackground;
    this.resultNumbersView = resultNumbersView;
    this.titleView = titleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BzFragmentPottoResultDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzFragmentPottoResultDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root stays detached. With true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bz_fragment_potto_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzFragmentPottoResultDialogBinding bind(View rootView) {
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // The order of these checks decides which ID appears in the error. If both descriptionView
      // and titleView are missing, id still holds descriptionView's ID at the break.
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pottoBackground;
      ImageView pottoBackground = (ImageView) rootView.findViewById(id);
      if (pottoBackground == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a LinearLayout, the cast fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.resultNumbersView;
      LinearLayout resultNumbersView = (LinearLayout) rootView.findViewById(id);
      if (resultNumbersView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new BzFragmentPottoResultDialogBinding((CardView) rootView, descriptionView, okButton,
          pottoBackground, resultNumbersView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
