package com.zenvitec.buzzbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.cashblock.unit.adcash.view.BannerAdView;
import com.zenvitec.buzzbanner.R;

/**
 * Binds R.layout.buzz_banner_view_layout: a frame holding the ad cash banner view.
 */
public final class BuzzBannerViewLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final BannerAdView bannerAdView;

  public BuzzBannerViewLayoutBinding(FrameLayout rootView, BannerAdView bannerAdView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BuzzBannerViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzBannerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzBannerViewLayoutBinding bind(View rootView) {
    int id = R.id.bannerAdView;
    BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
    if (bannerAdView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BuzzBannerViewLayoutBinding((FrameLayout) rootView, bannerAdView);
  }
}
