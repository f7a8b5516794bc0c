/*
 * Gives typed access to the portrait rank cell layout, whose root view is a MaltRankCell. Both
 * inflate overloads pass through bind, which only checks for null and casts the root.
 */
package app.malt.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import cell3.LayoutResources;

import com.lorsatra.malt_android.component.cell.MaltRankCell;

public final class RankPortraitCellBinding implements ViewBinding {
  public final MaltRankCell root;

  public RankPortraitCellBinding(MaltRankCell root) {
    this.root = root;
  }

  @Override
  public MaltRankCell getRoot() {
    return root;
  }

  public static RankPortraitCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankPortraitCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout params. Attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.view_rank_cell_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankPortraitCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a MaltRankCell, this cast throws ClassCastException.
    return new RankPortraitCellBinding((MaltRankCell) rootView);
  }
}
