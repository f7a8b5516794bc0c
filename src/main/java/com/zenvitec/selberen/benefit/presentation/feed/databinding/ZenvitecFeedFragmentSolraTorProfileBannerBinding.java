/*
 * Binds the profile banner layout, a LinearLayout root holding a close button, a description text
 * and an icon. inflate builds the tree and passes it to bind, which looks the three children up in
 * that order and keeps them with the root in final fields. The first child that is not found
 * aborts bind with a NullPointerException naming its id, so a returned binding always has every
 * field set.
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
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class ZenvitecFeedFragmentSolraTorProfileBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout binding;

  @NonNull
  public final ImageView profileBannerCloseButton;

  @NonNull
  public final TextView profileBannerDescription;

  @NonNull
  public final ImageView profileBannerIcon;

  public ZenvitecFeedFragmentSolraTorProfileBannerBinding(@NonNull LinearLayout binding,
      @NonNull ImageView profileBannerCloseButton,
      @NonNull TextView profileBannerDescription, @NonNull ImageView profileBannerIcon) {
    this.binding = binding;
    this.profileBannerCloseButton = profileBannerCloseButton;
    this.profileBannerDescription = profileBannerDescription;
    this.profileBannerIcon = profileBannerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return binding;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout parameters without attaching. If attachToParent is true the
    // view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorProfileBannerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is updated before each lookup and is never reset. A break therefore leaves in id exactly
    // the id whose view was missing.
    missingId: {
      id = R.id.profileBannerCloseButton;
      ImageView profileBannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerCloseButton == null) {
        break missingId;
      }

      id = R.id.profileBannerDescription;
      TextView profileBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerDescription == null) {
        break missingId;
      }

      id = R.id.profileBannerIcon;
      ImageView profileBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found. A root of
      // another type fails here with ClassCastException instead of the missing-id error.
      return new ZenvitecFeedFragmentSolraTorProfileBannerBinding((LinearLayout) rootView,
          profileBannerCloseButton, profileBannerDescription, profileBannerIcon);
    }
    // Example: with the close button and description found but the icon absent, id is
    // R.id.profileBannerIcon here. getResourceName turns it into a package:id/profileBannerIcon
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
