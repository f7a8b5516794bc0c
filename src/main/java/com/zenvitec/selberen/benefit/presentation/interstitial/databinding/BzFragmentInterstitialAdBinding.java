/*
 * Wraps a view tree inflated from the bz_fragment_interstitial_ad layout in one object whose final
 * fields hold typed references to its child views, so callers reach those views without repeated
 * lookups. Both inflate overloads lead into bind, which resolves every ID once against the given
 * root and passes the results to the constructor. A view marked required makes bind throw when it
 * is absent, and the message names the first missing ID. Views marked nullable are stored as
 * found, possibly null. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.interstitial.R;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.media.TickerView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

/**
 * Holds view references only: every field is final and set once, so an instance never picks up
 * views added to the tree after binding.
 */
public final class BzFragmentInterstitialAdBinding implements ViewBinding {
  /**
   * The same object as background, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultCtaView adCtaView;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final View adIconImage;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TickerView adTickerView;

  @NonNull
  public final TextView adTitleText;

  /**
   * Always non-null after bind, because bind takes it from the root itself instead of looking it
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * Nullable fields such as this one are null whenever the inflated layout lacks the matching ID,
   * so callers must check them before use. Only the non-null fields are guaranteed by bind.
   */
  @Nullable
  public final Guideline bottomPadding;

  @Nullable
  public final FrameLayout cardView;

  @Nullable
  public final CardView clickableArea;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView comparePriceButton;

  @Nullable
  public final TextView cpsDescription;

  @NonNull
  public final LinearLayout cpsLayout;

  @Nullable
  public final Space ctaLinkSpace;

  @Nullable
  public final Space ctaTopSpace;

  @NonNull
  public final TextView discountPercentageText;

  @Nullable
  public final TextView discountedPriceText;

  @NonNull
  public final LinearLayout excpsLayout;

  @Nullable
  public final Space imageTitleSpace;

  @NonNull
  public final AppCompatImageView inquiryButtonInCpsLayout;

  @NonNull
  public final AppCompatImageView inquiryButtonInExcpsLayout;

  @Nullable
  public final Guideline inquiryTopPadding;

  @Nullable
  public final Guideline leftPadding;

  @NonNull
  public final LinearLayout linkViewContainer;

  @Nullable
  public final Guideline mediaViewBottomMargin;

  @Nullable
  public final CardView mediaViewContainer;

  @Nullable
  public final LinearLayout mediaViewContainerWrapper;

  @Nullable
  public final Guideline mediaViewLeftMargin;

  @Nullable
  public final Space mediaViewRightMargin;

  @Nullable
  public final Guideline mediaViewTopMargin;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView originalPriceText;

  @Nullable
  public final TextView priceText;

  @Nullable
  public final Guideline rightPadding;

  @Nullable
  public final Space titleDescriptionSpace;

  @Nullable
  public final Guideline topPadding;

