/*
 * Binds the bzv_view_native_to_feed_overlay layout to its ConstraintLayout root and seven
 * children: assistive and emphasized texts, a notification badge FrameLayout and its text, a pop
 * icon RewardIconView, a pop icon FrameLayout, and a ripple View. inflate inflates without
 * attaching, adds the root to a parent only when asked, and hands it to bind. bind looks up each
 * child by ID in a fixed order and either builds the binding from all seven or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenvitec.selberen.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.nativead.R;
import com.zenvitec.selberen.benefit.presentation.theme.RewardIconView;

public final class BzvViewNativeToFeedOverlayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView nativeToFeedOverlayAssistiveText;

  public final TextView nativeToFeedOverlayEmphasizedText;

  public final FrameLayout nativeToFeedOverlayNotificationBadge;

  public final TextView nativeToFeedOverlayNotificationBadgeText;

  public final RewardIconView nativeToFeedOverlayPopIconImage;

  public final FrameLayout nativeToFeedOverlayPopIconLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field, and bind
   * accepts any view class carrying this ID.
   */
  public final View nativeToFeedOverlayRippleView;

  public BzvViewNativeToFeedOverlayBinding(ConstraintLayout rootView,
      TextView nativeToFeedOverlayAssistiveText,
      TextView nativeToFeedOverlayEmphasizedText,
      FrameLayout nativeToFeedOverlayNotificationBadge,
      TextView nativeToFeedOverlayNotificationBadgeText,
      RewardIconView nativeToFeedOverlayPopIconImage,
      FrameLayout nativeToFeedOverlayPopIconLayout,
      View nativeToFeedOverlayRippleView) {
    this.rootView = rootView;
    this.nativeToFeedOverlayAssistiveText = nativeToFeedOverlayAssistiveText;
    this.nativeToFeedOverlayEmphasizedText = nativeToFeedOverlayEmphasizedText;
    this.nativeToFeedOverlayNotificationBadge = nativeToFeedOverlayNotificationBadge;
    this.nativeToFeedOverlayNotificationBadgeText = nativeToFeedOverlayNotificationBadgeText;
    this.nativeToFeedOverlayPopIconImage = nativeToFeedOverlayPopIconImage;
    this.nativeToFeedOverlayPopIconLayout = nativeToFeedOverlayPopIconLayout;
    this.nativeToFeedOverlayRippleView = nativeToFeedOverlayRippleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BzvViewNativeToFeedOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzvViewNativeToFeedOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the overlay's own root, which bind must be able
    // to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.bzv_view_native_to_feed_overlay, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the single-argument inflate passes false and never takes
      // this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzvViewNativeToFeedOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      // id is rewritten before every lookup, so after a break it identifies the exact view that
      // was missing, starting with the assistive text.
      id = R.id.nativeToFeedOverlayAssistiveText;
      TextView nativeToFeedOverlayAssistiveText = rootView.findViewById(id);
      if (nativeToFeedOverlayAssistiveText == null) {
        break missingId;
      }

      id = R.id.nativeToFeedOverlayEmphasizedText;
      TextView nativeToFeedOverlayEmphasizedText = rootView.findViewById(id);
      if (nativeToFeedOverlayEmphasizedText == null) {
        break missingId;
      }

      id = R.id.nativeToFeedOverlayNotificationBadge;
      FrameLayout nativeToFeedOverlayNotificationBadge = rootView.findViewById(id);
      if (nativeToFeedOverlayNotificationBadge == null) {
        break missingId;
      }

      id = R.id.nativeToFeedOverlayNotificationBadgeText;
      TextView nativeToFeedOverlayNotificationBadgeText = rootView.findViewById(id);
      if (nativeToFeedOverlayNotificationBadgeText == null) {
        break missingId;
      }

      id = R.id.nativeToFeedOverlayPopIconImage;
      // The element with this ID must be a RewardIconView or a subclass of it; otherwise the
      // inferred cast throws ClassCastException.
      RewardIconView nativeToFeedOverlayPopIconImage = rootView.findViewById(id);
      if (nativeToFeedOverlayPopIconImage == null) {
        break missingId;
      }

      id = R.id.nativeToFeedOverlayPopIconLayout;
      FrameLayout nativeToFeedOverlayPopIconLayout = rootView.findViewById(id);
      if (nativeToFeedOverlayPopIconLayout == null) {
        break missingId;
      }

      id = R.id.nativeToFeedOverlayRippleView;
      // Any view class satisfies this lookup, so only a missing ID, not a type mismatch, can make
      // it fail.
      View nativeToFeedOverlayRippleView = rootView.findViewById(id);
      if (nativeToFeedOverlayRippleView == null) {
        break missingId;
      }

      // All seven children are non-null once execution gets here; the ConstraintLayout cast on the
      // root is the last check.
      return new BzvViewNativeToFeedOverlayBinding((ConstraintLayout) rootView,
          nativeToFeedOverlayAssistiveText, nativeToFeedOverlayEmphasizedText,
          nativeToFeedOverlayNotificationBadge, nativeToFeedOverlayNotificationBadgeText,
          nativeToFeedOverlayPopIconImage, nativeToFeedOverlayPopIconLayout,
          nativeToFeedOverlayRippleView);
    }
    // Converts the failing numeric ID into its resource name so the exception message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
