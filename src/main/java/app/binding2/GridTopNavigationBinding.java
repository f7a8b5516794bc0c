/*
 * Binds a CoordinatorLayout screen holding a MaltGridComponent, a LoadingWithMessage view and a
 * MaltTopNavigationView. inflate builds the tree from the layout resource, optionally attaches it,
 * and passes the root to bind. bind looks up the grid, then the loading view, then the top
 * navigation view, and stops at the first absent id with a NullPointerException naming it. The
 * root is also exposed a second time as rootContainer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.view.widget.LoadingWithMessage;

public final class GridTopNavigationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaltGridComponent gridLayout;

  @NonNull
  public final LoadingWithMessage loadingView;

  /**
   * Always the same instance as rootView, since bind passes the one cast root into both
   * constructor arguments.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  public GridTopNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaltGridComponent gridLayout, @NonNull LoadingWithMessage loadingView,
      @NonNull CoordinatorLayout rootContainer,
      @NonNull MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.loadingView = loadingView;
    this.rootContainer = rootContainer;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to parent in the next step
    // when attachToParent is true.
    View root = inflater.inflate(2131624297, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTopNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_layout;
      MaltGridComponent gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingWithMessage loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast happens before the top navigation lookup, so a root of another type throws
      // ClassCastException here and a missing top_navigation_view is then never reported.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.top_navigation_view;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      return new GridTopNavigationBinding((CoordinatorLayout) rootView, gridLayout, loadingView,
          rootContainer, topNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
