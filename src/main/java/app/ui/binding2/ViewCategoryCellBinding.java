/*
 * Binds a layout whose root is itself a MaltCategoryTextCell, with no child lookups. Both inflate
 * overloads create the root detached, add it to parent when asked, and pass it to bind. bind only
 * checks the root for null and casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.cell.MaltCategoryTextCell;

public final class ViewCategoryCellBinding implements ViewBinding {
  @NonNull
  public final MaltCategoryTextCell root;

  public ViewCategoryCellBinding(@NonNull MaltCategoryTextCell root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaltCategoryTextCell getRoot() {
    return root;
  }

  @NonNull
  public static ViewCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters. The explicit
    // addView then attaches the root only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.LayoutIds.view_category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, not the missing-view exception used by
    // bindings that look up children.
    return new ViewCategoryCellBinding((MaltCategoryTextCell) rootView);
  }
}
