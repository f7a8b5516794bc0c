/*
 * Binds a layout whose root is a MaltRowComponent, with no child views to resolve. The inflate
 * overloads create the root unattached, add it to parent if requested, and pass it to bind. bind
 * checks for null and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.row.MaltRowComponent;

public final class ViewMaltRowBinding implements ViewBinding {
  @NonNull
  public final MaltRowComponent root;

  public ViewMaltRowBinding(@NonNull MaltRowComponent root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaltRowComponent getRoot() {
    return root;
  }

  @NonNull
  public static ViewMaltRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaltRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. The view is attached in the following step when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.view_malt_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaltRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaltRowComponent.
    return new ViewMaltRowBinding((MaltRowComponent) rootView);
  }
}
