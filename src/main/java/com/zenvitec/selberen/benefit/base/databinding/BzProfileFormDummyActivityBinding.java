/*
 * View binding for a layout that holds only a FrameLayout root and has no child views to look up,
 * so binding reduces to a null check and a cast.
 */
package com.zenvitec.selberen.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.base.R;

public final class BzProfileFormDummyActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public BzProfileFormDummyActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BzProfileFormDummyActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzProfileFormDummyActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps the inflated root as the bound view; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bz_profile_form_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzProfileFormDummyActivityBinding bind(View rootView) {
    // The explicit check makes a null root fail with a clear message, since the cast alone would
    // accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new BzProfileFormDummyActivityBinding((FrameLayout) rootView);
  }
}
