/*
 * Wraps the profile header layout, exposing its ConstraintLayout root and the banner's text and
 * description views. inflate creates the layout and forwards it to bind. bind resolves both text
 * views before construction and throws a NullPointerException naming the first id it does not
 * find.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class BzViewFeedProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind fills both from the one rootView cast; changes
   * made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout profileBanner;

  @NonNull
  public final TextView profileBannerDescription;

  @NonNull
  public final TextView profileBannerText;

  public BzViewFeedProfileHeaderBinding(@NonNull TextView profileBannerDescription,
      @NonNull TextView profileBannerText, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout profileBanner) {
    this.root = root;
    this.profileBanner = profileBanner;
    this.profileBannerDescription = profileBannerDescription;
    this.profileBannerText = profileBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewFeedProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout root itself. attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.bz_view_feed_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedProfileHeaderBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    ConstraintLayout profileBanner = (ConstraintLayout) rootView;

    // The cast to ConstraintLayout runs before any lookup, so a root of another type fails with a
    // ClassCastException even when both children are present.
    int id;
    missingId: {
      id = R.id.profileBannerDescription;
      TextView profileBannerDescription = rootView.findViewById(id);
      if (profileBannerDescription == null) {
        break missingId;
      }

      id = R.id.profileBannerText;
      TextView profileBannerText = rootView.findViewById(id);
      if (profileBannerText == null) {
        break missingId;
      }

      return new BzViewFeedProfileHeaderBinding(profileBannerDescription, profileBannerText,
          (ConstraintLayout) rootView, profileBanner);
    }
    // id keeps the last value assigned. For example, if the description exists but the text view
    // does not, id is R.id.profileBannerText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
