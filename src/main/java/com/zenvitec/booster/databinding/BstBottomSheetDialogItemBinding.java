/*
 * Binds one row of the bottom sheet dialog, a ConstraintLayout with a button, icon, label and
 * title, to final fields. inflate creates the row, optionally adds it to a parent, and passes it
 * to bind. bind finds the four children by id and throws, naming the absent id, if any is missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBottomSheetDialogItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView button;

  public final ImageView icon;

  public final TextView label;

  public final TextView title;

  public BstBottomSheetDialogItemBinding(ConstraintLayout rootView, TextView button,
      ImageView icon, TextView label, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstBottomSheetDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBottomSheetDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach lets the parent supply layout params for the row
    // while the add stays under this method's control; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBottomSheetDialogItemBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so the error path after this block reports exactly the
    // child that was not found.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new BstBottomSheetDialogItemBinding((ConstraintLayout) rootView, button, icon, label,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
