/*
 * Binds the HTML ad feed layout, a ConstraintLayout root holding one WebView, and exposes both as
 * final fields. With a single required child, bind checks it inline rather than in a labeled
 * block, and throws with the WebView's resource name when it is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedViewHtmlAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  public ZenvitecFeedViewHtmlAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewHtmlAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewHtmlAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The root is added to it only when attachToParent
    // is true, then bound.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_view_html_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewHtmlAdBinding bind(@NonNull View rootView) {
    int id = FeedResourceIds.FeedIds.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant carries the webView id. The resource name of that id goes
    // into the message, so the missing view is identifiable.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, even though the WebView was
    // found.
    return new ZenvitecFeedViewHtmlAdBinding((ConstraintLayout) rootView, webView);
  }
}
