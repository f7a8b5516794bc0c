/*
 * Holds typed references to the views of the interstitial layout: an ad block, a banner wrapper, a
 * close button, and the root itself, which also serves as the background. The two-argument inflate
 * builds the layout named in FeedResourceIds.layout and hands its root to bind. bind finds each
 * child by id, wraps the ad block and the close button in their own binding classes, and then
 * builds this object. If any required child is absent, bind throws a NullPointerException that
 * names the missing id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding, so the ad's inner views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final ZenvitecFeedFragmentSolraTorItemAdBinding adLayout;

  /**
   * Holds the same ConstraintLayout object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final ZenvitecFeedFragmentSolraTorModalCloseButtonBinding closeButton;

  public ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding(
      @NonNull ConstraintLayout rootView, @NonNull ZenvitecFeedFragmentSolraTorItemAdBinding adLayout,
      @NonNull ConstraintLayout background, @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull ZenvitecFeedFragmentSolraTorModalCloseButtonBinding closeButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.background = background;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching the view. Attaching happens just below, only when asked, and in that case
    // parent must not be null.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = FeedResourceIds.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the nested ad block runs that class's own child checks, so a view missing inside
      // it throws from this call, not from the labelled block here.
      ZenvitecFeedFragmentSolraTorItemAdBinding binding_adLayout = ZenvitecFeedFragmentSolraTorItemAdBinding.bind(adLayout);

      // Background is not looked up by id: it is the root itself. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = FeedResourceIds.id.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = FeedResourceIds.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      ZenvitecFeedFragmentSolraTorModalCloseButtonBinding binding_closeButton = ZenvitecFeedFragmentSolraTorModalCloseButtonBinding.bind(closeButton);

      return new ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding((ConstraintLayout) rootView,
          binding_adLayout, background, buzzBannerViewWrapper, binding_closeButton);
    }
    // id still holds the last value assigned before the break, so a missing close button, for
    // example, reports the resource name of FeedResourceIds.id.closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
