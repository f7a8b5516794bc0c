/*
 * Wraps the privacy policy banner layout, exposing its ConstraintLayout root and the two text
 * views privacyPolicyLink and privacyPolicyNote. inflate creates the layout and forwards it to
 * bind. bind requires both text views and throws a NullPointerException naming the first missing
 * id.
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

public final class BzViewPrivacyPolicyBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView privacyPolicyNote;

  public BzViewPrivacyPolicyBannerBinding(@NonNull ConstraintLayout root,
      @NonNull TextView privacyPolicyLink, @NonNull TextView privacyPolicyNote) {
    this.root = root;
    this.privacyPolicyLink = privacyPolicyLink;
    this.privacyPolicyNote = privacyPolicyNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewPrivacyPolicyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewPrivacyPolicyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the banner's own root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bz_view_privacy_policy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewPrivacyPolicyBannerBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = rootView.findViewById(id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      // This lookup is reached only when the link was found. If both views are missing, the link's
      // id is the one reported.
      id = R.id.privacyPolicyNote;
      TextView privacyPolicyNote = rootView.findViewById(id);
      if (privacyPolicyNote == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout root is not a
      // ConstraintLayout, even when both text views exist.
      return new BzViewPrivacyPolicyBannerBinding((ConstraintLayout) rootView, privacyPolicyLink,
          privacyPolicyNote);
    }
    // id holds whichever of the two ids was assigned last, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
