/*
 * Typed holder for the square cell layout, whose single root view is a MaltSquareCell. Inflation
 * and binding share one path: inflate builds the view and bind wraps it after a null check.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltSquareCell;

public final class SquareCellBinding implements ViewBinding {
  public final MaltSquareCell root;

  public SquareCellBinding(MaltSquareCell root) {
    this.root = root;
  }

  @Override
  public MaltSquareCell getRoot() {
    return root;
  }

  public static SquareCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SquareCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false keeps the parent's layout params without
    // adding the view twice.
    View root = inflater.inflate(LayoutResources.view_square_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SquareCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a MaltSquareCell.
    return new SquareCellBinding((MaltSquareCell) rootView);
  }
}
