/*
 * Binds a layout whose coordinator-layout root holds a frame layout for bottom navigation and an
 * app bar used as a header container. bind checks those two children in order and throws for the
 * first one not found. rootContainer is the same object as the root.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final AppBarLayout headerContainer;

  @NonNull
  public final CoordinatorLayout rootContainer;

  public HeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomNavigationContainer, @NonNull AppBarLayout headerContainer,
      @NonNull CoordinatorLayout rootContainer) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.headerContainer = headerContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the coordinator root, which bind also stores as rootContainer.
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added afterwards only on request, so the returned
    // binding always wraps the new root rather than the parent.
    View root = inflater.inflate(2131623973, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If bottom_navigation_container is missing, header_container is never looked up and the
      // message names bottom_navigation_container.
      id = R.id.bottom_navigation_container;
      FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      AppBarLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Both casts need the root to be a CoordinatorLayout; a root of a different type ends in a
      // ClassCastException.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      return new HeaderBinding((CoordinatorLayout) rootView, bottomNavigationContainer,
          headerContainer, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
