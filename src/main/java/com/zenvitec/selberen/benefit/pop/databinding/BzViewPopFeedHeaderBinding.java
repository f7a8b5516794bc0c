/*
 * Binds the bz_view_pop_feed_header layout, a FrameLayout root with a single required LinearLayout
 * child. inflate creates the tree and bind resolves that child. bind either returns a binding with
 * both references set or throws with the child's id name.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewPopFeedHeaderBinding implements ViewBinding {
  public final FrameLayout root;

  public final LinearLayout customPreviewMessageLayout;

  public BzViewPopFeedHeaderBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout customPreviewMessageLayout) {
    this.root = root;
    this.customPreviewMessageLayout = customPreviewMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewPopFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewPopFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bz_view_pop_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewPopFeedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a break here always means customPreviewMessageLayout is
    // missing.
    missingId: {
      id = R.id.customPreviewMessageLayout;
      LinearLayout customPreviewMessageLayout = (LinearLayout) rootView.findViewById(id);
      if (customPreviewMessageLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new BzViewPopFeedHeaderBinding((FrameLayout) rootView, customPreviewMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
