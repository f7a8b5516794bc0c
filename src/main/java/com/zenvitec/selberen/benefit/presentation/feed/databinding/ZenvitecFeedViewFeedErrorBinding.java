/*
 * Gives typed access to the feed error view's title, description and image so callers can fill in
 * an error state. inflate inflates the layout without attaching it, attaches it on request, and
 * delegates to bind. bind looks up the three children in a fixed order and throws with the
 * resource name of the first missing id.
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

/**
 * Binds the zenvitec_feed_view_feed_error layout, whose root must be a LinearLayout.
 */
public final class ZenvitecFeedViewFeedErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedErrorDescription;

  @NonNull
  public final ImageView feedErrorImageView;

  @NonNull
  public final TextView feedErrorTitle;

  public ZenvitecFeedViewFeedErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedErrorDescription, @NonNull ImageView feedErrorImageView,
      @NonNull TextView feedErrorTitle) {
    this.rootView = rootView;
    this.feedErrorDescription = feedErrorDescription;
    this.feedErrorImageView = feedErrorImageView;
    this.feedErrorTitle = feedErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added afterwards when attachToParent is
    // true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the
    // failing id. The order decides which of several missing ids is reported: with both
    // description and title absent, the description id appears in the message.
    missingId: {
      id = R.id.feedErrorDescription;
      TextView feedErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorDescription == null) {
        break missingId;
      }

      id = R.id.feedErrorImageView;
      ImageView feedErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorImageView == null) {
        break missingId;
      }

      id = R.id.feedErrorTitle;
      TextView feedErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException for
      // any root that is not a LinearLayout.
      return new ZenvitecFeedViewFeedErrorBinding((LinearLayout) rootView, feedErrorDescription,
          feedErrorImageView, feedErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
