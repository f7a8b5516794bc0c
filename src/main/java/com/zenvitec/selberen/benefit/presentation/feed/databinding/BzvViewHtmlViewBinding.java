/*
 * Binds a layout with a ConstraintLayout root that holds one HtmlAdView found by id. Both inflate
 * overloads end in bind. The three-argument inflate inflates detached, adds the view to the parent
 * only on request, and calls bind. bind fails with a named id if the HtmlAdView is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.selberen.benefit.presentation.feed.ad.HtmlAdView;

public final class BzvViewHtmlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlAdView htmlView;

  public BzvViewHtmlViewBinding(@NonNull ConstraintLayout root, @NonNull HtmlAdView htmlView) {
    this.root = root;
    this.htmlView = htmlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzvViewHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvViewHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.bzv_view_html_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvViewHtmlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.htmlView;
      // The generic findViewById casts to HtmlAdView, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      HtmlAdView htmlView = rootView.findViewById(id);
      if (htmlView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new BzvViewHtmlViewBinding((ConstraintLayout) rootView, htmlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
