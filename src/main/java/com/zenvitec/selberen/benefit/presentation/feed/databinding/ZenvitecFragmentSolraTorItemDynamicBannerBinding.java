/*
 * Wraps the dynamic banner list item, a single FrameLayout that serves as both the root and the
 * container field, so content added to feedDynamicBannerContainer goes directly into the item's
 * root. inflate builds it from its layout, and bind only checks the root for null and casts it,
 * with no child lookups.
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

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_item_dynamic_banner. The layout has no required
 * children, so its root doubles as the banner container.
 */
public final class ZenvitecFragmentSolraTorItemDynamicBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedDynamicBannerContainer;

  public ZenvitecFragmentSolraTorItemDynamicBannerBinding(@NonNull FrameLayout rootView,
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
  public static ZenvitecFragmentSolraTorItemDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemDynamicBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_item_dynamic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemDynamicBannerBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, a null root would yield a binding
    // holding nulls instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same object. The cast throws ClassCastException when the layout
    // root is not a FrameLayout.
    FrameLayout feedDynamicBannerContainer = (FrameLayout) rootView;

    return new ZenvitecFragmentSolraTorItemDynamicBannerBinding((FrameLayout) rootView,
        feedDynamicBannerContainer);
  }
}
