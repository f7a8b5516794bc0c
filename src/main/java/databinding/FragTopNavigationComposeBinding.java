/*
 * Binds the views of the frag_top_navigation_compose layout: a CoordinatorLayout root holding a
 * ComposeView, a NestedScrollView and a MaltTopNavigationView, each found by ID. inflate builds
 * the view tree and hands it to bind, which checks the three children in order and throws with the
 * resource name of the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ViewIds;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;

public final class FragTopNavigationComposeBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ComposeView composeView;

  public final NestedScrollView nestedScroll;

  public final MaltTopNavigationView topNavigationView;

  public FragTopNavigationComposeBinding(CoordinatorLayout rootView,
      ComposeView composeView, NestedScrollView nestedScroll,
      MaltTopNavigationView topNavigationView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nestedScroll = nestedScroll;
    this.topNavigationView = topNavigationView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragTopNavigationComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragTopNavigationComposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the view is
    // added only when asked; passing true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.frag_top_navigation_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragTopNavigationComposeBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before checking, so a break leaves id naming the missing view; for
    // example, if composeView is found but nestedScroll is not, id is ViewIds.nestedScroll when
    // the block exits.
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = ViewIds.topNavigationView;
      MaltTopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new FragTopNavigationComposeBinding((CoordinatorLayout) rootView, composeView,
          nestedScroll, topNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
