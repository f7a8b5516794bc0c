/*
 * Wraps a layout whose root is the row section component. inflate builds the root without
 * attaching it, optionally adds it to the parent, and binds it. bind casts the root once and
 * exposes the same object under two fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ids.LayoutIds;

import com.lorsatra.malt_android.component.row.section.MaltRowSection;

public final class RowSectionBinding implements ViewBinding {
  @NonNull
  public final MaltRowSection rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MaltRowSection rowContainer;

  public RowSectionBinding(@NonNull MaltRowSection rootView, @NonNull MaltRowSection rowContainer) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public MaltRowSection getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater build matching layout params without attaching. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.view_row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaltRowSection.
    MaltRowSection to_rowSection = (MaltRowSection) rootView;
    return new RowSectionBinding((MaltRowSection) rootView, to_rowSection);
  }
}
