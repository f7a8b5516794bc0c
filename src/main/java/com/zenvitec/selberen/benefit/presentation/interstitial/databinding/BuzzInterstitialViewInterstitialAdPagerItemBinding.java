/*
 * Binds the interstitial pager item layout, whose root is a NativeAdView, to its ad and price
 * views. inflate creates the tree from the layout resource and hands it to bind, which looks up
 * each child and stores it in a final field. Only adMediaView must be found, so its absence raises
 * a NullPointerException naming its id, while any other missing view is stored as null. Callers
 * must therefore null-check every field except rootView and adMediaView.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

/**
 * Field types differ from the fragment binding's fields of the same names: adIconImage is an
 * ImageView and cpsLayout a ConstraintLayout here.
 */
public final class BuzzInterstitialViewInterstitialAdPagerItemBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NativeAdView, so callers get that type without a cast.
   */
  public final NativeAdView rootView;

  public final TextView adDescriptionText;

  public final ImageView adIconImage;

  public final MediaView adMediaView;

  public final TickerView adTickerView;

  public final TextView adTitleText;

  public final TextView comparePriceButton;

  public final ConstraintLayout cpsLayout;

  public final CtaViewFrame ctaViewFrame;

  public final TextView discountPercentageText;

  public final TextView discountedPriceText;

  public final AppCompatImageView interstitialAdInquiryButton;

  public final LinearLayout linkViewContainer;

  public final CardView mediaViewContainer;

  public final TextView originalPriceText;

  public final LinearLayout priceLayout;

  /**
   * Assigns the arguments unchanged; a direct caller must supply a non-null adMediaView itself,
   * since only bind checks it.
   */
  public BuzzInterstitialViewInterstitialAdPagerItemBinding(NativeAdView rootView,
      TextView adDescriptionText, ImageView adIconImage,
      MediaView adMediaView, TickerView adTickerView,
      TextView adTitleText, TextView comparePriceButton,
      ConstraintLayout cpsLayout, CtaViewFrame ctaViewFrame,
      TextView discountPercentageText, TextView discountedPriceText,
      AppCompatImageView interstitialAdInquiryButton,
      LinearLayout linkViewContainer, CardView mediaViewContainer,
      TextView originalPriceText, LinearLayout priceLayout) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTickerView = adTickerView;
    this.adTitleText = adTitleText;
    this.comparePriceButton = comparePriceButton;
    this.cpsLayout = cpsLayout;
    this.ctaViewFrame = ctaViewFrame;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.interstitialAdInquiryButton = interstitialAdInquiryButton;
    this.linkViewContainer = linkViewContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.originalPriceText = originalPriceText;
    this.priceLayout = priceLayout;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static BuzzInterstitialViewInterstitialAdPagerItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzInterstitialViewInterstitialAdPagerItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching happens next and bind runs after
    // that, so a failing bind leaves an attached root. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.buzz_interstitial_view_interstitial_ad_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree with a NativeAdView root; any other root type fails with
   * ClassCastException at the constructor call, after all lookups.
   */
  public static BuzzInterstitialViewInterstitialAdPagerItemBinding bind(View rootView) {
    // Only the media view is required; every other view may stay null.
    int id;
    missingId: {
      id = R.id.ad_description_text;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);

      // The only checked lookup: if it fails, id still holds ad_media_view when the block is left,
      // so that is the name reported.
      id = R.id.ad_media_view;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      // Lookups from here on are stored without checks; for example, an item layout with no price
      // section binds with comparePriceButton, the price texts and priceLayout all null.
      id = R.id.ad_ticker_view;
      TickerView adTickerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ad_title_text;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cpsLayout;
      ConstraintLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctaViewFrame;
      CtaViewFrame ctaViewFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.interstitial_ad_inquiry_button;
      AppCompatImageView interstitialAdInquiryButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linkViewContainer;
      LinearLayout linkViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mediaViewContainer;
      CardView mediaViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);

      // The root cast happens only here, after every lookup, so a wrong root type surfaces only
      // when the media view exists.
      return new BuzzInterstitialViewInterstitialAdPagerItemBinding((NativeAdView) rootView,
          adDescriptionText, adIconImage, adMediaView, adTickerView, adTitleText,
          comparePriceButton, cpsLayout, ctaViewFrame, discountPercentageText, discountedPriceText,
          interstitialAdInquiryButton, linkViewContainer, mediaViewContainer, originalPriceText,
          priceLayout);
    }
    // Reached only from the media view check, so the message always names that id; getResourceName
    // throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
