/*
 * Gives typed access to the home screen layout. `inflate` builds the view tree from
 * `R.layout.bst_activity_home`, attaches it to a parent if asked, and passes it to `bind`, which
 * finds each required child and stores them in final fields set once by the constructor. Callers
 * that already have the view can call `bind` directly. The layout root fills two fields,
 * `rootView` and `homeActivity`, and `getRoot` returns it.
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

public final class BstActivityHomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout campaignContainerView;

  public final Toolbar campaignToolbar;

  public final ConstraintLayout homeActivity;

  public final FrameLayout myRewardsContainerView;

  public final FrameLayout pointContainerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public BstActivityHomeBinding(ConstraintLayout rootView,
      FrameLayout campaignContainerView, Toolbar campaignToolbar,
      ConstraintLayout homeActivity, FrameLayout myRewardsContainerView,
      FrameLayout pointContainerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignContainerView = campaignContainerView;
    this.campaignToolbar = campaignToolbar;
    this.homeActivity = homeActivity;
    this.myRewardsContainerView = myRewardsContainerView;
    this.pointContainerView = pointContainerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, no layout params come from a parent and nothing is
   * attached.
   */
  public static BstActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false even when it is to be attached. The parent
    // still supplies layout params, the add is done explicitly below, and the returned view is the
    // layout root rather than the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityHomeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.campaignContainerView;
      FrameLayout campaignContainerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainerView == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // `homeActivity` is the root itself, taken by cast rather than by lookup, because the child
      // search does not match the root. A root that is not a `ConstraintLayout` throws
      // `ClassCastException` here, not the missing-view error.
      ConstraintLayout homeActivity = (ConstraintLayout) rootView;

      id = R.id.myRewardsContainerView;
      FrameLayout myRewardsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsContainerView == null) {
        break missingId;
      }

      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new BstActivityHomeBinding((ConstraintLayout) rootView, campaignContainerView,
          campaignToolbar, homeActivity, myRewardsContainerView, pointContainerView,
          swipeRefreshLayout);
    }
    // Only a break reaches this line, and `id` still holds the id whose lookup failed. For
    // example, if the toolbar is absent, the container lookup succeeded and the toolbar's resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
