/*
 * Binds the default overlay layout: a ConstraintLayout root holding a description text, an image,
 * a Lottie animation and two Space dividers. inflate() builds the tree and calls bind(), which
 * looks up the five children in a fixed order and throws NullPointerException naming the first id
 * it cannot find. The root is also exposed as overlayContentView, so both fields refer to one
 * object.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.nativead.NativeAdResources;
import com.airbnb.lottie.LottieAnimationView;

public final class BuzzAlmeLinViewDefaultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout overlayContentView;

  /**
   * A Space draws nothing, but it is still a required child, so bind() fails if the layout lacks
   * it.
   */
  public final Space overlayDescriptionDivider;

  public final AppCompatTextView overlayDescriptionTextView;

  public final Space overlayImageDivider;

  public final ImageView overlayImageView;

  public final LottieAnimationView overlayLottieView;

  public BuzzAlmeLinViewDefaultBinding(ConstraintLayout rootView,
      ConstraintLayout overlayContentView, Space overlayDescriptionDivider,
      AppCompatTextView overlayDescriptionTextView, Space overlayImageDivider,
      ImageView overlayImageView, LottieAnimationView overlayLottieView) {
    this.rootView = rootView;
    this.overlayContentView = overlayContentView;
    this.overlayDescriptionDivider = overlayDescriptionDivider;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImageDivider = overlayImageDivider;
    this.overlayImageView = overlayImageView;
    this.overlayLottieView = overlayLottieView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzAlmeLinViewDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzAlmeLinViewDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflated against the parent but not attached, so the parent only shapes the layout params.
    // Attachment, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(NativeAdResources.layout.buzz_native_overlay_view_default, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzAlmeLinViewDefaultBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    ConstraintLayout overlayContentView = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing id. For example, if only overlayImageDivider is missing, the first
    // two lookups pass, id is set to it, the break fires, and the message names
    // overlayImageDivider.
    missingId: {
      id = NativeAdResources.id.overlayDescriptionDivider;
      Space overlayDescriptionDivider = (Space) ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionDivider == null) {
        break missingId;
      }

      id = NativeAdResources.id.overlayDescriptionTextView;
      AppCompatTextView overlayDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
        break missingId;
      }

      id = NativeAdResources.id.overlayImageDivider;
      Space overlayImageDivider = (Space) ViewBindings.findChildViewById(rootView, id);
      if (overlayImageDivider == null) {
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

      return new BuzzAlmeLinViewDefaultBinding((ConstraintLayout) rootView,
          overlayContentView, overlayDescriptionDivider, overlayDescriptionTextView,
          overlayImageDivider, overlayImageView, overlayLottieView);
    }
    // getResourceName turns the int id into a readable name for the message. It throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
