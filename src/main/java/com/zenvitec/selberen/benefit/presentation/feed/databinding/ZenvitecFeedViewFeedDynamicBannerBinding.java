/*
 * Wraps the dynamic banner layout, whose FrameLayout root is itself the banner container, giving
 * callers one typed handle to it. inflate builds the tree without attaching it, attaches it if
 * asked, then bind casts the root. No child lookups happen, so binding cannot fail on a missing
 * id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFeedViewFeedDynamicBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedDynamicBannerContainer;

  public ZenvitecFeedViewFeedDynamicBannerBinding(@NonNull FrameLayout rootView,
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
  public static ZenvitecFeedViewFeedDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_dynamic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedDynamicBannerBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, because a cast of null would succeed
    // and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout feedDynamicBannerContainer = (FrameLayout) rootView;

    return new ZenvitecFeedViewFeedDynamicBannerBinding((FrameLayout) rootView,
        feedDynamicBannerContainer);
  }
}
