/*
 * Binds the bottom sheet fragment layout, which holds a BuzzBannerViewWrapper and a FrameLayout
 * under a ConstraintLayout root. Inflating and binding both end in bind. Bind looks up the banner
 * wrapper first and then the FrameLayout, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ZenvitecFeedFragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ZenvitecFeedFragmentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; attaching is done
    // manually below.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and assign id first. Example: a tree with the banner wrapper but no
    // fragmentContainer breaks with id set to the fragmentContainer id.
    missingId: {
      id = FeedResourceIds.FeedIds.buzzBannerViewWrapper;
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ZenvitecFeedFragmentBottomSheetBinding((ConstraintLayout) rootView, buzzBannerViewWrapper, fragmentContainer);
    }
    // The resource name of the id from the failed lookup becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
