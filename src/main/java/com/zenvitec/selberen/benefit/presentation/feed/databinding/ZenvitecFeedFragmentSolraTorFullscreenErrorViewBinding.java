/*
 * Gives typed access to the full-screen error layout: a nested error view binding, the root as
 * layout, and a nested privacy policy footer binding. inflate builds the layout from
 * FeedResourceIds.layout and passes the root to bind. bind looks up the two child blocks in order
 * and binds each through its own class, so that class's checks also apply. The first id not found
 * ends bind with a NullPointerException carrying the resource name of that id.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZenvitecFeedFragmentSolraTorErrorViewBinding errorView;

  /**
   * Holds the same ConstraintLayout object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ZenvitecFeedFragmentSolraTorItemFooterBinding privacyPolicyFooter;

  public ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull ZenvitecFeedFragmentSolraTorErrorViewBinding errorView,
      @NonNull ConstraintLayout layout, @NonNull ZenvitecFeedFragmentSolraTorItemFooterBinding privacyPolicyFooter) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layout = layout;
    this.privacyPolicyFooter = privacyPolicyFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, since attachToRoot is false. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_fullscreen_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = FeedResourceIds.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // ZenvitecFeedFragmentSolraTorErrorViewBinding.bind does its own lookups, so a failure
      // inside the error view surfaces here as that call's exception.
      ZenvitecFeedFragmentSolraTorErrorViewBinding binding_errorView = ZenvitecFeedFragmentSolraTorErrorViewBinding.bind(errorView);

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = FeedResourceIds.id.privacyPolicyFooter;
      View privacyPolicyFooter = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyFooter == null) {
        break missingId;
      }
      // The footer's two text views are checked by
      // ZenvitecFeedFragmentSolraTorItemFooterBinding.bind. Either one missing throws from that
      // call before this object is built.
      ZenvitecFeedFragmentSolraTorItemFooterBinding binding_privacyPolicyFooter = ZenvitecFeedFragmentSolraTorItemFooterBinding.bind(privacyPolicyFooter);

      return new ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding((ConstraintLayout) rootView,
          binding_errorView, layout, binding_privacyPolicyFooter);
    }
    // id holds whichever of the two ids was being checked at the break. getResourceName returns
    // the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
