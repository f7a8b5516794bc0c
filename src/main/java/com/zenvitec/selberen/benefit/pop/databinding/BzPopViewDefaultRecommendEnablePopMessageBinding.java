/*
 * Binds the default recommend-enable-pop message view, which has one looked-up child, an icon,
 * inside a LinearLayout root. inflate builds
 * R.layout.bz_pop_view_default_recommend_enable_pop_message and passes the root to bind. bind
 * checks the icon by ID and uses the root for both rootView and itemKeepIcon.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzPopViewDefaultRecommendEnablePopMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageCustomPreviewMessageIcon;

  public final LinearLayout itemKeepIcon;

  public BzPopViewDefaultRecommendEnablePopMessageBinding(LinearLayout rootView,
      ImageView imageCustomPreviewMessageIcon, LinearLayout itemKeepIcon) {
    this.rootView = rootView;
    this.imageCustomPreviewMessageIcon = imageCustomPreviewMessageIcon;
    this.itemKeepIcon = itemKeepIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BzPopViewDefaultRecommendEnablePopMessageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzPopViewDefaultRecommendEnablePopMessageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_pop_view_default_recommend_enable_pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzPopViewDefaultRecommendEnablePopMessageBinding bind(View rootView) {
    // With only one required child there is nothing to chain, so the lookup and its error sit
    // inline instead of inside a labeled block. The message format matches the other bindings.
    int viewId = R.id.imageCustomPreviewMessageIcon;
    ImageView imageCustomPreviewMessageIcon = (ImageView) rootView.findViewById(viewId);
    if (imageCustomPreviewMessageIcon == null) {
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object becomes both constructor arguments below. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout itemKeepIcon = (LinearLayout) rootView;

    return new BzPopViewDefaultRecommendEnablePopMessageBinding(itemKeepIcon,
        imageCustomPreviewMessageIcon, itemKeepIcon);
  }
}
