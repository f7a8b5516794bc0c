/*
 * Holds the views of the consecutive-reward dialog layout. The holder is built either by inflating
 * that layout or by binding a view tree that is already inflated. Both inflate overloads end in
 * bind. Bind looks up four required child views by id in a fixed order and throws as soon as one
 * is absent, so every field of a returned instance is non-null. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ImageOrLottieView;
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedElreRexConsecutiveRewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageOrLottieView coinIcon;

  @NonNull
  public final ImageOrLottieView lottieAnimationView;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView title;

  public ZenvitecFeedElreRexConsecutiveRewardDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageOrLottieView coinIcon,
      @NonNull ImageOrLottieView lottieAnimationView, @NonNull TextView rewardAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.lottieAnimationView = lottieAnimationView;
    this.rewardAmount = rewardAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedElreRexConsecutiveRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedElreRexConsecutiveRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_lucky_box_consecutive_reward_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedElreRexConsecutiveRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break leaves it naming the view that
    // was not found. For example, if coinIcon and lottieAnimationView are found but rewardAmount
    // is not, id is the rewardAmount id and title is never looked up.
    missingId: {
      id = FeedResourceIds.FeedIds.coinIcon;
      ImageOrLottieView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.lottieAnimationView;
      ImageOrLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.rewardAmount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new ZenvitecFeedElreRexConsecutiveRewardDialogBinding((ConstraintLayout) rootView,
          coinIcon, lottieAnimationView, rewardAmount, title);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
