/*
 * Exposes the error-with-retry view's title, description, image and retry button as typed fields.
 * Creation always runs through bind, either directly on an existing view or via inflate. inflate
 * inflates the layout without attaching it, optionally adds it to parent, and then binds. bind
 * checks four ids in order and fails fast on the first absent one.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds the zenvitec_feed_view_feed_error_retry layout, whose root must be a ConstraintLayout and
 * which includes a retry button.
 */
public final class ZenvitecFeedViewFeedErrorRetryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedErrorDescriptionView;

  @NonNull
  public final ImageView feedErrorImageView;

  /**
   * The view with this id must be an AppCompatButton or a subclass. The generic lookup casts to
   * the requested type, so a mismatch throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatButton feedErrorRetryButton;

  @NonNull
  public final TextView feedErrorTitleView;

  public ZenvitecFeedViewFeedErrorRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedErrorDescriptionView, @NonNull ImageView feedErrorImageView,
      @NonNull AppCompatButton feedErrorRetryButton, @NonNull TextView feedErrorTitleView) {
    this.rootView = rootView;
    this.feedErrorDescriptionView = feedErrorDescriptionView;
    this.feedErrorImageView = feedErrorImageView;
    this.feedErrorRetryButton = feedErrorRetryButton;
    this.feedErrorTitleView = feedErrorTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false matches the root's layout params to parent without
    // adding it. The root is then added exactly once, below, when requested.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id names the view that was not found, because each step assigns id before
    // its lookup.
    missingId: {
      id = R.id.feedErrorDescriptionView;
      TextView feedErrorDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorDescriptionView == null) {
        break missingId;
      }

      id = R.id.feedErrorImageView;
      ImageView feedErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorImageView == null) {
        break missingId;
      }

      id = R.id.feedErrorRetryButton;
      AppCompatButton feedErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.feedErrorTitleView;
      TextView feedErrorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorTitleView == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedErrorRetryBinding((ConstraintLayout) rootView,
          feedErrorDescriptionView, feedErrorImageView, feedErrorRetryButton, feedErrorTitleView);
    }
    // The message carries the resource name, not the integer. For example, a missing retry button
    // yields the name registered for feedErrorRetryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
