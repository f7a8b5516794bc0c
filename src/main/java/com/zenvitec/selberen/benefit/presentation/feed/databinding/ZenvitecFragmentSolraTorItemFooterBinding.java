/*
 * Gives typed access to a footer block: a LinearLayout root holding an inquiry button layout and
 * two privacy policy texts. inflate creates it from its layout, and bind resolves the three
 * children by ID or throws naming the first one missing. The fullscreen error binding reuses this
 * bind on its privacyPolicyFooter subtree, so these same checks also decide whether that screen
 * can bind.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_item_footer. The inquiry button and the two
 * privacy-policy texts are all required.
 */
public final class ZenvitecFragmentSolraTorItemFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout inquiryButton;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView privacyPolicyNote;

  public ZenvitecFragmentSolraTorItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inquiryButton, @NonNull TextView privacyPolicyLink,
      @NonNull TextView privacyPolicyNote) {
    this.rootView = rootView;
    this.inquiryButton = inquiryButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.privacyPolicyNote = privacyPolicyNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here (attachToRoot false). The root is added to it
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inquiryButton, then privacyPolicyLink, then privacyPolicyNote. A break keeps id
    // at the one that failed, so a layout lacking only privacyPolicyNote reports that ID after the
    // first two succeed.
    missingId: {
      id = R.id.inquiryButton;
      // The ID must sit on a LinearLayout or one of its subclasses; a view of any other type
      // throws ClassCastException.
      LinearLayout inquiryButton = (LinearLayout) rootView.findViewById(id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = (TextView) rootView.findViewById(id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.privacyPolicyNote;
      TextView privacyPolicyNote = (TextView) rootView.findViewById(id);
      if (privacyPolicyNote == null) {
        break missingId;
      }

      // The root is cast last. When reached through the fullscreen error binding, rootView is the
      // footer view found there, so that view must be a LinearLayout too.
      return new ZenvitecFragmentSolraTorItemFooterBinding((LinearLayout) rootView, inquiryButton,
          privacyPolicyLink, privacyPolicyNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
