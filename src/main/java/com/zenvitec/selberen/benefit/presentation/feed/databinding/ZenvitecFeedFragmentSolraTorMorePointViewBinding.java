/*
 * Binds the extra-points card layout: a CardView root holding a description text and a Lottie
 * animation icon. inflate builds it from FeedResourceIds.layout and passes the root to bind. bind
 * finds the description first and then the icon. The first one absent causes a
 * NullPointerException naming that id; otherwise both are stored with the root.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.airbnb.lottie.LottieAnimationView;

public final class ZenvitecFeedFragmentSolraTorMorePointViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView morePointDescription;

  /**
   * Declared as LottieAnimationView, so the view at this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView morePointIcon;

  public ZenvitecFeedFragmentSolraTorMorePointViewBinding(@NonNull CardView rootView,
      @NonNull TextView morePointDescription, @NonNull LottieAnimationView morePointIcon) {
    this.rootView = rootView;
    this.morePointDescription = morePointDescription;
    this.morePointIcon = morePointIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorMorePointViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorMorePointViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params without attaching. The addView
    // below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_more_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorMorePointViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = FeedResourceIds.id.morePointDescription;
      TextView morePointDescription = ViewBindings.findChildViewById(rootView, id);
      if (morePointDescription == null) {
        break missingId;
      }

      id = FeedResourceIds.id.morePointIcon;
      // Reached only when the description exists. If both children are missing, only the
      // description's id is reported.
      LottieAnimationView morePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePointIcon == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException after both
      // children were found.
      return new ZenvitecFeedFragmentSolraTorMorePointViewBinding((CardView) rootView,
          morePointDescription, morePointIcon);
    }
    // The message appends the full resource name of the id that was missing, for example that of
    // FeedResourceIds.id.morePointIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
