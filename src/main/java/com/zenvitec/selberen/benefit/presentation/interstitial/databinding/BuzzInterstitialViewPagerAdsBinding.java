/*
 * Gives typed access to the views of the view-pager interstitial ad layout. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up each child by id and
 * passes the results to the constructor, and it is the only place any view is checked. Just two
 * looked-up views are required, the bottom sheet layout and the recycler view. A missing required
 * view ends the lookup with a NullPointerException naming its resource, while every other lookup
 * may come back null and is stored as such.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;

public final class BuzzInterstitialViewPagerAdsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind also stores this same object in
   * bottomSheetBackgroundLayout.
   */
  @NonNull
  public final View rootView;

  /**
   * Nullable fields hold views that bind looks up but does not require; any of them is null when
   * the inflated layout lacks that id, so callers must check before use.
   */
  @Nullable
  public final TextView adDescriptionText;

  @Nullable
  public final ImageView adIconImage;

  @Nullable
  public final TickerView adTickerView;

  @Nullable
  public final TextView adTitleText;

  @Nullable
  public final Guideline bottomPadding;

  /**
   * When built through bind this is always the same object as rootView, since bind assigns the
   * root here instead of looking up a child.
   */
  @NonNull
  public final View bottomSheetBackgroundLayout;

  /**
   * Non-null when built through bind: a layout without bottom_sheet_layout makes bind throw
   * instead of returning a binding.
   */
  @NonNull
  public final View bottomSheetLayout;

  @Nullable
  public final TextView comparePriceButton;

  @Nullable
  public final TextView cpsDescription;

  @Nullable
  public final LinearLayout cpsLayout;

  @Nullable
  public final Space ctaLinkSpace;

  @Nullable
  public final Space ctaTopSpace;

  @Nullable
  public final CtaViewFrame ctaViewFrame;

  @Nullable
  public final TextView discountPercentageText;

  @Nullable
  public final TextView discountedPriceText;

  @Nullable
  public final Space imageTitleSpace;

  @Nullable
  public final Guideline inquiryTopPadding;

  @Nullable
  public final AppCompatImageView interstitialAdCloseButton;

  @Nullable
  public final AppCompatImageView interstitialAdInquiryButton;

  @Nullable
  public final Guideline leftPadding;

  @Nullable
  public final LinearLayout linkViewContainer;

  @Nullable
  public final Guideline mediaViewBottomMargin;

  @Nullable
  public final LinearLayout mediaViewContainerWrapper;

  @Nullable
  public final Guideline mediaViewLeftMargin;

  @Nullable
  public final Guideline mediaViewTopMargin;

  @Nullable
  public final TextView originalPriceText;

  /**
   * Non-null when built through bind, which throws if the layout has no recyclerView id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final Guideline rightPadding;

  @Nullable
  public final Space titleDescriptionSpace;

  @Nullable
  public final Guideline topPadding;

  /**
   * Stores the views as given without any check; the non-null guarantees come only from bind, so a
   * direct caller must supply the required views itself.
   */
  public BuzzInterstitialViewPagerAdsBinding(@NonNull View rootView,
      @Nullable TextView adDescriptionText, @Nullable ImageView adIconImage,
      @Nullable TickerView adTickerView, @Nullable TextView adTitleText,
      @Nullable Guideline bottomPadding, @NonNull View bottomSheetBackgroundLayout,
      @NonNull View bottomSheetLayout, @Nullable TextView comparePriceButton,
      @Nullable TextView cpsDescription, @Nullable LinearLayout cpsLayout,
      @Nullable Space ctaLinkSpace, @Nullable Space ctaTopSpace, @Nullable CtaViewFrame ctaViewFrame,
      @Nullable TextView discountPercentageText, @Nullable TextView discountedPriceText,
      @Nullable Space imageTitleSpace, @Nullable Guideline inquiryTopPadding,
      @Nullable AppCompatImageView interstitialAdCloseButton,
      @Nullable AppCompatImageView interstitialAdInquiryButton, @Nullable Guideline leftPadding,
      @Nullable LinearLayout linkViewContainer, @Nullable Guideline mediaViewBottomMargin,
      @Nullable LinearLayout mediaViewContainerWrapper, @Nullable Guideline mediaViewLeftMargin,
      @Nullable Guideline mediaViewTopMargin, @Nullable TextView originalPriceText,
      @NonNull RecyclerView recyclerView, @Nullable Guideline rightPadding,
      @Nullable Space titleDescriptionSpace, @Nullable Guideline topPadding) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adTickerView = adTickerView;
    this.adTitleText = adTitleText;
    this.bottomPadding = bottomPadding;
    this.bottomSheetBackgroundLayout = bottomSheetBackgroundLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.comparePriceButton = comparePriceButton;
    this.cpsDescription = cpsDescription;
    this.cpsLayout = cpsLayout;
    this.ctaLinkSpace = ctaLinkSpace;
    this.ctaTopSpace = ctaTopSpace;
    this.ctaViewFrame = ctaViewFrame;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.imageTitleSpace = imageTitleSpace;
    this.inquiryTopPadding = inquiryTopPadding;
    this.interstitialAdCloseButton = interstitialAdCloseButton;
    this.interstitialAdInquiryButton = interstitialAdInquiryButton;
    this.leftPadding = leftPadding;
    this.linkViewContainer = linkViewContainer;
    this.mediaViewBottomMargin = mediaViewBottomMargin;
    this.mediaViewContainerWrapper = mediaViewContainerWrapper;
    this.mediaViewLeftMargin = mediaViewLeftMargin;
    this.mediaViewTopMargin = mediaViewTopMargin;
    this.originalPriceText = originalPriceText;
    this.recyclerView = recyclerView;
    this.rightPadding = rightPadding;
    this.titleDescriptionSpace = titleDescriptionSpace;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzInterstitialViewPagerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzInterstitialViewPagerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.buzz_interstitial_view_pager_ads, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation run only after any attach has happened.
    return bind(root);
  }

  @NonNull
  public static BuzzInterstitialViewPagerAdsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that failed, which the error message reports.
    int id;
    // Each break out of this block means a required view was missing; reaching the return inside
    // it means every required view was found.
    missingId: {
      id = R.id.ad_description_text;
      // findChildViewById searches the root's descendants for the id; optional views like this one
      // are not checked and may be null.
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ad_ticker_view;
      TickerView adTickerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ad_title_text;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_padding;
      Guideline bottomPadding = ViewBindings.findChildViewById(rootView, id);

      // the root view itself serves as the bottom sheet background
      View bottomSheetBackgroundLayout = rootView;

      id = R.id.bottom_sheet_layout;
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      // Required view: breaking here leaves id equal to R.id.bottom_sheet_layout, so the message
      // below names that resource.
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cpsDescription;
      TextView cpsDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctaLinkSpace;
      Space ctaLinkSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctaTopSpace;
      Space ctaTopSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctaViewFrame;
      CtaViewFrame ctaViewFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageTitleSpace;
      Space imageTitleSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inquiryTopPadding;
      Guideline inquiryTopPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.interstitial_ad_close_button;
      AppCompatImageView interstitialAdCloseButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.interstitial_ad_inquiry_button;
      AppCompatImageView interstitialAdInquiryButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_padding;
      Guideline leftPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linkViewContainer;
      LinearLayout linkViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_bottom_margin;
      Guideline mediaViewBottomMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_container_wrapper;
      LinearLayout mediaViewContainerWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_left_margin;
      Guideline mediaViewLeftMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_top_margin;
      Guideline mediaViewTopMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // Second required view, handled the same way; because the checks run in order, a layout
      // missing both views reports only the bottom sheet layout.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_padding;
      Guideline rightPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleDescriptionSpace;
      Space titleDescriptionSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_padding;
      Guideline topPadding = ViewBindings.findChildViewById(rootView, id);

      // Reached only when both required views were found; optional views are passed in exactly as
      // found, null or not.
      return new BuzzInterstitialViewPagerAdsBinding(rootView, adDescriptionText, adIconImage,
          adTickerView, adTitleText, bottomPadding, bottomSheetBackgroundLayout, bottomSheetLayout,
          comparePriceButton, cpsDescription, cpsLayout, ctaLinkSpace, ctaTopSpace, ctaViewFrame,
          discountPercentageText, discountedPriceText, imageTitleSpace, inquiryTopPadding,
          interstitialAdCloseButton, interstitialAdInquiryButton, leftPadding, linkViewContainer,
          mediaViewBottomMargin, mediaViewContainerWrapper, mediaViewLeftMargin, mediaViewTopMargin,
          originalPriceText, recyclerView, rightPadding, titleDescriptionSpace, topPadding);
    }
    // getResourceName turns the integer id into its full resource name with package, type and
    // entry, so a missing recycler view is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here instead of yielding a binding with null
    // required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
