/*
 * Wraps a layout whose root is a FrameLayout and which has no child views bound by id, so the
 * binding holds only the root. Both inflate overloads end in bind. The three-argument inflate
 * inflates detached, adds the view to the parent if asked, and passes it to bind, which checks for
 * null and casts.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

public final class BzvViewFeedSdkAdContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public BzvViewFeedSdkAdContainerBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzvViewFeedSdkAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvViewFeedSdkAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bzv_view_feed_sdk_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvViewFeedSdkAdContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root would be
    // built silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BzvViewFeedSdkAdContainerBinding((FrameLayout) rootView);
  }
}
