/*
 * Binds the privacy policy footer layout, a LinearLayout root holding two text views. inflate
 * builds it from FeedResourceIds.layout and passes the root to bind. bind finds the link text
 * first, then the note text. The full-screen error binding binds its footer block through this
 * class, so a missing text view here also fails that screen's bind.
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
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentSolraTorItemFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView privacyPolicyNote;

  public ZenvitecFeedFragmentSolraTorItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyLink, @NonNull TextView privacyPolicyNote) {
    this.rootView = rootView;
    this.privacyPolicyLink = privacyPolicyLink;
    this.privacyPolicyNote = privacyPolicyNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorItemFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = FeedResourceIds.id.privacyPolicyLink;
      // The lookup's generic return is cast to TextView on assignment, so a non-TextView at this
      // id throws ClassCastException.
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = FeedResourceIds.id.privacyPolicyNote;
      TextView privacyPolicyNote = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZenvitecFeedFragmentSolraTorItemFooterBinding((LinearLayout) rootView,
          privacyPolicyLink, privacyPolicyNote);
    }
    // The message names whichever of the two ids was last assigned. A missing note, for example,
    // reports FeedResourceIds.id.privacyPolicyNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
