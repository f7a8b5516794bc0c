/*
 * Wraps the shopping ad feed layout, rooted at a NativeAdView. It exposes the media view and its
 * card container, the call-to-action, a compare-price button, cpsLayout and a price area with
 * original price, discounted price and discount percentage texts. inflate creates the layout and
 * passes the unattached root to bind. bind resolves nine child ids in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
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
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

public final class BzViewFeedShoppingAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView root;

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

  public BzViewFeedShoppingAdBinding(@NonNull NativeAdView root,
      @NonNull TextView comparePriceButton, @NonNull ConstraintLayout cpsLayout,
      @NonNull DefaultCtaView ctaView, @NonNull TextView discountPercentageText,
      @NonNull TextView discountedPriceText, @NonNull MediaView mediaView,
      @NonNull CardView mediaViewContainer, @NonNull TextView originalPriceText,
      @NonNull LinearLayout priceLayout) {
    this.root = root;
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

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static BzViewFeedShoppingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedShoppingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NativeAdView itself comes back for bind to cast. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bz_view_feed_shopping_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedShoppingAdBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with both ctaView and mediaView absent, the block breaks at ctaView and mediaView
      // is never looked up.
      id = R.id.comparePriceButton;
      TextView comparePriceButton = rootView.findViewById(id);
      if (comparePriceButton == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      ConstraintLayout cpsLayout = rootView.findViewById(id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.ctaView;
      DefaultCtaView ctaView = rootView.findViewById(id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = rootView.findViewById(id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = R.id.discountedPriceText;
      TextView discountedPriceText = rootView.findViewById(id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // The generic findViewById casts implicitly on assignment, so a view of another class with
      // this id throws a ClassCastException instead of reaching the missing-id path.
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      CardView mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      // Only the root comes from a cast. A root that is not a NativeAdView throws a
      // ClassCastException here, after all nine children were found.
      return new BzViewFeedShoppingAdBinding((NativeAdView) rootView, comparePriceButton, cpsLayout,
          ctaView, discountPercentageText, discountedPriceText, mediaView, mediaViewContainer,
          originalPriceText, priceLayout);
    }
    // getResourceName turns the stored int id back into its package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
