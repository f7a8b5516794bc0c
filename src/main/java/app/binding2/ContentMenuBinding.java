/*
 * Binds a content menu layout made of a title, a divider under it and a RecyclerView for the menu
 * items, all inside a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind resolves the three children by ID and wraps them with the root in an immutable binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.R;

public final class ContentMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View contentDetailTitleDivider;

  @NonNull
  public final MaltTextView contentMenuTitle;

  @NonNull
  public final RecyclerView menuItemList;

  public ContentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentDetailTitleDivider, @NonNull MaltTextView contentMenuTitle,
      @NonNull RecyclerView menuItemList) {
    this.rootView = rootView;
    this.contentDetailTitleDivider = contentDetailTitleDivider;
    this.contentMenuTitle = contentMenuTitle;
    this.menuItemList = menuItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root can pick up layout params from parent. It then adds the
   * root only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624168, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the divider, then the title, then the list. The labeled block stops at the first
   * missing view, so at most one ID is reported even when several are absent.
   */
  @NonNull
  public static ContentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View contentDetailTitleDivider = ViewBindings.findChildViewById(rootView, R.id.content_detail_title_divider);
      if (contentDetailTitleDivider == null) {
        id = R.id.content_detail_title_divider;
        break missingId;
      }

      MaltTextView contentMenuTitle = ViewBindings.findChildViewById(rootView, R.id.content_menu_title);
      if (contentMenuTitle == null) {
        id = R.id.content_menu_title;
        break missingId;
      }

      RecyclerView menuItemList = ViewBindings.findChildViewById(rootView, R.id.menu_item_list);
      if (menuItemList == null) {
        id = R.id.menu_item_list;
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the children have been found. A root of
      // another type therefore fails only once all three lookups have passed.
      return new ContentMenuBinding((ConstraintLayout) rootView, contentDetailTitleDivider,
          contentMenuTitle, menuItemList);
    }
    // Builds the error text from the full resource name of the missing ID rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
