/*
 * Holds a typed reference to the FrameLayout root of the zenvitec_feed_view_feed_banner layout,
 * with no child views bound. Instances come from inflate, which inflates without attaching and
 * optionally attaches, or from bind on an existing view.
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

public final class ZenvitecFeedViewSolvaLixBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ZenvitecFeedViewSolvaLixBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewSolvaLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewSolvaLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates the feed banner layout, so bind succeeds only if that layout's root is a
    // FrameLayout.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewSolvaLixBinding bind(@NonNull View rootView) {
    // Guards against null before the cast, which would otherwise succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZenvitecFeedViewSolvaLixBinding((FrameLayout) rootView);
  }
}
