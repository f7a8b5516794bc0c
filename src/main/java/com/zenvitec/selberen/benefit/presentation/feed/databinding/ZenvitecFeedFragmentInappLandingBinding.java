/*
 * Binds the in-app landing layout under a FrameLayout root. The children are two ImageViews, a
 * plain View, a title TextView and a FrameLayout. Inflate delegates to bind, which looks up the
 * five children in declaration order. Bind throws at the first one that is absent, so a returned
 * binding has every field set.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentInappLandingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView optionButton;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View progressbarBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout webViewFragmentContainer;

  public ZenvitecFeedFragmentInappLandingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView optionButton,
      @NonNull View progressbarBackground, @NonNull TextView title,
      @NonNull FrameLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.optionButton = optionButton;
    this.progressbarBackground = progressbarBackground;
    this.title = title;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentInappLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentInappLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_fragment_inapp_landing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentInappLandingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the missing view's id. Example: with
    // backButton and optionButton present but progressbarBackground absent, the message names
    // progressbarBackground, and title and webViewFragmentContainer are not searched.
    missingId: {
      id = FeedResourceIds.FeedIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.optionButton;
      ImageView optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.progressbarBackground;
      View progressbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBackground == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.webViewFragmentContainer;
      FrameLayout webViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentContainer == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ZenvitecFeedFragmentInappLandingBinding((FrameLayout) rootView, backButton,
          optionButton, progressbarBackground, title, webViewFragmentContainer);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
