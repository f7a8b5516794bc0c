/*
 * Wraps a modal close button layout whose LinearLayout root is the only view it exposes, through
 * rootView and getRoot. inflate builds the tree, and bind just checks and casts the root, with no
 * child lookups that could fail.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.presentation.feed.R;

/**
 * Binds R.layout.zenvitec_fragment_benefit_hub_modal_close_button, which exposes only its
 * LinearLayout root and no children.
 */
public final class ZenvitecFragmentSolraTorModalCloseButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ZenvitecFragmentSolraTorModalCloseButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFragmentSolraTorModalCloseButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorModalCloseButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching; the explicit
    // addView below handles attachment when requested.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub_modal_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFragmentSolraTorModalCloseButtonBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZenvitecFragmentSolraTorModalCloseButtonBinding((LinearLayout) rootView);
  }
}
