/*
 * Holds direct references to the bottom sheet dialog layout: a ConstraintLayout root with an inner
 * sheet layout, close and confirm controls, an image, a LinearLayout item container, a label and a
 * title. Callers either inflate, which creates the view tree and hands it to bind, or call bind on
 * a tree they already have. bind resolves all seven children by id before constructing anything,
 * so a binding never exists with a null field. Any absent child ends in a NullPointerException
 * that names it.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBottomSheetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; distinct from bottomSheetLayout, which is
   * found among its children.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout bottomSheetLayout;

  public final ImageView closeButton;

  public final TextView confirmButton;

  public final ImageView imageView;

  public final LinearLayout itemContainer;

  public final TextView label;

  public final TextView title;

  public BstBottomSheetDialogBinding(ConstraintLayout rootView,
      ConstraintLayout bottomSheetLayout, ImageView closeButton,
      TextView confirmButton, ImageView imageView,
      LinearLayout itemContainer, TextView label, TextView title) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.label = label;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false and the view is added
    // separately below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBottomSheetDialogBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if several ids are absent only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new BstBottomSheetDialogBinding((ConstraintLayout) rootView, bottomSheetLayout,
          closeButton, confirmButton, imageView, itemContainer, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
