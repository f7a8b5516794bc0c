/*
 * Binds the bst_item_point_redemption_history layout: a ConstraintLayout root holding five
 * TextViews (date, description, point amount, point unit and title) plus a divider View. inflate
 * builds the tree and forwards it to bind. bind resolves the six children in order and returns a
 * holder with each reference, throwing as soon as one cannot be found.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstItemPointRedemptionHistoryBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView dateTextView;

  public final TextView descriptionTextView;

  /**
   * Typed as a plain View, so the layout may use any view class for this divider.
   */
  public final View dividerView;

  public final TextView pointAmountTextView;

  public final TextView pointUnitTextView;

  public final TextView titleTextView;

  public BstItemPointRedemptionHistoryBinding(ConstraintLayout root,
      TextView dateTextView, TextView descriptionTextView,
      View dividerView, TextView pointAmountTextView,
      TextView pointUnitTextView, TextView titleTextView) {
    this.root = root;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointUnitTextView = pointUnitTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstItemPointRedemptionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstItemPointRedemptionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only when asked. So bind
    // always gets the inflated root, and a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.bst_item_point_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstItemPointRedemptionHistoryBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id set to
    // the lookup that failed. For example, a layout lacking pointUnitTextView passes the first
    // four checks and reports pointUnitTextView.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pointAmountTextView;
      TextView pointAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }

      id = R.id.pointUnitTextView;
      TextView pointUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointUnitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the only type check on the root; a root of a
      // different class throws a ClassCastException.
      return new BstItemPointRedemptionHistoryBinding((ConstraintLayout) rootView, dateTextView,
          descriptionTextView, dividerView, pointAmountTextView, pointUnitTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
