/*
 * Binds a layout whose constraint-layout root contains an error page, a grid, a loading view and a
 * top navigation view, keeping each as a final field. inflate builds the view tree and hands it to
 * bind. bind checks the four children in a fixed order and either returns a filled holder or
 * throws for the first one not found.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.view.LoadingView;

public final class GridLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final MaltGridComponent grid;

  @NonNull
  public final LoadingView loadingProgress;

  @NonNull
  public final MaltTopNavigationView topNav;

  public GridLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorPageView errorPage, @NonNull MaltGridComponent grid,
      @NonNull LoadingView loadingProgress, @NonNull MaltTopNavigationView topNav) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.grid = grid;
    this.loadingProgress = loadingProgress;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without a container's layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so bind always
    // receives the inflated root itself. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(2131624248, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. With both grid
      // and top_nav absent, the message names grid, because the block is left at the first
      // failure.
      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.grid;
      MaltGridComponent grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.top_nav;
      MaltTopNavigationView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      return new GridLoadingBinding((ConstraintLayout) rootView, errorPage, grid, loadingProgress,
          topNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
