/*
 * Gives typed access to the grid component and the two row text views of the grid section layout.
 * inflate merges the layout into the supplied parent and binds the parent, so the parent becomes
 * rootView. bind requires all three children. It checks them in order and throws at the first one
 * missing, naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.typography.MaltTextView;

public final class GridSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The grid component that holds the cells. Like the other fields, it is never null once a
   * binding exists.
   */
  @NonNull
  public final MaltGridComponent rvCell;

  @NonNull
  public final MaltTextView tvRowMore;

  @NonNull
  public final MaltTextView tvRowTitle;

  public GridSectionBinding(@NonNull View rootView, @NonNull MaltGridComponent rvCell,
      @NonNull MaltTextView tvRowMore, @NonNull MaltTextView tvRowTitle) {
    this.rootView = rootView;
    this.rvCell = rvCell;
    this.tvRowMore = tvRowMore;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so the return value is ignored and parent is searched
    // instead.
    inflater.inflate(LayoutIds.grid_section_component, parent);
    return bind(parent);
  }

  @NonNull
  public static GridSectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, a missing tv_row_more is reported even if tv_row_title is also missing.
    int id;
    missingId: {
      id = ViewIds.rv_cell;
      MaltGridComponent rvCell = ViewBindings.findChildViewById(rootView, id);
      if (rvCell == null) {
        break missingId;
      }

      id = ViewIds.tv_row_more;
      MaltTextView tvRowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRowMore == null) {
        break missingId;
      }

      id = ViewIds.tv_row_title;
      MaltTextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // Reached only when rv_cell, tv_row_more and tv_row_title were all found.
      return new GridSectionBinding(rootView, rvCell, tvRowMore, tvRowTitle);
    }
    // Reached only through a break. getResourceName turns the id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
