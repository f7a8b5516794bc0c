/*
 * Binds the pop interstitial ad layout's views: the media view and its placeholder image, the
 * icon, title and description texts, the sponsored label, the title row and the call-to-action
 * view. inflate builds R.layout.bz_pop_interstitial_ad and passes the root to bind. bind finds
 * eight children by ID, takes the root itself as interstitialAdLayout, and returns an instance
 * only when every lookup succeeds. The first missing view ends binding with a NullPointerException
 * that carries its resource name.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;

public final class BzPopInterstitialAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DefaultCtaView ctaView;

  public final ImageView imageIcon;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind fills both fields from the root.
   */
  public final ConstraintLayout interstitialAdLayout;

  public final MediaView mediaView;

  public final ImageView mediaViewPlaceHolder;

  public final TextView sponsoredText;

  public final TextView textDescription;

  public final TextView textTitle;

  public final LinearLayout titleLayout;

  public BzPopInterstitialAdBinding(ConstraintLayout rootView,
      DefaultCtaView ctaView, ImageView imageIcon,
      ConstraintLayout interstitialAdLayout, MediaView mediaView,
      ImageView mediaViewPlaceHolder, TextView sponsoredText,
      TextView textDescription, TextView textTitle,
      LinearLayout titleLayout) {
    this.rootView = rootView;
    this.ctaView = ctaView;
    this.imageIcon = imageIcon;
    this.interstitialAdLayout = interstitialAdLayout;
    this.mediaView = mediaView;
    this.mediaViewPlaceHolder = mediaViewPlaceHolder;
    this.sponsoredText = sponsoredText;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BzPopInterstitialAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzPopInterstitialAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The explicit addView below does so only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.bz_pop_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzPopInterstitialAdBinding bind(View rootView) {
    // Holds the ID of the view being looked up, which is the missing one when a break reaches the
    // error. interstitialAdLayout sets no ID because it needs no lookup.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.ctaView;
      // The cast to DefaultCtaView throws ClassCastException if a view with this ID has another
      // type. That failure is separate from the missing-view error.
      DefaultCtaView ctaView = (DefaultCtaView) rootView.findViewById(id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // Taken from the root without a check. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException here, before mediaView is looked up.
      ConstraintLayout interstitialAdLayout = (ConstraintLayout) rootView;

      id = R.id.mediaView;
      MediaView mediaView = (MediaView) rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.mediaViewPlaceHolder;
      ImageView mediaViewPlaceHolder = (ImageView) rootView.findViewById(id);
      if (mediaViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      TextView sponsoredText = (TextView) rootView.findViewById(id);
      if (sponsoredText == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new BzPopInterstitialAdBinding((ConstraintLayout) rootView, ctaView, imageIcon,
          interstitialAdLayout, mediaView, mediaViewPlaceHolder, sponsoredText, textDescription,
          textTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
