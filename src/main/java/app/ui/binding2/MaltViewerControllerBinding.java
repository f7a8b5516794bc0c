/*
 * Binds a viewer-controller layout whose root is a ConstraintLayout to its three
 * MaltViewerControllerItem children: list, next and pre. The inflate overloads create a detached
 * root, attach it to parent only on request, and delegate to bind. bind resolves the three
 * children in that order, throws with the name of the first missing id, and casts the root only
 * after all three are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.AppResources;
import com.lorsatra.malt_android.component.button.MaltViewerControllerItem;

public final class MaltViewerControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaltViewerControllerItem list;

  @NonNull
  public final MaltViewerControllerItem next;

  @NonNull
  public final MaltViewerControllerItem pre;

  /**
   * All three items share one type, so passing them in the wrong order would still compile. bind
   * passes them as list, next, pre.
   */
  public MaltViewerControllerBinding(@NonNull ConstraintLayout root,
      @NonNull MaltViewerControllerItem list, @NonNull MaltViewerControllerItem next,
      @NonNull MaltViewerControllerItem pre) {
    this.root = root;
    this.list = list;
    this.next = next;
    this.pre = pre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaltViewerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaltViewerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters. If attachToParent is
    // true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.malt_viewer_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaltViewerControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If list is found but next is not, id holds next's id at the break, and pre is never looked
    // up.
    missingId: {
      id = AppResources.ViewIds.list;
      MaltViewerControllerItem list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.next;
      MaltViewerControllerItem next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pre;
      MaltViewerControllerItem pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the children
      // have been found.
      return new MaltViewerControllerBinding((ConstraintLayout) rootView, list, next, pre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
