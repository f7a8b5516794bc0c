/*
 * Provides typed fields for the campaign info layout: two title texts, a guide FrameLayout with
 * its message text, and a tooltip cover LinearLayout with its own text, all under a
 * ConstraintLayout root. inflate creates the tree from the layout and passes it to bind, and bind
 * can also be called on a tree created elsewhere. bind gathers all six children by id in
 * declaration order and builds the binding only if every lookup succeeds, so no field is null once
 * built. A missing child ends the search with a NullPointerException carrying that child's
 * resource name.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCampaignInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstTitleTextView;

  public final FrameLayout guideLayout;

  public final TextView guideMessageTextView;

  public final TextView secondTitleTextView;

  public final LinearLayout tooltipCoverLayout;

  public final TextView tooltipCoverTextView;

  public BstCampaignInfoBinding(ConstraintLayout rootView,
      TextView firstTitleTextView, FrameLayout guideLayout,
      TextView guideMessageTextView, TextView secondTitleTextView,
      LinearLayout tooltipCoverLayout, TextView tooltipCoverTextView) {
    this.rootView = rootView;
    this.firstTitleTextView = firstTitleTextView;
    this.guideLayout = guideLayout;
    this.guideMessageTextView = guideMessageTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.tooltipCoverLayout = tooltipCoverLayout;
    this.tooltipCoverTextView = tooltipCoverTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached.
   */
  public static BstCampaignInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstCampaignInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_campaign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so a layout missing a child still throws here even though the view
    // has already been added to parent.
    return bind(root);
  }

  public static BstCampaignInfoBinding bind(View rootView) {
    int id;
    // id is reassigned before each search: if guideLayout is found and guideMessageTextView is
    // not, id holds guideMessageTextView's id when the block is left.
    missingId: {
      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideMessageTextView;
      TextView guideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipCoverLayout;
      LinearLayout tooltipCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCoverLayout == null) {
        break missingId;
      }

      id = R.id.tooltipCoverTextView;
      TextView tooltipCoverTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCoverTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all six children are confirmed; a root of
      // another type throws ClassCastException at this point.
      return new BstCampaignInfoBinding((ConstraintLayout) rootView, firstTitleTextView,
          guideLayout, guideMessageTextView, secondTitleTextView, tooltipCoverLayout,
          tooltipCoverTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
