/*
 * Binds the dynamic banner item layout, which has no child views to look up. The FrameLayout root
 * is exposed both as rootView and as feedDynamicBannerContainer. inflate builds the layout and
 * passes the root to bind, which only checks it for null and casts it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout object as rootView, given a second name by bind.
   */
  @NonNull
  public final FrameLayout feedDynamicBannerContainer;

  public ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedDynamicBannerContainer) {
    this.rootView = rootView;
    this.feedDynamicBannerContainer = feedDynamicBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_item_dynamic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly before the casts, so the failure carries the message "rootView"
    // instead of surfacing at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same root cast to FrameLayout. A root of another type throws
    // ClassCastException.
    return new ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding((FrameLayout) rootView,
         (FrameLayout) rootView);
  }
}
