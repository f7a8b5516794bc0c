/*
 * Binds the interstitial ad fragment layout to typed view references: inflate creates the view
 * tree from the layout resource and hands it to bind, which looks up each child by id and passes
 * all of them to the constructor, whose fields then stay fixed. A required view missing from the
 * tree stops binding with a NullPointerException naming the first missing id, while lookups for
 * the guidelines, spaces and several containers may return null and are stored as they are. The
 * root must be a ConstraintLayout, and it is stored both as rootView and as background.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

/**
 * Holds one bound view tree; fields filled from unchecked lookups can be null, so callers check
 * them before use, for example priceText or mediaViewContainer.
 */
public final class BuzzInterstitialFragmentInterstitialAdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as background.
   */
  public final ConstraintLayout rootView;

  public final TextView adDescriptionText;

  public final View adIconImage;

  public final MediaView adMediaView;

  public final TickerView adTickerView;

  public final TextView adTitleText;

  /**
   * Not found by id: bind passes the cast root here, so this always equals rootView.
   */
  public final ConstraintLayout background;

  /**
   * Guidelines and spaces like this one are looked up without a null check in bind and may be
   * null.
   */
  public final Guideline bottomPadding;

  public final FrameLayout cardView;

  /**
   * clickableArea is among the unchecked lookups, so setting a click listener on it needs a null
   * check first.
   */
  public final CardView clickableArea;

  public final View closeButton;

  public final TextView comparePriceButton;

  public final TextView cpsDescription;

  public final LinearLayout cpsLayout;

  public final Space ctaLinkSpace;

  public final Space ctaTopSpace;

  public final CtaViewFrame ctaViewFrame;

  public final TextView discountPercentageText;

  public final TextView discountedPriceText;

  public final LinearLayout excpsLayout;

  public final Space imageTitleSpace;

  public final AppCompatImageView inquiryButtonInCpsLayout;

  public final AppCompatImageView inquiryButtonInExcpsLayout;

  public final Guideline inquiryTopPadding;

  public final Guideline leftPadding;

  public final LinearLayout linkViewContainer;

  public final Guideline mediaViewBottomMargin;

  public final CardView mediaViewContainer;

  public final LinearLayout mediaViewContainerWrapper;

  public final Guideline mediaViewLeftMargin;

  public final Space mediaViewRightMargin;

  public final Guideline mediaViewTopMargin;

  public final NativeAdView nativeAdView;

  public final TextView originalPriceText;

  public final TextView priceText;

  public final Guideline rightPadding;

  public final Space titleDescriptionSpace;

  public final Guideline topPadding;

  /**
   * Stores each argument as given with no checks; bind is what enforces which views are non-null,
   * so a direct caller must keep that rule itself.
   */
  public BuzzInterstitialFragmentInterstitialAdBinding(ConstraintLayout rootView,
      TextView adDescriptionText, View adIconImage,
      MediaView adMediaView, TickerView adTickerView,
      TextView adTitleText, ConstraintLayout background,
      Guideline bottomPadding, FrameLayout cardView,
      CardView clickableArea, View closeButton,
      TextView comparePriceButton, TextView cpsDescription,
      LinearLayout cpsLayout, Space ctaLinkSpace, Space ctaTopSpace,
      CtaViewFrame ctaViewFrame, TextView discountPercentageText,
      TextView discountedPriceText, LinearLayout excpsLayout,
      Space imageTitleSpace, AppCompatImageView inquiryButtonInCpsLayout,
      AppCompatImageView inquiryButtonInExcpsLayout, Guideline inquiryTopPadding,
      Guideline leftPadding, LinearLayout linkViewContainer,
      Guideline mediaViewBottomMargin, CardView mediaViewContainer,
      LinearLayout mediaViewContainerWrapper, Guideline mediaViewLeftMargin,
      Space mediaViewRightMargin, Guideline mediaViewTopMargin,
      NativeAdView nativeAdView, TextView originalPriceText,
      TextView priceText, Guideline rightPadding,
      Space titleDescriptionSpace, Guideline topPadding) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTickerView = adTickerView;
    this.adTitleText = adTitleText;
    this.background = background;
    this.bottomPadding = bottomPadding;
    this.cardView = cardView;
    this.clickableArea = clickableArea;
    this.closeButton = closeButton;
    this.comparePriceButton = comparePriceButton;
    this.cpsDescription = cpsDescription;
    this.cpsLayout = cpsLayout;
    this.ctaLinkSpace = ctaLinkSpace;
    this.ctaTopSpace = ctaTopSpace;
    this.ctaViewFrame = ctaViewFrame;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.excpsLayout = excpsLayout;
    this.imageTitleSpace = imageTitleSpace;
    this.inquiryButtonInCpsLayout = inquiryButtonInCpsLayout;
    this.inquiryButtonInExcpsLayout = inquiryButtonInExcpsLayout;
    this.inquiryTopPadding = inquiryTopPadding;
    this.leftPadding = leftPadding;
    this.linkViewContainer = linkViewContainer;
    this.mediaViewBottomMargin = mediaViewBottomMargin;
    this.mediaViewContainer = mediaViewContainer;
    this.mediaViewContainerWrapper = mediaViewContainerWrapper;
    this.mediaViewLeftMargin = mediaViewLeftMargin;
    this.mediaViewRightMargin = mediaViewRightMargin;
    this.mediaViewTopMargin = mediaViewTopMargin;
    this.nativeAdView = nativeAdView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.rightPadding = rightPadding;
    this.titleDescriptionSpace = titleDescriptionSpace;
    this.topPadding = topPadding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzInterstitialFragmentInterstitialAdBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BuzzInterstitialFragmentInterstitialAdBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view; the add, if asked for, happens next. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.buzz_interstitial_fragment_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Does not inflate; it reads an existing tree, so it can wrap a view built elsewhere as long as
   * the required ids are present and the root is a ConstraintLayout.
   */
  public static BuzzInterstitialFragmentInterstitialAdBinding bind(View rootView) {
    // A missing required view leaves the block so its id can be reported; optional views may stay null.
    int id;
    // id is assigned before every lookup, so on a break it holds the id of the view just found
    // null; checks run in field order, so if both closeButton and nativeAdView are missing only
    // closeButton is reported.
    missingId: {
      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      View adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adTickerView;
      TickerView adTickerView = ViewBindings.findChildViewById(rootView, id);
      if (adTickerView == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      // The root itself serves as background; a root that is not a ConstraintLayout fails here
      // with ClassCastException, but only once the five checked lookups above have passed.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Stored without a null check, so a layout variant lacking this guideline still binds.
      id = R.id.bottom_padding;
      Guideline bottomPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clickableArea;
      CardView clickableArea = ViewBindings.findChildViewById(rootView, id);

      // Checked again from here: closeButton, like every other checked view, must exist in any
      // layout this binding is used with.
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (comparePriceButton == null) {
        break missingId;
      }

      // cpsDescription may be null even though cpsLayout, which follows, is required.
      id = R.id.cpsDescription;
      TextView cpsDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.ctaLinkSpace;
      Space ctaLinkSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctaTopSpace;
      Space ctaTopSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctaViewFrame;
      CtaViewFrame ctaViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewFrame == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      // discountedPriceText may be null while discountPercentageText above is required, so code
      // that fills the price texts must check this one.
      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.excpsLayout;
      LinearLayout excpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (excpsLayout == null) {
        break missingId;
      }

      id = R.id.imageTitleSpace;
      Space imageTitleSpace = ViewBindings.findChildViewById(rootView, id);

      // Both inquiry buttons are required, so a layout must contain each of them for bind to
      // succeed.
      id = R.id.inquiryButtonInCpsLayout;
      AppCompatImageView inquiryButtonInCpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButtonInCpsLayout == null) {
        break missingId;
      }

      id = R.id.inquiryButtonInExcpsLayout;
      AppCompatImageView inquiryButtonInExcpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButtonInExcpsLayout == null) {
        break missingId;
      }

      id = R.id.inquiryTopPadding;
      Guideline inquiryTopPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_padding;
      Guideline leftPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linkViewContainer;
      LinearLayout linkViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkViewContainer == null) {
        break missingId;
      }

      // The media view margins and containers below are all unchecked, although adMediaView itself
      // was required earlier.
      id = R.id.media_view_bottom_margin;
      Guideline mediaViewBottomMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_container;
      CardView mediaViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_container_wrapper;
      LinearLayout mediaViewContainerWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_left_margin;
      Guideline mediaViewLeftMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_right_margin;
      Space mediaViewRightMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_view_top_margin;
      Guideline mediaViewTopMargin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // priceText may be null, unlike originalPriceText just above.
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.right_padding;
      Guideline rightPadding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleDescriptionSpace;
      Space titleDescriptionSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_padding;
      Guideline topPadding = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every checked lookup succeeded; the root is cast again for rootView, so
      // rootView and background are the same object.
      return new BuzzInterstitialFragmentInterstitialAdBinding((ConstraintLayout) rootView,
          adDescriptionText, adIconImage, adMediaView, adTickerView, adTitleText, background,
          bottomPadding, cardView, clickableArea, closeButton, comparePriceButton, cpsDescription,
          cpsLayout, ctaLinkSpace, ctaTopSpace, ctaViewFrame, discountPercentageText,
          discountedPriceText, excpsLayout, imageTitleSpace, inquiryButtonInCpsLayout,
          inquiryButtonInExcpsLayout, inquiryTopPadding, leftPadding, linkViewContainer,
          mediaViewBottomMargin, mediaViewContainer, mediaViewContainerWrapper,
          mediaViewLeftMargin, mediaViewRightMargin, mediaViewTopMargin, nativeAdView,
          originalPriceText, priceText, rightPadding, titleDescriptionSpace, topPadding);
    }
    // Only a break lands here; getResourceName turns the numeric id into a package:type/entry
    // name, such as one ending in id/closeButton, and throws Resources.NotFoundException instead
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, not a null argument
    // passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
