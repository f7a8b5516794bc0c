/*
 * Binds the top-navigation layout, inflated directly into a parent the caller supplies. It holds
 * the border, extended container, title, collapsing and material toolbars, the parts of the search
 * field and the tab bar. inflate rejects a null parent, inflates the layout into it and calls bind
 * on that same parent. bind looks up ten child ids in a fixed order and either returns a binding
 * holding all of them or throws with the name of the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.tab.MaltTabBar;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class MaltTopNavigationBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; it is not a view
   * created from the layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout clExtended;

  @NonNull
  public final MaltTextView maltToolbarTitle;

  @NonNull
  public final CollapsingToolbarLayout tbCollapsing;

  @NonNull
  public final MaterialToolbar tbMaterial;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final ConstraintLayout tilSearchBarLayout;

  @NonNull
  public final AppCompatImageButton tilSearchEndIcon;

  @NonNull
  public final ImageView tilSearchStartIcon;

  @NonNull
  public final MaltTabBar tlTabs;

  public MaltTopNavigationBinding(@NonNull View root, @NonNull View border,
      @NonNull ConstraintLayout clExtended, @NonNull MaltTextView maltToolbarTitle,
      @NonNull CollapsingToolbarLayout tbCollapsing, @NonNull MaterialToolbar tbMaterial,
      @NonNull TextInputLayout tilSearch, @NonNull ConstraintLayout tilSearchBarLayout,
      @NonNull AppCompatImageButton tilSearchEndIcon, @NonNull ImageView tilSearchStartIcon,
      @NonNull MaltTabBar tlTabs) {
    this.root = root;
    this.border = border;
    this.clExtended = clExtended;
    this.maltToolbarTitle = maltToolbarTitle;
    this.tbCollapsing = tbCollapsing;
    this.tbMaterial = tbMaterial;
    this.tilSearch = tilSearch;
    this.tilSearchBarLayout = tilSearchBarLayout;
    this.tilSearchEndIcon = tilSearchEndIcon;
    this.tilSearchStartIcon = tilSearchStartIcon;
    this.tlTabs = tlTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MaltTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent, which is why bind is
    // given parent rather than a returned view.
    inflater.inflate(AppResources.LayoutIds.malt_top_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static MaltTopNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in declaration order, so when several ids are absent only the earliest is
    // reported. For example, if tilSearch and tlTabs are both absent, id is tilSearch's when the
    // break happens and tlTabs is never looked up.
    missingId: {
      id = AppResources.ViewIds.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clExtended;
      ConstraintLayout clExtended = ViewBindings.findChildViewById(rootView, id);
      if (clExtended == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maltToolbarTitle;
      MaltTextView maltToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (maltToolbarTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tbCollapsing;
      CollapsingToolbarLayout tbCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (tbCollapsing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tbMaterial;
      MaterialToolbar tbMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tbMaterial == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilSearchBarLayout;
      ConstraintLayout tilSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBarLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilSearchEndIcon;
      AppCompatImageButton tilSearchEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchEndIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tilSearchStartIcon;
      ImageView tilSearchStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchStartIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tlTabs;
      MaltTabBar tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      // Each argument has passed its null check by this point, which is what allows every field to
      // carry @NonNull.
      return new MaltTopNavigationBinding(rootView, border, clExtended, maltToolbarTitle,
          tbCollapsing, tbMaterial, tilSearch, tilSearchBarLayout, tilSearchEndIcon,
          tilSearchStartIcon, tlTabs);
    }
    // Only a break reaches this line, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
