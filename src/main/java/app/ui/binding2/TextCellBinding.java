/*
 * Wraps a layout whose root is the text cell component, so there are no child lookups. inflate
 * builds the root without attaching it, adds it to the parent only on request, and then binds it.
 * bind casts the root to the component type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.LayoutIds;

import com.lorsatra.malt_android.component.cell.MaltTextCell;

public final class TextCellBinding implements ViewBinding {
  @NonNull
  public final MaltTextCell rootView;

  public TextCellBinding(@NonNull MaltTextCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaltTextCell getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create matching layout params. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.view_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaltTextCell.
    return new TextCellBinding((MaltTextCell) rootView);
  }
}
