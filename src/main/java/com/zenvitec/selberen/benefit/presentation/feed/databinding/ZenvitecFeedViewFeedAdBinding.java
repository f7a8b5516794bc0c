/*
 * Binds the feed ad layout, whose root is a NativeAdView. It exposes ten non-null fields: the
 * root, eight children found by id, and nativeAdContainerView, which is the root itself rather
 * than a looked-up child. Both inflate overloads end in bind. Bind checks the eight children in
 * declaration order and throws a NullPointerException naming the first one missing.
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

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;

public final class ZenvitecFeedViewFeedAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final DefaultCtaView ctaView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView mediaViewPlaceHolder;

  /**
   * When built by bind this refers to the same object as rootView.
   */
  @NonNull
  public final NativeAdView nativeAdContainerView;

  @NonNull
  public final LinearLayout sponsoredLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  public ZenvitecFeedViewFeedAdBinding(@NonNull NativeAdView rootView,
      @NonNull DefaultCtaView ctaView, @NonNull ImageView imageIcon,
      @NonNull MediaView mediaView, @NonNull ImageView mediaViewPlaceHolder,
      @NonNull NativeAdView nativeAdContainerView, @NonNull LinearLayout sponsoredLayout,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.ctaView = ctaView;
    this.imageIcon = imageIcon;
    this.mediaView = mediaView;
    this.mediaViewPlaceHolder = mediaViewPlaceHolder;
    this.nativeAdContainerView = nativeAdContainerView;
    this.sponsoredLayout = sponsoredLayout;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; attaching happens below
    // on request.
    View root = inflater.inflate(FeedResourceIds.layout.zenvitec_feed_view_feed_ad, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so on a break it names the absent view. Example: with
      // ctaView, imageIcon and mediaView found but no mediaViewPlaceHolder, the message names
      // mediaViewPlaceHolder, and the later lookups are skipped.
      id = FeedResourceIds.FeedIds.ctaView;
      DefaultCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.mediaViewPlaceHolder;
      ImageView mediaViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPlaceHolder == null) {
        break missingId;
      }

      // Takes the root itself, not a child found by id, so this step cannot break out and leaves
      // id unchanged. A root that is not a NativeAdView throws ClassCastException here, before
      // sponsoredLayout is searched.
      NativeAdView nativeAdContainerView = (NativeAdView) rootView;

      id = FeedResourceIds.FeedIds.sponsoredLayout;
      LinearLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = FeedResourceIds.FeedIds.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView and nativeAdContainerView receive
      // the same object.
      return new ZenvitecFeedViewFeedAdBinding((NativeAdView) rootView, ctaView, imageIcon, mediaView,
          mediaViewPlaceHolder, nativeAdContainerView, sponsoredLayout, textDescription, textTitle,
          titleLayout);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
