/*
 * Wraps a layout whose root view is itself the rating cell component, so the binding has no child
 * lookups. inflate builds the root without attaching it, adds it to the parent only on request,
 * and then passes it to bind. bind casts the root to the component type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.LayoutIds;

import com.lorsatra.malt_android.component.cell.MaltRatingCell;

public final class RatingCellBinding implements ViewBinding {
  @NonNull
  public final MaltRatingCell rootView;

  public RatingCellBinding(@NonNull MaltRatingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaltRatingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout params in the layout are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater create layout params that suit
    // parent. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.view_rating_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a MaltRatingCell.
    return new RatingCellBinding((MaltRatingCell) rootView);
  }
}
