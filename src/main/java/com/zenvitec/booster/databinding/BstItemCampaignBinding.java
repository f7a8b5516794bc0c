/*
 * Binds the bst_item_campaign layout: a ConstraintLayout root with two TextViews and two
 * ImageViews. inflate creates the views without attaching them, adds them to the parent if asked,
 * then calls bind. bind fetches each child by id and returns a holder of final references, or
 * throws a NullPointerException carrying the resource name of the first child it cannot find.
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

public final class BstItemCampaignBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView campaignLabelTextView;

  public final TextView campaignNameTextView;

  public final ImageView iconImageView;

  public final ImageView tabButtonImageView;

  public BstItemCampaignBinding(ConstraintLayout root,
      TextView campaignLabelTextView, TextView campaignNameTextView,
      ImageView iconImageView, ImageView tabButtonImageView) {
    this.root = root;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
    this.tabButtonImageView = tabButtonImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstItemCampaignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstItemCampaignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed to the inflater,
    // which keeps root as the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstItemCampaignBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.campaignLabelTextView;
      // Each lookup is cast to the field's type, so a child with the right id but a different view
      // class raises a ClassCastException instead of the missing-view message.
      TextView campaignLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }

      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tabButtonImageView;
      ImageView tabButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonImageView == null) {
        break missingId;
      }

      return new BstItemCampaignBinding((ConstraintLayout) rootView, campaignLabelTextView,
          campaignNameTextView, iconImageView, tabButtonImageView);
    }
    // id still holds the last value assigned before the break, which is the id that
    // findChildViewById returned null for. getResourceName turns it into the resource's full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
