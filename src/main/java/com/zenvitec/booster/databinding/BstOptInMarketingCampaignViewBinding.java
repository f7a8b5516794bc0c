/*
 * Binds the bst_opt_in_marketing_campaign_view layout: a ConstraintLayout root containing a
 * campaign image, an ErrorView, a TextView used as a move button, a CampaignNoticeView and a
 * ProgressBar. inflate creates the tree, attaches it if asked, then calls bind. bind looks up each
 * of the five children by id and returns a binding holding them, or throws, naming the first one
 * missing. The two custom views are cast to their own classes, so the layout must declare those
 * types or subclasses of them.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstOptInMarketingCampaignViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView campaignImageView;

  public final ErrorView errorView;

  public final TextView moveButton;

  public final CampaignNoticeView noticeView;

  public final ProgressBar progressBar;

  public BstOptInMarketingCampaignViewBinding(ConstraintLayout root,
      ImageView campaignImageView, ErrorView errorView,
      TextView moveButton, CampaignNoticeView noticeView,
      ProgressBar progressBar) {
    this.root = root;
    this.campaignImageView = campaignImageView;
    this.errorView = errorView;
    this.moveButton = moveButton;
    this.noticeView = noticeView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstOptInMarketingCampaignViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstOptInMarketingCampaignViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root itself. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_opt_in_marketing_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstOptInMarketingCampaignViewBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.campaignImageView;
      ImageView campaignImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // A child with this id that is not an ErrorView fails the cast with a ClassCastException,
      // which is separate from the missing-view NullPointerException below.
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.moveButton;
      TextView moveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BstOptInMarketingCampaignViewBinding((ConstraintLayout) rootView,
          campaignImageView, errorView, moveButton, noticeView, progressBar);
    }
    // This point is reached only through a break, so id is the resource whose lookup returned
    // null. Its name is appended to a fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
