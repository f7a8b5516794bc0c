/*
 * Binds the bz_view_interstitial_ad_pager_item layout, whose root is a NativeAdView, to typed
 * references for its child views. Unlike the fragment binding, only the media view is required.
 * bind stores every other lookup as found, so most fields can be null and callers must check them
 * before use. The inflate overloads create the tree and hand it to bind. A missing media view ends
 * in NullPointerException naming its ID.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

public final class BzViewInterstitialAdPagerItemBinding implements ViewBinding {
  /**
   * Typed as NativeAdView because bind casts the root to that class, so the layout's root must be
   * one.
   */
  @NonNull
  public final NativeAdView rootView;

  @Nullable
  public final DefaultCtaView adCtaView;

  @Nullable
  public final TextView adDescriptionText;

  @Nullable
  public final ImageView adIconImage;

  /**
   * The one child field that bind guarantees non-null. Every other child field mirrors a lookup
   * that may have found nothing.
   */
  @NonNull
  public final MediaView adMediaView;

  @Nullable
  public final TickerView adTickerView;

  @Nullable
  public final TextView adTitleText;

  @Nullable
  public final TextView comparePriceButton;

  @Nullable
  public final ConstraintLayout cpsLayout;

  @Nullable
  public final TextView discountPercentageText;

  @Nullable
  public final TextView discountedPriceText;

  @Nullable
  public final AppCompatImageView interstitialAdInquiryButton;

  @Nullable
  public final LinearLayout linkViewContainer;

  @Nullable
  public final CardView mediaViewContainer;

  @Nullable
  public final TextView originalPriceText;

  @Nullable
  public final LinearLayout priceLayout;

  /**
   * Assigns arguments unchecked, so an instance built here rather than through bind may hold a
   * null media view despite its annotation.
   */
  public BzViewInterstitialAdPagerItemBinding(@NonNull NativeAdView rootView,
      @Nullable DefaultCtaView adCtaView, @Nullable TextView adDescriptionText,
      @Nullable ImageView adIconImage, @NonNull MediaView adMediaView,
      @Nullable TickerView adTickerView, @Nullable TextView adTitleText,
      @Nullable TextView comparePriceButton, @Nullable ConstraintLayout cpsLayout,
      @Nullable TextView discountPercentageText, @Nullable TextView discountedPriceText,
      @Nullable AppCompatImageView interstitialAdInquiryButton,
      @Nullable LinearLayout linkViewContainer, @Nullable CardView mediaViewContainer,
      @Nullable TextView originalPriceText, @Nullable LinearLayout priceLayout) {
    this.rootView = rootView;
    this.adCtaView = adCtaView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTickerView = adTickerView;
    this.adTitleText = adTitleText;
    this.comparePriceButton = comparePriceButton;
    this.cpsLayout = cpsLayout;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.interstitialAdInquiryButton = interstitialAdInquiryButton;
    this.linkViewContainer = linkViewContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.originalPriceText = originalPriceText;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewInterstitialAdPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewInterstitialAdPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does that instead, and it
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bz_view_interstitial_ad_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewInterstitialAdPagerItemBinding bind(@NonNull View rootView) {
    // Only the media view is required; the other views may be absent and stay null.
    int id;
    // id is only read after a break, and the single break is preceded by its assignment, so it is
    // always set when the throw runs.
    missingId: {
      // Optional lookups sit both before and after the required one. Their results never stop
      // binding, even when all of them are null.
      DefaultCtaView adCtaView = rootView.findViewById(R.id.ad_cta_view);

      TextView adDescriptionText = rootView.findViewById(R.id.ad_description_text);

      ImageView adIconImage = rootView.findViewById(R.id.ad_icon_image);

      MediaView adMediaView = rootView.findViewById(R.id.ad_media_view);
      if (adMediaView == null) {
        // id is assigned only on this failure path, since no other lookup needs it for a message.
        id = R.id.ad_media_view;
        break missingId;
      }

      TickerView adTickerView = rootView.findViewById(R.id.ad_ticker_view);

      TextView adTitleText = rootView.findViewById(R.id.ad_title_text);

      TextView comparePriceButton = rootView.findViewById(R.id.comparePriceButton);

      ConstraintLayout cpsLayout = rootView.findViewById(R.id.cpsLayout);

      TextView discountPercentageText = rootView.findViewById(R.id.discountPercentageText);

      TextView discountedPriceText = rootView.findViewById(R.id.discountedPriceText);

      AppCompatImageView interstitialAdInquiryButton = rootView.findViewById(R.id.interstitial_ad_inquiry_button);

      LinearLayout linkViewContainer = rootView.findViewById(R.id.linkViewContainer);

      CardView mediaViewContainer = rootView.findViewById(R.id.mediaViewContainer);

      TextView originalPriceText = rootView.findViewById(R.id.originalPriceText);

      LinearLayout priceLayout = rootView.findViewById(R.id.priceLayout);

      // Reached once the media view exists, and the other arguments pass through as found or null.
      // The root cast throws ClassCastException if the layout's root is not a NativeAdView.
      return new BzViewInterstitialAdPagerItemBinding((NativeAdView) rootView, adCtaView,
          adDescriptionText, adIconImage, adMediaView, adTickerView, adTitleText,
          comparePriceButton, cpsLayout, discountPercentageText, discountedPriceText,
          interstitialAdInquiryButton, linkViewContainer, mediaViewContainer, originalPriceText,
          priceLayout);
    }
    // Converts the media view's numeric ID to its resource name, the only name this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
