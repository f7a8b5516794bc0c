/*
 * Binds the bst_point_fragment layout: a ConstraintLayout root holding three TextViews
 * (description, point amount and point unit) and an ImageView for going to history. inflate builds
 * the tree and forwards it to bind. bind resolves the four children in order and throws, naming
 * the first one missing. The root is stored twice, as root and as pointLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstPointFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView descriptionTextView;

  public final ImageView goToHistoryImageView;

  public final TextView pointAmountTextView;

  public final ConstraintLayout pointLayout;

  public final TextView pointUnitTextView;

  /**
   * The parameters come in a different order from the fields: the ImageView comes first and the
   * root fifth. Callers must pass arguments in this order, as bind does, not in field order.
   */
  public BstPointFragmentBinding(ImageView goToHistoryImageView,
      TextView descriptionTextView, TextView pointAmountTextView,
      TextView pointUnitTextView, ConstraintLayout root,
      ConstraintLayout pointLayout) {
    this.root = root;
    this.descriptionTextView = descriptionTextView;
    this.goToHistoryImageView = goToHistoryImageView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointLayout = pointLayout;
    this.pointUnitTextView = pointUnitTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstPointFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstPointFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.bst_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstPointFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goToHistoryImageView;
      ImageView goToHistoryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goToHistoryImageView == null) {
        break missingId;
      }

      id = R.id.pointAmountTextView;
      TextView pointAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }

      // The root itself serves as pointLayout, so no lookup is made and id keeps the last child
      // looked up.
      ConstraintLayout pointLayout = (ConstraintLayout) rootView;

      id = R.id.pointUnitTextView;
      TextView pointUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointUnitTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. pointLayout and the
      // cast rootView are the same ConstraintLayout.
      return new BstPointFragmentBinding(goToHistoryImageView, descriptionTextView,
          pointAmountTextView, pointUnitTextView, (ConstraintLayout) rootView, pointLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
