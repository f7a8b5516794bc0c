/*
 * Holds typed references to the views of the grid_refresh layout: a refresh layout, a grid
 * component, a progress bar, an empty-state scroll view, a title and a subtitle. Callers get an
 * instance from one of the inflate overloads, which create the view tree and pass its root to
 * bind, or they call bind directly on an existing tree. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so every field is
 * non-null once an instance exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;

public final class GridRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final MaltGridComponent list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaltTextView subtitle;

  @NonNull
  public final MaltTextView title;

  /**
   * Stores the references exactly as given and looks nothing up, so only bind checks that each
   * view exists.
   */
  public GridRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView emptyView, @NonNull MaltGridComponent list,
      @NonNull ProgressBar loading, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaltTextView subtitle, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree has no parent; the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind must receive; the parent here only supplies layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.grid_refresh, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRefreshBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break out of the labeled block it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      MaltGridComponent list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root of the tree must be a ConstraintLayout, or this cast throws ClassCastException,
      // and that happens only after all six lookups have succeeded.
      return new GridRefreshBinding((ConstraintLayout) rootView, emptyView, list, loading,
          refreshLayout, subtitle, title);
    }
    // Reached only through a break. Example: if list is absent, id still equals R.id.list and the
    // message names that resource; later lookups are never made, so only the first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
