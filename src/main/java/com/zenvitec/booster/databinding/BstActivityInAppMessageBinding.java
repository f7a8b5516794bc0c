/*
 * Gives typed access to the in-app message layout, through either `inflate` on
 * `R.layout.bst_activity_in_app_message` or `bind` on an existing view. `bind` requires the close
 * button, close text, image list and skip-today text. It treats the frame layout as optional and
 * returns a holder in which `root` and `rootView` hold the same layout root.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstActivityInAppMessageBinding implements ViewBinding {
  /**
   * This is what `getRoot` returns. `bind` passes the same root object here and to `rootView`.
   */
  public final ConstraintLayout root;

  public final ImageView closeButton;

  public final TextView closeTextView;

  public final RecyclerView imageRecyclerView;

  /**
   * Can be null when the layout has no view with this id, so callers must check it before use.
   */
  public final FrameLayout inAppMessageFrameLayout;

  public final ConstraintLayout rootView;

  public final TextView skipTodayTextView;

  public BstActivityInAppMessageBinding(ConstraintLayout root,
      ImageView closeButton, TextView closeTextView,
      RecyclerView imageRecyclerView, FrameLayout inAppMessageFrameLayout,
      ConstraintLayout rootView, TextView skipTodayTextView) {
    this.root = root;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.imageRecyclerView = imageRecyclerView;
    this.inAppMessageFrameLayout = inAppMessageFrameLayout;
    this.rootView = rootView;
    this.skipTodayTextView = skipTodayTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BstActivityInAppMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityInAppMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params. Attaching is left to the explicit
    // `addView`, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityInAppMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      FrameLayout inAppMessageFrameLayout =
          ViewBindings.findChildViewById(rootView, R.id.inAppMessageFrameLayout);

      // The root is cast rather than looked up, because the child search does not match the root.
      // A root that is not a `ConstraintLayout` throws `ClassCastException` here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.skipTodayTextView;
      TextView skipTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      return new BstActivityInAppMessageBinding((ConstraintLayout) rootView, closeButton,
          closeTextView, imageRecyclerView, inAppMessageFrameLayout, rootView_, skipTodayTextView);
    }
    // `id` is left at the lookup that failed. The optional frame layout never sets it, so that
    // view's absence is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
