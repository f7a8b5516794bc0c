/*
 * Holds the inflated bz_view_pop_utility_item layout, whose root is an ImageView, so callers get
 * that view as a typed reference. inflate builds the view, and bind wraps a view that already
 * exists.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewPopUtilityItemBinding implements ViewBinding {
  public final ImageView rootImageView;

  public BzViewPopUtilityItemBinding(ImageView rootImageView) {
    this.rootImageView = rootImageView;
  }

  @Override
  public ImageView getRoot() {
    return rootImageView;
  }

  public static BzViewPopUtilityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzViewPopUtilityItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // separately below, so passing attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.bz_view_pop_utility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzViewPopUtilityItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView.
    return new BzViewPopUtilityItemBinding((ImageView) rootView);
  }
}
