/*
 * Holds typed references to the views of the shopping ad feed layout, whose root is a
 * NativeAdView. The inflate overloads build that layout from FeedResourceIds and pass its root to
 * bind. bind looks up nine child views by id in a fixed order. It then either builds an instance
 * from all of them or throws, naming the first view it could not find. The fields are final, so
 * callers read the same view objects for the life of the binding.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

public final class ZenvitecFeedViewFeedShoppingAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so bind can only succeed on a root of that class.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView comparePriceButton;

  @NonNull
  public final ConstraintLayout cpsLayout;

  @NonNull
  public final DefaultCtaView ctaView;

  @NonNull
  public final TextView discountPercentageText;

  @NonNull
  public final TextView discountedPriceText;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final CardView mediaViewContainer;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Stores the views exactly as given and does no lookup or check of its own, so a direct caller
   * must pass views taken from one inflated layout for the fields to agree.
   */
  public ZenvitecFeedViewFeedShoppingAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView comparePriceButton, @NonNull ConstraintLayout cpsLayout,
      @NonNull DefaultCtaView ctaView, @NonNull TextView discountPercentageText,
      @NonNull TextView discountedPriceText, @NonNull MediaView mediaView,
      @NonNull CardView mediaViewContainer, @NonNull TextView originalPriceText,
      @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.comparePriceButton = comparePriceButton;
    this.cpsLayout = cpsLayout;
    this.ctaView = ctaView;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.mediaView = mediaView;
    this.mediaViewContainer = mediaViewContainer;
    this.originalPriceText = originalPriceText;
    this.priceLayout = priceLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to NativeAdView, so callers need no cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedShoppingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must set
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedShoppingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets the inflater build layout params suited to
    // that parent. The view is added only when attachToParent is true, and bind runs on the root
    // either way.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_view_feed_shopping_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedShoppingAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept for the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence, starting with comparePriceButton.
      id = FeedResourceIds.FeedIds.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (comparePriceButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.cpsLayout;
      ConstraintLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.ctaView;
      DefaultCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.mediaViewContainer;
      CardView mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast still throws ClassCastException if
      // the root is not a NativeAdView, even when every child was found.
      return new ZenvitecFeedViewFeedShoppingAdBinding((NativeAdView) rootView, comparePriceButton,
          cpsLayout, ctaView, discountPercentageText, discountedPriceText, mediaView,
          mediaViewContainer, originalPriceText, priceLayout);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a
    // package:type/name string, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
