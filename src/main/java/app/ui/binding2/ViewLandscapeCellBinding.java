/*
 * Binds a layout whose single root view is a MaltLandscapeCell, with no child lookups. Each
 * inflate overload builds that root detached, optionally adds it to parent, and hands it to bind.
 * bind rejects null and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.cell.MaltLandscapeCell;

public final class ViewLandscapeCellBinding implements ViewBinding {
  @NonNull
  public final MaltLandscapeCell root;

  public ViewLandscapeCellBinding(@NonNull MaltLandscapeCell root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaltLandscapeCell getRoot() {
    return root;
  }

  @NonNull
  public static ViewLandscapeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandscapeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point. Attaching happens in the next step
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.view_landscape_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandscapeCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only type check; a root that is not a MaltLandscapeCell fails with
    // ClassCastException.
    return new ViewLandscapeCellBinding((MaltLandscapeCell) rootView);
  }
}
