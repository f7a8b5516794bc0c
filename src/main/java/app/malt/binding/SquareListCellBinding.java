/*
 * Inflates the square list cell layout and hands back its root typed as MaltSquareListCell. Every
 * inflate call ends in bind, which throws on a null view and otherwise casts it.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltSquareListCell;

public final class SquareListCellBinding implements ViewBinding {
  public final MaltSquareListCell root;

  public SquareListCellBinding(MaltSquareListCell root) {
    this.root = root;
  }

  @Override
  public MaltSquareListCell getRoot() {
    return root;
  }

  public static SquareListCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SquareListCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_square_list_cell, parent, false);
    if (attachToParent) {
      // This call is reached only when attachToParent is true, and there a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SquareListCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaltSquareListCell, or this cast throws.
    return new SquareListCellBinding((MaltSquareListCell) rootView);
  }
}
