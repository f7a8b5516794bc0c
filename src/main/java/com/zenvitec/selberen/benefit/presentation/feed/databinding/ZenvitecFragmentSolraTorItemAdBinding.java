/*
 * Gives typed access to a native ad list item whose NativeAdView root holds a call-to-action view,
 * a media view, an icon, title and description texts, a clickable card, two linear layouts, and
 * price and discount texts. inflate builds the tree from the item layout and passes the root to
 * bind. bind looks up each child by ID in a fixed order, casts it to its declared type and stops
 * at the first one absent. The result exposes every child as a public final field, and getRoot
 * returns the NativeAdView for use as the item view.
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
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_item_ad. Both rootView and nativeAdView refer to the
 * same NativeAdView root object.
 */
public final class ZenvitecFragmentSolraTorItemAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final DefaultCtaView adCtaView;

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
  public final TextView discountPercentageText;

  @NonNull
  public final LinearLayout excpsLayout;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Stores the thirteen references as given, with no checks of its own; bind is the path that
   * ensures each one is non-null before calling this.
   */
  public ZenvitecFragmentSolraTorItemAdBinding(@NonNull NativeAdView rootView,
      @NonNull DefaultCtaView adCtaView, @NonNull TextView adDescriptionText,
      @NonNull AppCompatImageView adIconImage, @NonNull MediaView adMediaView,
      @NonNull TextView adTitleText, @NonNull CardView clickableArea,
      @NonNull LinearLayout cpsLayout, @NonNull TextView discountPercentageText,
      @NonNull LinearLayout excpsLayout, @NonNull NativeAdView nativeAdView,
      @NonNull TextView originalPriceText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.adCtaView = adCtaView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTitleText = adTitleText;
    this.clickableArea = clickableArea;
    this.cpsLayout = cpsLayout;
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
  public static ZenvitecFragmentSolraTorItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params to the inflated root. The
    // view is added by hand below when attachToParent is true, and bind runs on the root in both
    // cases.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the throw below reporting the first
    // missing ID. The order is adCtaView, adDescriptionText, adIconImage, adMediaView,
    // adTitleText, clickableArea, cpsLayout, discountPercentageText, excpsLayout,
    // originalPriceText, priceText. With cpsLayout missing, the checks after it never run.
    missingId: {
      id = R.id.adCtaView;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // a view with this ID exists but is not a DefaultCtaView, a case the null check does not
      // cover.
      DefaultCtaView adCtaView = (DefaultCtaView) rootView.findViewById(id);
      if (adCtaView == null) {
        break missingId;
      }

      id = R.id.adDescriptionText;
      TextView adDescriptionText = (TextView) rootView.findViewById(id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      AppCompatImageView adIconImage = (AppCompatImageView) rootView.findViewById(id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = (MediaView) rootView.findViewById(id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = (TextView) rootView.findViewById(id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      CardView clickableArea = (CardView) rootView.findViewById(id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = (LinearLayout) rootView.findViewById(id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = (TextView) rootView.findViewById(id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = R.id.excpsLayout;
      LinearLayout excpsLayout = (LinearLayout) rootView.findViewById(id);
      if (excpsLayout == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills the nativeAdView slot. The cast sits between
      // excpsLayout and originalPriceText, so a root that is not a NativeAdView throws
      // ClassCastException before the last two lookups run.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.originalPriceText;
      TextView originalPriceText = (TextView) rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new ZenvitecFragmentSolraTorItemAdBinding((NativeAdView) rootView, adCtaView,
          adDescriptionText, adIconImage, adMediaView, adTitleText, clickableArea, cpsLayout,
          discountPercentageText, excpsLayout, nativeAdView, originalPriceText, priceText);
    }
    // getResourceName turns the last attempted ID into its full resource name, of the form
    // package:id/entry. A missing priceText, for example, yields a message ending in id/priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
