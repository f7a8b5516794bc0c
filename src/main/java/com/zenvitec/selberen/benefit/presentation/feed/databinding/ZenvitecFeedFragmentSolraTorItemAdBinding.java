/*
 * Binds the native ad item layout, whose root is a NativeAdView, to eleven typed child fields:
 * texts, an icon, a media view, a clickable card, two linear layouts, a call-to-action frame, and
 * price and discount texts. inflate builds the layout from FeedResourceIds.layout and passes the
 * root to bind. bind checks each child id in a fixed order and throws on the first one missing.
 * The interstitial binding calls this bind for its adLayout child, so these checks also guard that
 * screen.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.selberen.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

public final class ZenvitecFeedFragmentSolraTorItemAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final AppCompatImageView adIconImage;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final CardView clickableArea;

  @NonNull
  public final LinearLayout cpsLayout;

  @NonNull
  public final CtaViewFrame ctaViewFrame;

  @NonNull
  public final TextView discountPercentageText;

  @NonNull
  public final LinearLayout excpsLayout;

  /**
   * Holds the same NativeAdView object as rootView; bind fills both from the root rather than
   * finding a child.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores the arguments as given without checks. Callers other than bind must pass views from the
   * same hierarchy themselves.
   */
  public ZenvitecFeedFragmentSolraTorItemAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adDescriptionText, @NonNull AppCompatImageView adIconImage,
      @NonNull MediaView adMediaView, @NonNull TextView adTitleText,
      @NonNull CardView clickableArea, @NonNull LinearLayout cpsLayout,
      @NonNull CtaViewFrame ctaViewFrame, @NonNull TextView discountPercentageText,
      @NonNull LinearLayout excpsLayout, @NonNull NativeAdView nativeAdView,
      @NonNull TextView originalPriceText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTitleText = adTitleText;
    this.clickableArea = clickableArea;
    this.cpsLayout = cpsLayout;
    this.ctaViewFrame = ctaViewFrame;
    this.discountPercentageText = discountPercentageText;
    this.excpsLayout = excpsLayout;
    this.nativeAdView = nativeAdView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView step below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = FeedResourceIds.id.adDescriptionText;
      // findChildViewById is generic, so this assignment also type-checks the found view. A view
      // of another class at this id throws ClassCastException rather than the missing-view error.
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = FeedResourceIds.id.adIconImage;
      AppCompatImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = FeedResourceIds.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = FeedResourceIds.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = FeedResourceIds.id.clickableArea;
      CardView clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = FeedResourceIds.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.id.ctaViewFrame;
      CtaViewFrame ctaViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewFrame == null) {
        break missingId;
      }

      id = FeedResourceIds.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = FeedResourceIds.id.excpsLayout;
      LinearLayout excpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (excpsLayout == null) {
        break missingId;
      }

      // This cast runs only after the first nine lookups succeed. A root that is not a
      // NativeAdView therefore throws ClassCastException, unless an earlier child is missing, in
      // which case the missing-view error comes first.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = FeedResourceIds.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = FeedResourceIds.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rootView is cast again here to fill the rootView field; nativeAdView above holds the same
      // object.
      return new ZenvitecFeedFragmentSolraTorItemAdBinding((NativeAdView) rootView,
          adDescriptionText, adIconImage, adMediaView, adTitleText, clickableArea, cpsLayout,
          ctaViewFrame, discountPercentageText, excpsLayout, nativeAdView, originalPriceText,
          priceText);
    }
    // For example, if adMediaView is absent, the break leaves id as
    // FeedResourceIds.id.adMediaView. The message then ends with that id's full resource name, and
    // no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
