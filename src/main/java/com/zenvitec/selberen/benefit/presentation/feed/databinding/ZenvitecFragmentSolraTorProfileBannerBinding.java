/*
 * Holds the views of the profile banner layout: a LinearLayout root with an icon ImageView, a
 * description TextView and a close ImageView. The inflate overloads read that layout and hand the
 * root to bind. bind finds the three children by ID, fails on the first that is missing, and then
 * calls the constructor.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFragmentSolraTorProfileBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileBannerCloseButton;

  @NonNull
  public final TextView profileBannerDescription;

  @NonNull
  public final ImageView profileBannerIcon;

  /**
   * The constructor takes the close button and icon first, then the root and the description,
   * unlike the field order; both ImageView parameters share a type, so swapping them still
   * compiles.
   */
  public ZenvitecFragmentSolraTorProfileBannerBinding(@NonNull ImageView profileBannerCloseButton,
      @NonNull ImageView profileBannerIcon, @NonNull LinearLayout rootView,
      @NonNull TextView profileBannerDescription) {
    this.rootView = rootView;
    this.profileBannerCloseButton = profileBannerCloseButton;
    this.profileBannerDescription = profileBannerDescription;
    this.profileBannerIcon = profileBannerIcon;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_profile_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorProfileBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root's whole subtree and returns the first match, so a
      // duplicated ID resolves to whichever view it reaches first.
      id = R.id.profileBannerCloseButton;
      ImageView profileBannerCloseButton = rootView.findViewById(id);
      if (profileBannerCloseButton == null) {
        break missingId;
      }

      id = R.id.profileBannerDescription;
      TextView profileBannerDescription = rootView.findViewById(id);
      if (profileBannerDescription == null) {
        break missingId;
      }

      id = R.id.profileBannerIcon;
      ImageView profileBannerIcon = rootView.findViewById(id);
      if (profileBannerIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: close button, icon, root cast to LinearLayout,
      // description.
      return new ZenvitecFragmentSolraTorProfileBannerBinding(profileBannerCloseButton,
          profileBannerIcon, (LinearLayout) rootView, profileBannerDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
