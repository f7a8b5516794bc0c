/*
 * Wraps the banner year item layout, whose root is itself a TextView, so the holder has only that
 * root. inflate reads the layout and passes it to bind, which checks the view for null and casts
 * it to TextView without any ID lookup.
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

public final class ZenvitecFragmentSolraTorProfileBannerYearItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ZenvitecFragmentSolraTorProfileBannerYearItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBannerYearItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBannerYearItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_profile_banner_year_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBannerYearItemBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, the only check is this null test on the root; a root that is
    // not a TextView fails with a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZenvitecFragmentSolraTorProfileBannerYearItemBinding((TextView) rootView);
  }
}
