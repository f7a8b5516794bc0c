/*
 * Wraps the screen_container layout: a CoordinatorLayout root holding a top navigation bar, a
 * swipe-to-refresh view, a list, a content container, two loading views, an error page, a
 * filter-chip slot, a tooltip layer and a ComposeView for dialogs. Each inflate overload inflates
 * the layout detached, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the children by id in a fixed order and constructs the instance. A missing child raises a
 * NullPointerException that names the first id not found.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.view.widget.LoadingWithMessage;
import com.lorsatra.wplay.view.widget.LoadingWithProfileView;

public final class ScreenContainerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final ErrorPageView errorPage;

  /**
   * A second loading view, separate from loadingView; both ids must be present in the layout for
   * bind to succeed.
   */
  @NonNull
  public final LoadingWithMessage fallbackLoadingView;

  @NonNull
  public final FrameLayout filterChipGroup;

  @NonNull
  public final LoadingWithProfileView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final MaltTopNavigationView topNavigationView;

  @NonNull
  public final FrameLayout viewLayerForTooltip;

  public ScreenContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ComposeView dialogComposeView,
      @NonNull ErrorPageView errorPage, @NonNull LoadingWithMessage fallbackLoadingView,
      @NonNull FrameLayout filterChipGroup, @NonNull LoadingWithProfileView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootContainer,
      @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull MaltTopNavigationView topNavigationView,
      @NonNull FrameLayout viewLayerForTooltip) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dialogComposeView = dialogComposeView;
    this.errorPage = errorPage;
    this.fallbackLoadingView = fallbackLoadingView;
    this.filterChipGroup = filterChipGroup;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.swipeRefreshView = swipeRefreshView;
    this.topNavigationView = topNavigationView;
    this.viewLayerForTooltip = viewLayerForTooltip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflated root separate from parent, so bind receives the
    // CoordinatorLayout itself. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenContainerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run before the root cast and three after it. The first null breaks out with id
    // holding that view's id, and the views after it are not searched.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_compose_view;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.fallback_loading_view;
      LoadingWithMessage fallbackLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fallbackLoadingView == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      FrameLayout filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingWithProfileView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as rootContainer. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException before swipe_refresh_view is
      // searched, instead of the missing-id exception.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      id = R.id.view_layer_for_tooltip;
      FrameLayout viewLayerForTooltip = ViewBindings.findChildViewById(rootView, id);
      if (viewLayerForTooltip == null) {
        break missingId;
      }

      // rootView and rootContainer are both the cast root, so the two fields are one object.
      return new ScreenContainerBinding((CoordinatorLayout) rootView, contentContainer,
          dialogComposeView, errorPage, fallbackLoadingView, filterChipGroup, loadingView,
          recyclerView, rootContainer, swipeRefreshView, topNavigationView, viewLayerForTooltip);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
