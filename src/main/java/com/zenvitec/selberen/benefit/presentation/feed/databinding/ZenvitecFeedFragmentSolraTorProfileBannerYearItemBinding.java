/*
 * Binds a year-item layout whose root is a single TextView. inflate builds it and bind wraps that
 * root with no child lookups, so rootView and getRoot() are the same TextView.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentSolraTorProfileBannerYearItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ZenvitecFeedFragmentSolraTorProfileBannerYearItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBannerYearItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBannerYearItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false avoids a second attach. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner_year_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBannerYearItemBinding bind(
      @NonNull View rootView) {
    // This is the only check here. A null root throws NullPointerException with the message
    // rootView, and a root that is not a TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZenvitecFeedFragmentSolraTorProfileBannerYearItemBinding((TextView) rootView);
  }
}