  /**
   * Stores each argument as given without checks. Only bind enforces which views must exist, so
   * building an instance directly skips that guarantee.
   */
  public BzFragmentInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultCtaView adCtaView, @NonNull TextView adDescriptionText,
      @NonNull View adIconImage, @NonNull MediaView adMediaView, @NonNull TickerView adTickerView,
      @NonNull TextView adTitleText, @NonNull ConstraintLayout background,
      @Nullable Guideline bottomPadding, @Nullable FrameLayout cardView,
      @Nullable CardView clickableArea, @NonNull View closeButton,
      @NonNull TextView comparePriceButton, @Nullable TextView cpsDescription,
      @NonNull LinearLayout cpsLayout, @Nullable Space ctaLinkSpace, @Nullable Space ctaTopSpace,
      @NonNull TextView discountPercentageText, @Nullable TextView discountedPriceText,
      @NonNull LinearLayout excpsLayout, @Nullable Space imageTitleSpace,
      @NonNull AppCompatImageView inquiryButtonInCpsLayout,
      @NonNull AppCompatImageView inquiryButtonInExcpsLayout,
      @Nullable Guideline inquiryTopPadding, @Nullable Guideline leftPadding,
      @NonNull LinearLayout linkViewContainer, @Nullable Guideline mediaViewBottomMargin,
      @Nullable CardView mediaViewContainer, @Nullable LinearLayout mediaViewContainerWrapper,
      @Nullable Guideline mediaViewLeftMargin, @Nullable Space mediaViewRightMargin,
      @Nullable Guideline mediaViewTopMargin, @NonNull NativeAdView nativeAdView,
      @NonNull TextView originalPriceText, @Nullable TextView priceText,
      @Nullable Guideline rightPadding, @Nullable Space titleDescriptionSpace,
      @Nullable Guideline topPadding) {
    this.rootView = rootView;
    this.adCtaView = adCtaView;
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

  /**
   * Satisfies ViewBinding. The returned view is the one inflate created or the one passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BzFragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.bz_fragment_interstitial_ad, parent, false);
    // If attachToParent is true while parent is null, addView fails with NullPointerException, so
    // a parent is needed in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing required view throws with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Looks up each ID under rootView with findViewById in a fixed order and builds the binding from
   * the results. It throws NullPointerException naming the first required ID not found. It throws
   * ClassCastException if rootView, or a view found for an ID, is not of the expected type.
   */
  @NonNull
  public static BzFragmentInterstitialAdBinding bind(@NonNull View rootView) {
    // Only some views are required; the others may be absent from the layout and stay null.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // Normal completion never reaches the throw, because the block ends in a return.
    missingId: {
      // id is set before each required lookup, so on a break it still holds the ID that failed.
      // For example, if adCtaView and closeButton are both missing, the adCtaView check breaks
      // first and the message names that resource.
      id = R.id.adCtaView;
      DefaultCtaView adCtaView = rootView.findViewById(id);
      if (adCtaView == null) {
        break missingId;
      }

      id = R.id.adDescriptionText;
      TextView adDescriptionText = rootView.findViewById(id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      View adIconImage = rootView.findViewById(id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = rootView.findViewById(id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adTickerView;
      TickerView adTickerView = rootView.findViewById(id);
      if (adTickerView == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = rootView.findViewById(id);
      if (adTitleText == null) {
        break missingId;
      }

      // The root itself serves as background rather than a looked-up child, so this cast fails
      // with ClassCastException when the layout's root is another type.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Optional views are fetched with the ID inline and no check, since a null result is a valid
      // value for their fields.
      Guideline bottomPadding = rootView.findViewById(R.id.bottom_padding);

      FrameLayout cardView = rootView.findViewById(R.id.card_view);

      CardView clickableArea = rootView.findViewById(R.id.clickableArea);

      id = R.id.closeButton;
      View closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comparePriceButton;
      TextView comparePriceButton = rootView.findViewById(id);
      if (comparePriceButton == null) {
        break missingId;
      }

      TextView cpsDescription = rootView.findViewById(R.id.cpsDescription);

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = rootView.findViewById(id);
      if (cpsLayout == null) {
        break missingId;
      }

      Space ctaLinkSpace = rootView.findViewById(R.id.ctaLinkSpace);

      Space ctaTopSpace = rootView.findViewById(R.id.ctaTopSpace);

      id = R.id.discountPercentageText;
      TextView discountPercentageText = rootView.findViewById(id);
      if (discountPercentageText == null) {
        break missingId;
      }

      TextView discountedPriceText = rootView.findViewById(R.id.discountedPriceText);

      id = R.id.excpsLayout;
      LinearLayout excpsLayout = rootView.findViewById(id);
      if (excpsLayout == null) {
        break missingId;
      }

      Space imageTitleSpace = rootView.findViewById(R.id.imageTitleSpace);

      id = R.id.inquiryButtonInCpsLayout;
      AppCompatImageView inquiryButtonInCpsLayout = rootView.findViewById(id);
      if (inquiryButtonInCpsLayout == null) {
        break missingId;
      }

      id = R.id.inquiryButtonInExcpsLayout;
      AppCompatImageView inquiryButtonInExcpsLayout = rootView.findViewById(id);
      if (inquiryButtonInExcpsLayout == null) {
        break missingId;
      }

      Guideline inquiryTopPadding = rootView.findViewById(R.id.inquiryTopPadding);

      Guideline leftPadding = rootView.findViewById(R.id.left_padding);

      id = R.id.linkViewContainer;
      LinearLayout linkViewContainer = rootView.findViewById(id);
      if (linkViewContainer == null) {
        break missingId;
      }

      Guideline mediaViewBottomMargin = rootView.findViewById(R.id.media_view_bottom_margin);

      CardView mediaViewContainer = rootView.findViewById(R.id.media_view_container);

      LinearLayout mediaViewContainerWrapper = rootView.findViewById(R.id.media_view_container_wrapper);

      Guideline mediaViewLeftMargin = rootView.findViewById(R.id.media_view_left_margin);

      Space mediaViewRightMargin = rootView.findViewById(R.id.media_view_right_margin);

      Guideline mediaViewTopMargin = rootView.findViewById(R.id.media_view_top_margin);

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      TextView priceText = rootView.findViewById(R.id.priceText);

      Guideline rightPadding = rootView.findViewById(R.id.right_padding);

      Space titleDescriptionSpace = rootView.findViewById(R.id.titleDescriptionSpace);

      Guideline topPadding = rootView.findViewById(R.id.top_padding);

      // Reached only when every required lookup succeeded. The root cast matches the one for
      // background, so both fields refer to the same view.
      return new BzFragmentInterstitialAdBinding((ConstraintLayout) rootView, adCtaView,
          adDescriptionText, adIconImage, adMediaView, adTickerView, adTitleText, background,
          bottomPadding, cardView, clickableArea, closeButton, comparePriceButton, cpsDescription,
          cpsLayout, ctaLinkSpace, ctaTopSpace, discountPercentageText, discountedPriceText,
          excpsLayout, imageTitleSpace, inquiryButtonInCpsLayout, inquiryButtonInExcpsLayout,
          inquiryTopPadding, leftPadding, linkViewContainer, mediaViewBottomMargin,
          mediaViewContainer, mediaViewContainerWrapper, mediaViewLeftMargin, mediaViewRightMargin,
          mediaViewTopMargin, nativeAdView, originalPriceText, priceText, rightPadding,
          titleDescriptionSpace, topPadding);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of the required fields instead of returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
