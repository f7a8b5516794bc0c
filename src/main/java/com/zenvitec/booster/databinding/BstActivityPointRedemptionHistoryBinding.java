/*
 * Gives typed access to the point redemption history layout. `inflate` creates the tree from
 * `R.layout.bst_activity_point_redemption_history` and hands it to `bind`. `bind` requires the
 * point container, history container, swipe-refresh layout and toolbar, and returns a holder whose
 * final fields are set once. The root `ConstraintLayout` appears as both `rootView` and
 * `pointRedemptionHistoryActivity`.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityPointRedemptionHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout pointContainerView;

  public final FrameLayout pointHistoryContainerView;

  /**
   * Holds the layout root again, taken from the same cast as `rootView`.
   */
  public final ConstraintLayout pointRedemptionHistoryActivity;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public BstActivityPointRedemptionHistoryBinding(ConstraintLayout rootView,
      FrameLayout pointContainerView, FrameLayout pointHistoryContainerView,
      ConstraintLayout pointRedemptionHistoryActivity,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.pointContainerView = pointContainerView;
    this.pointHistoryContainerView = pointHistoryContainerView;
    this.pointRedemptionHistoryActivity = pointRedemptionHistoryActivity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent and no attachment.
   */
  public static BstActivityPointRedemptionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityPointRedemptionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the parent is given here only for layout params; the add happens
    // explicitly below. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.bst_activity_point_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityPointRedemptionHistoryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = R.id.pointHistoryContainerView;
      FrameLayout pointHistoryContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryContainerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search skips the root. A root of
      // any other type throws `ClassCastException` before the remaining lookups.
      ConstraintLayout pointRedemptionHistoryActivity = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityPointRedemptionHistoryBinding((ConstraintLayout) rootView,
          pointContainerView, pointHistoryContainerView, pointRedemptionHistoryActivity,
          swipeRefreshLayout, toolbar);
    }
    // `id` holds the failed lookup. For example, if only the toolbar is missing, its resource name
    // is reported after the other three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
