/*
 * Binds the pop feed activity layout's child views to typed final fields so callers can reach them
 * without repeated lookups. Callers either call inflate, which builds
 * R.layout.bz_activity_pop_feed and hands the new root to bind, or call bind directly on a root
 * inflated elsewhere. bind finds each required child by ID in a fixed order. It either returns a
 * fully populated instance or throws, naming the first view it could not find. Once built, the
 * instance only holds references and does no work of its own.
 */
package com.zenvitec.selberen.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.pop.popicon.PopIconView;

public final class BzActivityPopFeedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout feedContainer;

  public final FragmentContainerView fragmentContainer;

  public final ConstraintLayout layoutUtilityLayout;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  public final ConstraintLayout popActivityLayout;

  public final PopIconView popCloseButton;

  public final CoordinatorLayout snackbarLocation;

  public final FrameLayout toolbarLayout;

  public final FrameLayout utilityLayout;

  public BzActivityPopFeedBinding(ConstraintLayout rootView,
      FrameLayout feedContainer, FragmentContainerView fragmentContainer,
      ConstraintLayout layoutUtilityLayout, ConstraintLayout popActivityLayout,
      PopIconView popCloseButton, CoordinatorLayout snackbarLocation,
      FrameLayout toolbarLayout, FrameLayout utilityLayout) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.fragmentContainer = fragmentContainer;
    this.layoutUtilityLayout = layoutUtilityLayout;
    this.popActivityLayout = popActivityLayout;
    this.popCloseButton = popCloseButton;
    this.snackbarLocation = snackbarLocation;
    this.toolbarLayout = toolbarLayout;
    this.utilityLayout = utilityLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  public static BzActivityPopFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BzActivityPopFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attachment under this method's control,
    // while the parent is still used to build the root's layout params. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bz_activity_pop_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BzActivityPopFeedBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was missing. For
    // example, if feedContainer is found but fragmentContainer is not, the error names
    // fragmentContainer.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.feedContainer;
      FrameLayout feedContainer = (FrameLayout) rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutUtilityLayout;
      ConstraintLayout layoutUtilityLayout = (ConstraintLayout) rootView.findViewById(id);
      if (layoutUtilityLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout popActivityLayout = (ConstraintLayout) rootView;

      id = R.id.popCloseButton;
      PopIconView popCloseButton = (PopIconView) rootView.findViewById(id);
      if (popCloseButton == null) {
        break missingId;
      }

      id = R.id.snackbarLocation;
      CoordinatorLayout snackbarLocation = (CoordinatorLayout) rootView.findViewById(id);
      if (snackbarLocation == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = (FrameLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.utilityLayout;
      FrameLayout utilityLayout = (FrameLayout) rootView.findViewById(id);
      if (utilityLayout == null) {
        break missingId;
      }

      return new BzActivityPopFeedBinding((ConstraintLayout) rootView, feedContainer,
          fragmentContainer, layoutUtilityLayout, popActivityLayout, popCloseButton,
          snackbarLocation, toolbarLayout, utilityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
