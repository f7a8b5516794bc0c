/*
 * Wraps one inflated exit-interstitial dialog layout and exposes its views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the layout and pass
 * its top-level view to bind. bind can also be used on a view tree inflated elsewhere. It finds
 * each required child by id in a fixed order and constructs the binding only after every lookup
 * has returned a view. The instance holds no other state and stays tied to the one view tree it
 * was bound to.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

public final class ZenvitecFeedExitInterstitialDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind stores the same object in container
   * as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final LinearLayout adProfileView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object as rootView
   * and a change made through either field shows on both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final FrameLayout ctaViewContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout exitContainer;

  @NonNull
  public final TextView exitDescriptionTextView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView interstitialCardView;

  @NonNull
  public final ImageView mediaImagePlaceHolder;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sponsoredLayout;

  @NonNull
  public final TextView stayButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores references and checks nothing; the guarantee that every field is non-null comes
   * from bind, not from this constructor.
   */
  public ZenvitecFeedExitInterstitialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull LinearLayout adProfileView,
      @NonNull TextView closeButton, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout container, @NonNull TextView ctaTextView,
      @NonNull FrameLayout ctaViewContainer, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout errorLayout, @NonNull ConstraintLayout exitContainer,
      @NonNull TextView exitDescriptionTextView, @NonNull ImageView iconView,
      @NonNull CardView interstitialCardView, @NonNull ImageView mediaImagePlaceHolder,
      @NonNull FrameLayout mediaViewContainer, @NonNull NativeAdView nativeAdView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout sponsoredLayout,
      @NonNull TextView stayButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adProfileView = adProfileView;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.container = container;
    this.ctaTextView = ctaTextView;
    this.ctaViewContainer = ctaViewContainer;
    this.descriptionTextView = descriptionTextView;
    this.errorLayout = errorLayout;
    this.exitContainer = exitContainer;
    this.exitDescriptionTextView = exitDescriptionTextView;
    this.iconView = iconView;
    this.interstitialCardView = interstitialCardView;
    this.mediaImagePlaceHolder = mediaImagePlaceHolder;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.sponsoredLayout = sponsoredLayout;
    this.stayButton = stayButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that the container field holds.
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a parent or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root rather than
    // the parent; a non-null parent still lets the inflater build layout params suited to that
    // parent's type.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_exit_interstitial_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a layout missing a required id throws while
    // the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // is reached only when all lookups succeed.
    missingId: {
      id = FeedResourceIds.FeedIds.adLayout;
      // The lookup searches below the root, and its result is cast to the declared type, so a view
      // of another class under this id fails with ClassCastException rather than with the
      // missing-id message.
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.adProfileView;
      LinearLayout adProfileView = ViewBindings.findChildViewById(rootView, id);
      if (adProfileView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a top-level view that is not a ConstraintLayout
      // throws ClassCastException here, and only after the four lookups above have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = FeedResourceIds.FeedIds.ctaTextView;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.ctaViewContainer;
      FrameLayout ctaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewContainer == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.exitContainer;
      ConstraintLayout exitContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitContainer == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.exitDescriptionTextView;
      TextView exitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitDescriptionTextView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.interstitialCardView;
      CardView interstitialCardView = ViewBindings.findChildViewById(rootView, id);
      if (interstitialCardView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.mediaImagePlaceHolder;
      ImageView mediaImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaImagePlaceHolder == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.sponsoredLayout;
      LinearLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.stayButton;
      TextView stayButton = ViewBindings.findChildViewById(rootView, id);
      if (stayButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView; together with container this gives two fields for one
      // object.
      return new ZenvitecFeedExitInterstitialDialogBinding((ConstraintLayout) rootView, adLayout,
          adProfileView, closeButton, closeIcon, container, ctaTextView, ctaViewContainer,
          descriptionTextView, errorLayout, exitContainer, exitDescriptionTextView, iconView,
          interstitialCardView, mediaImagePlaceHolder, mediaViewContainer, nativeAdView,
          progressBar, sponsoredLayout, stayButton, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // closeIcon is absent, the first three lookups pass, the fourth breaks out, and the message
    // names closeIcon's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so a caller that catches only other exception types does
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
