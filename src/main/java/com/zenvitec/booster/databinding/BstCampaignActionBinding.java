/*
 * Wraps the campaign action layout, giving direct access to an action button, a status text and
 * the root ConstraintLayout. bind looks up the two text views by id and throws, naming the id, if
 * either is absent; inflate creates the tree and routes it through bind. The root is exposed
 * twice, as rootView and as campaignAction, and both refer to the same object.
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

public final class BstCampaignActionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView actionButton;

  public final TextView actionStatusTextView;

  public final ConstraintLayout campaignAction;

  public BstCampaignActionBinding(ConstraintLayout rootView,
      TextView actionButton, TextView actionStatusTextView,
      ConstraintLayout campaignAction) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionStatusTextView = actionStatusTextView;
    this.campaignAction = campaignAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstCampaignActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstCampaignActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only informs layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.bst_campaign_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstCampaignActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionStatusTextView;
      TextView actionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusTextView == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot reach the missing-view
      // path; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout campaignAction = (ConstraintLayout) rootView;

      return new BstCampaignActionBinding((ConstraintLayout) rootView, actionButton,
          actionStatusTextView, campaignAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
