/*
 * Wraps the CTA view layout, either by inflating it or by binding an existing tree. It exposes the
 * ConstraintLayout root, a CardView button and a reward TextView as non-null fields. Bind finds
 * the two children by id in order and throws at the first one it cannot find, naming that view's
 * resource in the message.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedElreRexCpcCtaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView additionalRewardAdBannerButton;

  @NonNull
  public final TextView cpcCtaRewardText;

  public ZenvitecFeedElreRexCpcCtaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView additionalRewardAdBannerButton, @NonNull TextView cpcCtaRewardText) {
    this.rootView = rootView;
    this.additionalRewardAdBannerButton = additionalRewardAdBannerButton;
    this.cpcCtaRewardText = cpcCtaRewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedElreRexCpcCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedElreRexCpcCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the result is always the inflated root. Attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_lucky_box_cpc_cta_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedElreRexCpcCtaViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if additionalRewardAdBannerButton is missing, the break happens before id is
    // reassigned. The message then names that view, and cpcCtaRewardText is never searched.
    missingId: {
      id = FeedResourceIds.FeedIds.additionalRewardAdBannerButton;
      CardView additionalRewardAdBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalRewardAdBannerButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.cpcCtaRewardText;
      TextView cpcCtaRewardText = ViewBindings.findChildViewById(rootView, id);
      if (cpcCtaRewardText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ZenvitecFeedElreRexCpcCtaViewBinding((ConstraintLayout) rootView,
          additionalRewardAdBannerButton, cpcCtaRewardText);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
