/*
 * Wraps one inflated article row so callers reach its icon, media, channel, timestamp and title
 * views through final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout without attaching it and then hand the root to bind. bind resolves every child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.article.NativeArticleView;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;

/**
 * Binds the zenvitec_feed_view_feed_article layout, whose root must be a NativeArticleView.
 */
public final class ZenvitecFeedViewFeedArticleBinding implements ViewBinding {
  @NonNull
  public final NativeArticleView rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView textChannel;

  @NonNull
  public final TextView textTimestamp;

  @NonNull
  public final TextView textTitle;

  public ZenvitecFeedViewFeedArticleBinding(@NonNull NativeArticleView rootView,
      @NonNull ImageView imageIcon, @NonNull MediaView mediaView, @NonNull TextView textChannel,
      @NonNull TextView textTimestamp, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.mediaView = mediaView;
    this.textChannel = textChannel;
    this.textTimestamp = textTimestamp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    // Passing false keeps the next overload from touching that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the returned view stays the
    // layout root that bind needs. Attaching is done separately below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is assigned before each
    // lookup, so after a break it holds the missing id. Lookups run in the order written, so the
    // first missing one is the one reported.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.textChannel;
      TextView textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      id = R.id.textTimestamp;
      TextView textTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimestamp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedArticleBinding((NativeArticleView) rootView, imageIcon,
          mediaView, textChannel, textTimestamp, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
