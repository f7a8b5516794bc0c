/*
 * Gives typed access to a boxed information view whose LinearLayout root holds a CardView, an
 * image and three text views: main text, a denominator and a guide line. Views come in through
 * inflate, which builds the tree from its layout and delegates to bind, or directly through bind
 * when the tree already exists. bind checks the children in declaration order and builds the
 * binding only when all five are present. Otherwise it throws NullPointerException with the
 * resource name of the first missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBoxedInformationViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CardView infoCardView;

  public final TextView infoDenominatorTextView;

  public final TextView infoGuideTextView;

  public final ImageView infoImageView;

  public final TextView infoTextView;

  public BstBoxedInformationViewBinding(LinearLayout rootView,
      CardView infoCardView, TextView infoDenominatorTextView,
      TextView infoGuideTextView, ImageView infoImageView,
      TextView infoTextView) {
    this.rootView = rootView;
    this.infoCardView = infoCardView;
    this.infoDenominatorTextView = infoDenominatorTextView;
    this.infoGuideTextView = infoGuideTextView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; the root stays detached until the caller
   * adds it.
   */
  public static BstBoxedInformationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBoxedInformationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_boxed_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBoxedInformationViewBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one shared error path instead of
    // repeating the message-building code five times.
    missingId: {
      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.infoDenominatorTextView;
      TextView infoDenominatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDenominatorTextView == null) {
        break missingId;
      }

      id = R.id.infoGuideTextView;
      TextView infoGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoGuideTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the children are found; a root of
      // another type raises ClassCastException rather than the missing-view error.
      return new BstBoxedInformationViewBinding((LinearLayout) rootView, infoCardView,
          infoDenominatorTextView, infoGuideTextView, infoImageView, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
