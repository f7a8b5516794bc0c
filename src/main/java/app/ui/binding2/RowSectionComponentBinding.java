/*
 * Binds a section row, made of a MaltSectionHeader and a RecyclerView, that is inflated into a
 * parent the caller supplies. inflate checks parent, inflates the layout into it and passes that
 * same parent to bind, so the parent becomes the root. bind finds the header first and the
 * RecyclerView second, and throws with the resource name of the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.header.MaltSectionHeader;

public final class RowSectionComponentBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final MaltSectionHeader maltSectionHeader;

  @NonNull
  public final RecyclerView rvCell;

  public RowSectionComponentBinding(@NonNull View root,
      @NonNull MaltSectionHeader maltSectionHeader, @NonNull RecyclerView rvCell) {
    this.root = root;
    this.maltSectionHeader = maltSectionHeader;
    this.rvCell = rvCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowSectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, and bind searches parent for them.
    inflater.inflate(AppResources.LayoutIds.row_section_component, parent);
    return bind(parent);
  }

  @NonNull
  public static RowSectionComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If the header is found but rv_cell is not, id holds rv_cell when the break fires, and the
    // message names it.
    missingId: {
      id = AppResources.ViewIds.maltSectionHeader;
      MaltSectionHeader maltSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (maltSectionHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rv_cell;
      RecyclerView rvCell = ViewBindings.findChildViewById(rootView, id);
      if (rvCell == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any kind of View works as the root here.
      return new RowSectionComponentBinding(rootView, maltSectionHeader, rvCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
