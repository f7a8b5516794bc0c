/*
 * Gives typed access to an ad banner row's call-to-action, icon, media card, title layout and
 * texts, all found under a FrameLayout root. inflate inflates the layout without attaching it,
 * adds it to parent if asked, and calls bind. bind casts the root for the container, then looks up
 * six children in order, throwing with the first id it cannot find. The fields are final and set
 * once, so one binding object matches one inflated tree.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.ZenvitecCtaView;

/**
 * Binds the views of the zenvitec_feed_view_feed_adn_banner layout. The root itself is the
 * FrameLayout exposed as containerView, so both fields hold the same object.
 */
public final class ZenvitecFeedViewFeedAdnBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ZenvitecCtaView ctaView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * The view with this id must be a CardView or a subclass. Otherwise the typed lookup in bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final CardView mediaViewContainer;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  public ZenvitecFeedViewFeedAdnBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ZenvitecCtaView ctaView,
      @NonNull ImageView imageIcon, @NonNull CardView mediaViewContainer,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ctaView = ctaView;
    this.imageIcon = imageIcon;
    this.mediaViewContainer = mediaViewContainer;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedAdnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedAdnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_adn_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedAdnBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup and never breaks out, so containerView can never be the
      // id reported below. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout containerView = (FrameLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // if only textTitle is absent, ctaView, imageIcon, mediaViewContainer and textDescription
      // succeed. The textTitle lookup then breaks with id holding R.id.textTitle, and titleLayout
      // is never checked.
      id = R.id.ctaView;
      ZenvitecCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      CardView mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ZenvitecFeedViewFeedAdnBannerBinding((FrameLayout) rootView, containerView,
          ctaView, imageIcon, mediaViewContainer, textDescription, textTitle, titleLayout);
    }
    // getResourceName resolves the stored id to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
