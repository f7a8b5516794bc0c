/*
 * Holds the inflated bz_view_utility_layout layout, whose root is a LinearLayout, so callers get
 * that view as a typed reference. inflate builds the view, and bind wraps a view that already
 * exists.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewUtilityLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public BzViewUtilityLayoutBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static BzViewUtilityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzViewUtilityLayoutBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // separately below, so passing attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.bz_view_utility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzViewUtilityLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new BzViewUtilityLayoutBinding((LinearLayout) rootView);
  }
}
