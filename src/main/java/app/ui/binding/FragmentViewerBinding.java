/*
 * Binds the fragment_viewer layout to four required children: the viewer controller, a progress
 * bar, a RecyclerView and a toolbar. inflate builds the tree unattached and passes the root to
 * bind. bind checks the children one by one and either returns a binding holding all four plus the
 * root or throws NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.lorsatra.malt_android.component.MaltToolbar;
import com.lorsatra.malt_android.component.navigation.bottom.MaltViewerController;

public final class FragmentViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltViewerController controller;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaltToolbar viewerToolbar;

  public FragmentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaltViewerController controller, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaltToolbar viewerToolbar) {
    this.rootView = rootView;
    this.controller = controller;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.viewerToolbar = viewerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root that bind expects.
    // Adding it to the parent afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order controller, progressBar, recyclerView, viewerToolbar. The first
    // null breaks out with id still holding that view's ID, so later views are not searched.
    missingId: {
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches, which is the case the checks below handle.
      id = ViewIds.controller;
      MaltViewerController controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.viewerToolbar;
      MaltToolbar viewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewerToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentViewerBinding((ConstraintLayout) rootView, controller, progressBar,
          recyclerView, viewerToolbar);
    }
    // Turns the numeric ID into its resource name for the message, for example the name of the
    // progressBar ID when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
