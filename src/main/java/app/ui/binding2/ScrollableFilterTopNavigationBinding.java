/*
 * Binds the five views of a scrollable filter top bar: a chip group, its horizontal scroll view, a
 * title text, a collapsing toolbar layout and a material toolbar. bind resolves each id in that
 * order beneath one root and throws with the resource name of the first one it cannot find.
 * inflate adds the navigation layout's children to a non-null parent, then binds that parent,
 * which getRoot returns afterwards.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.tab.MaltChipGroup;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.ids.AppResources;

public final class ScrollableFilterTopNavigationBinding implements ViewBinding {
  public final View rootView;

  public final MaltChipGroup chipGroup;

  public final HorizontalScrollView chipScrollView;

  public final MaltTextView maltToolbarTitle;

  public final CollapsingToolbarLayout tbCollapsing;

  public final MaterialToolbar tbMaterial;

  /**
   * Assigns without validation; non-null fields are guaranteed only for instances produced by
   * bind.
   */
  public ScrollableFilterTopNavigationBinding(View rootView, MaltChipGroup chipGroup,
      HorizontalScrollView chipScrollView, MaltTextView maltToolbarTitle,
      CollapsingToolbarLayout tbCollapsing, MaterialToolbar tbMaterial) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.maltToolbarTitle = maltToolbarTitle;
    this.tbCollapsing = tbCollapsing;
    this.tbMaterial = tbMaterial;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is chip group, scroll view, title, collapsing layout, toolbar. Example: if only
   * tbMaterial is absent, four lookups pass and the error names tbMaterial's id.
   */
  public static ScrollableFilterTopNavigationBinding bind(View rootView) {
    // A missing child breaks out of the block; id then names the view for the error.
    int id;
    missingId: {
      // The chip group and its scroll view are separate lookups by id under rootView, so each must
      // carry its own id in the layout.
      id = AppResources.ViewIds.chipGroup;
      MaltChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chipScrollView;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltToolbarTitle;
      MaltTextView maltToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltToolbarTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tbCollapsing;
      // Both toolbar classes come from the Material library; a plain Toolbar under either id would
      // fail the implicit cast with ClassCastException rather than return null.
      CollapsingToolbarLayout tbCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (tbCollapsing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tbMaterial;
      MaterialToolbar tbMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tbMaterial == null) {
        break missingId;
      }

      return new ScrollableFilterTopNavigationBinding(rootView, chipGroup, chipScrollView,
          maltToolbarTitle, tbCollapsing, tbMaterial);
    }
    // getResourceName turns the id left at the break into package:type/entry text, and throws
    // Resources.NotFoundException when that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent check matters because the layout is attached to parent and parent is then searched;
   * getRoot later returns this same parent.
   */
  public static ScrollableFilterTopNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.malt_scrollable_filter_top_navigation, parent);
    return bind(parent);
  }
}
