/*
 * Binds the base-reward dialog layout and exposes a card, an icon layout, two text views and the
 * top-level layout. inflate builds the layout and passes its root to bind, which looks up four
 * descendants by id in order. A missing id makes bind throw NullPointerException naming that id.
 * When built by bind, the root and rootView fields hold the same object.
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

public final class ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView baseRewardDialogCardView;

  @NonNull
  public final ConstraintLayout baseRewardDialogIconLayout;

  @NonNull
  public final TextView baseRewardDialogIconText;

  @NonNull
  public final TextView baseRewardDialogTitle;

  /**
   * bind fills this with the cast root rather than with a separate child lookup, so it is the same
   * object as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding(@NonNull ConstraintLayout root,
      @NonNull CardView baseRewardDialogCardView,
      @NonNull ConstraintLayout baseRewardDialogIconLayout,
      @NonNull TextView baseRewardDialogIconText, @NonNull TextView baseRewardDialogTitle,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.baseRewardDialogCardView = baseRewardDialogCardView;
    this.baseRewardDialogIconLayout = baseRewardDialogIconLayout;
    this.baseRewardDialogIconText = baseRewardDialogIconText;
    this.baseRewardDialogTitle = baseRewardDialogTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the binding comes from bind, this returns the same object as rootView.
    return root;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds fitting layout params; attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_base_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the missing view; for
    // example, if baseRewardDialogIconText is absent, the first two lookups pass and the message
    // names that third id.
    missingId: {
      id = FeedResourceIds.FeedIds.baseRewardDialogCardView;
      CardView baseRewardDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogCardView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.baseRewardDialogIconLayout;
      ConstraintLayout baseRewardDialogIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogIconLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.baseRewardDialogIconText;
      TextView baseRewardDialogIconText = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogIconText == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.baseRewardDialogTitle;
      TextView baseRewardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a top-level view that is not a
      // ConstraintLayout throws ClassCastException here instead of giving the missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same root is cast a second time for the root parameter, so the two fields end up
      // referring to one view.
      return new ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding((ConstraintLayout) rootView,
          baseRewardDialogCardView, baseRewardDialogIconLayout, baseRewardDialogIconText,
          baseRewardDialogTitle, rootLayout);
    }
    // getResourceName converts the numeric id to its resource name so that the exception text says
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
