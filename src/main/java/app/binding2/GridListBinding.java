/*
 * Holds the root constraint layout of one inflated layout and six required child views in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id and builds the holder only when every one is found. If any is
 * absent, it throws and names the first missing view.
 */
package app.binding2;

import com.lorsatra.wplay.R;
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

public final class GridListBinding implements ViewBinding {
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
   * Stores the views as given, with no lookup or check, so direct callers must pass views that
   * come from the same inflated layout.
   */
  public GridListBinding(@NonNull ConstraintLayout rootView,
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
  public static GridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout parameters from parent
    // but leaves the adding to the next step. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(2131624247, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so a break leaves it naming the failed view. For example,
      // if empty_view is found but list is not, id still holds R.id.list and the message names
      // that resource.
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

      id = R.id.refresh_layout;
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

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new GridListBinding((ConstraintLayout) rootView, emptyView, list, loading,
          refreshLayout, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
