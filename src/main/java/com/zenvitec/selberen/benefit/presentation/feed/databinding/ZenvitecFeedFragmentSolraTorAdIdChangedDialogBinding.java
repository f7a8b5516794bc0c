/*
 * Binds the ad-id-changed dialog layout: inflate builds the layout and bind looks up five required
 * descendants by id in order, throwing NullPointerException that names the first one missing. The
 * top-level view is stored as root and is what getRoot returns. The rootView field is a different
 * view, a descendant found under the id FeedIds.rootView.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;

public final class ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ZenvitecShrinkLayout confirmButton;

  @NonNull
  public final TextView message;

  /**
   * The descendant carrying the id FeedIds.rootView, not the top-level view; use root or getRoot
   * for that.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding(
      @NonNull ConstraintLayout root, @NonNull ImageView closeButton,
      @NonNull ZenvitecShrinkLayout confirmButton, @NonNull TextView message,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.message = message;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view handed to bind, not the rootView field.
    return root;
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_ad_id_changed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to that view's id; for example, if
    // message is absent, closeButton and confirmButton were found and the error names the message
    // id.
    missingId: {
      id = FeedResourceIds.FeedIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.confirmButton;
      ZenvitecShrinkLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.rootView;
      // Named childRootView so it does not shadow the rootView parameter; because the search runs
      // below the top-level view, this id must sit on a descendant.
      ConstraintLayout childRootView = ViewBindings.findChildViewById(rootView, id);
      if (childRootView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top-level view must be a ConstraintLayout, or this cast throws ClassCastException
      // after all five lookups have passed.
      return new ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding((ConstraintLayout) rootView,
          closeButton, confirmButton, message, childRootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
