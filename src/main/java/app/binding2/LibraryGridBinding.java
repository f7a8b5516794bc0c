/*
 * Binds the library_grid layout: a ConstraintLayout root holding an error page, a grid list, an
 * empty-state view and a swipe-to-refresh container. inflate creates the tree, adds it to the
 * parent only when asked, and passes it to bind. bind checks the four children in a fixed order
 * and returns them together, so every field of a returned binding is set. A tree missing any of
 * them fails with NullPointerException naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.ui.library.EmptyView;

public final class LibraryGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final MaltGridComponent libraryGridList;

  @NonNull
  public final EmptyView libraryListTabEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public LibraryGridBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorPageView errorPage,
      @NonNull MaltGridComponent libraryGridList,
      @NonNull EmptyView libraryListTabEmptyView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.libraryGridList = libraryGridList;
    this.libraryListTabEmptyView = libraryListTabEmptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // the separate addView keeps inflate, attach and bind in one order for both cases, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryGridBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    // id always holds the lookup in progress, so after a break getResourceName turns it into a
    // name of the form package:id/error_page for the message.
    missingId: {
      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.library_grid_list;
      MaltGridComponent libraryGridList = ViewBindings.findChildViewById(rootView, id);
      if (libraryGridList == null) {
        break missingId;
      }

      id = R.id.library_list_tab_empty_view;
      EmptyView libraryListTabEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (libraryListTabEmptyView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LibraryGridBinding((ConstraintLayout) rootView, errorPage, libraryGridList,
          libraryListTabEmptyView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
