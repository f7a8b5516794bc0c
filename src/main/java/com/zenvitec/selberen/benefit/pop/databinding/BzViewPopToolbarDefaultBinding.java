/*
 * Binds the bz_view_pop_toolbar_default layout: a LinearLayout root with a left LinearLayout area
 * and a right RelativeLayout menu area. inflate creates the tree and delegates to bind. bind
 * resolves the left area and then the right area and constructs the binding only when both exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;

public final class BzViewPopToolbarDefaultBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout toolbarLeftLayout;

  public final RelativeLayout toolbarRightMenuLayout;

  public BzViewPopToolbarDefaultBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout toolbarLeftLayout, @NonNull RelativeLayout toolbarRightMenuLayout) {
    this.root = root;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.toolbarRightMenuLayout = toolbarRightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BzViewPopToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewPopToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root takes layout params from parent without being
    // added to it. addView below then attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bz_view_pop_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewPopToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so if toolbarRightMenuLayout is the one missing, the
    // message names it and not toolbarLeftLayout.
    missingId: {
      id = R.id.toolbarLeftLayout;
      LinearLayout toolbarLeftLayout = (LinearLayout) rootView.findViewById(id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRightMenuLayout;
      RelativeLayout toolbarRightMenuLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolbarRightMenuLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // children were found.
      return new BzViewPopToolbarDefaultBinding((LinearLayout) rootView, toolbarLeftLayout,
          toolbarRightMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
