/*
 * Binds the ad link row layout, whose root is a LinearLayout, to its icon and title views. inflate
 * builds the tree and passes it to bind, which requires both children and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.interstitial.R;

public final class BuzzInterstitialViewInterstitialAdLinkBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView navigationIcon;

  public final TextView navigationTitleText;

  /**
   * Parameter order differs from field order: the icon comes before the root, so a direct call
   * must pass navigationIcon first.
   */
  public BuzzInterstitialViewInterstitialAdLinkBinding(ImageView navigationIcon,
      LinearLayout rootView, TextView navigationTitleText) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.navigationTitleText = navigationTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzInterstitialViewInterstitialAdLinkBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzInterstitialViewInterstitialAdLinkBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_interstitial_view_interstitial_ad_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzInterstitialViewInterstitialAdLinkBinding bind(View rootView) {
    // A missing required view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigationTitleText;
      TextView navigationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; this cast runs
      // only after both lookups pass.
      return new BuzzInterstitialViewInterstitialAdLinkBinding(navigationIcon,
          (LinearLayout) rootView, navigationTitleText);
    }
    // Names the id from the failed lookup; navigationIcon is the one reported when both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
