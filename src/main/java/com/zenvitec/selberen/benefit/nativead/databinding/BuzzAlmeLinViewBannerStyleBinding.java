/*
 * Binds the banner-style overlay layout. inflate() creates the view tree and then calls bind(),
 * which finds three required children by id and throws as soon as one is absent. The
 * ConstraintLayout root also serves as the overlay content view, so rootView and
 * overlayContentView refer to the same object.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.nativead.NativeAdResources;
import com.airbnb.lottie.LottieAnimationView;

public final class BuzzAlmeLinViewBannerStyleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout overlayContentView;

  public final AppCompatTextView overlayDescriptionTextView;

  public final ImageView overlayImageView;

  public final LottieAnimationView overlayLottieView;

  public BuzzAlmeLinViewBannerStyleBinding(ConstraintLayout rootView,
      ConstraintLayout overlayContentView,
      AppCompatTextView overlayDescriptionTextView, ImageView overlayImageView,
      LottieAnimationView overlayLottieView) {
    this.rootView = rootView;
    this.overlayContentView = overlayContentView;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImageView = overlayImageView;
    this.overlayLottieView = overlayLottieView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzAlmeLinViewBannerStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzAlmeLinViewBannerStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Attachment happens only in the next step, and when
    // attachToRoot is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(NativeAdResources.layout.buzz_native_overlay_view_banner_style, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzAlmeLinViewBannerStyleBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view message.
    ConstraintLayout overlayContentView = (ConstraintLayout) rootView;

    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the child that was not
    // found. If several children are missing, the first one in this order is reported.
    missingId: {
      id = NativeAdResources.id.overlayDescriptionTextView;
      AppCompatTextView overlayDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
        break missingId;
      }

      id = NativeAdResources.id.overlayImageView;
      ImageView overlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = NativeAdResources.id.overlayLottieView;
      LottieAnimationView overlayLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (overlayLottieView == null) {
        break missingId;
      }

      return new BuzzAlmeLinViewBannerStyleBinding((ConstraintLayout) rootView,
          overlayContentView, overlayDescriptionTextView, overlayImageView, overlayLottieView);
    }
    // getResourceName turns the int id into a readable name, so a missing overlayImageView
    // produces a message ending in that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
