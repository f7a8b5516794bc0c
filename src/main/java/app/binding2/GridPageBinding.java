/*
 * Binds the grid_page layout, whose root is a CoordinatorLayout, to typed fields for its error
 * page, grid, loading view and top navigation. Both inflate overloads create the layout detached,
 * optionally add it to a parent, and then hand the new root to bind. bind looks up each child by
 * id and throws naming the first one that is missing.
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

import app.R;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.view.LoadingView;

public final class GridPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final MaltGridComponent gcContents;

  @NonNull
  public final LoadingView loadingProgress;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  public GridPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ErrorPageView errorPage,
      @NonNull MaltGridComponent gcContents, @NonNull LoadingView loadingProgress,
      @NonNull CoordinatorLayout rootContainer,
      @NonNull MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.gcContents = gcContents;
    this.loadingProgress = loadingProgress;
    this.rootContainer = rootContainer;
    this.topNavigationView = topNavigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and any adding happens
    // separately below. A null parent is accepted at this step.
    View root = inflater.inflate(R.layout.grid_page, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; the
    // one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break jumps past the return to the throw below, with id holding the id whose lookup returned
    // null.
    missingId: {
      id = R.id.errorPage;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.gcContents;
      MaltGridComponent gcContents = ViewBindings.findChildViewById(rootView, id);
      if (gcContents == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast runs before the topNavigationView lookup, so a root that is not a
      // CoordinatorLayout throws ClassCastException even when a later view is also missing.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.topNavigationView;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      return new GridPageBinding((CoordinatorLayout) rootView, errorPage, gcContents,
          loadingProgress, rootContainer, topNavigationView);
    }
    // Example: if gcContents and topNavigationView are both absent, gcContents is checked first,
    // so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
