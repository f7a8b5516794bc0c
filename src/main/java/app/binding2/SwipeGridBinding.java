/*
 * Binds the swipe_grid layout, exposing a border view, a MaltGridComponent, a toolbar and a
 * SwipeRefreshLayout as typed fields on the root ConstraintLayout. inflate builds the tree,
 * attaches it when asked, and passes the root to bind. bind resolves four children by id and
 * throws naming the first one absent. rootContainer is simply the root cast, so in a binding built
 * by bind, root and rootContainer are the same object.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.component.MaltToolbar;
import com.lorsatra.malt_android.component.grid.MaltGridComponent;

public final class SwipeGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final MaltGridComponent gcContents;

  @NonNull
  public final MaltToolbar maltToolbar;

  /**
   * When built by bind, this is root itself; the public constructor accepts any ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  public SwipeGridBinding(@NonNull ConstraintLayout root, @NonNull View border,
      @NonNull MaltGridComponent gcContents, @NonNull MaltToolbar maltToolbar,
      @NonNull ConstraintLayout rootContainer, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.root = root;
    this.border = border;
    this.gcContents = gcContents;
    this.maltToolbar = maltToolbar;
    this.rootContainer = rootContainer;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwipeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached so that bind receives it rather than parent.
    View root = inflater.inflate(R.layout.swipe_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a miss breaks out with it. For example, if border and the
    // grid are found but maltToolbar is absent, the message reports maltToolbar.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.gcContents;
      MaltGridComponent gcContents = ViewBindings.findChildViewById(rootView, id);
      if (gcContents == null) {
        break missingId;
      }

      id = R.id.maltToolbar;
      MaltToolbar maltToolbar = ViewBindings.findChildViewById(rootView, id);
      if (maltToolbar == null) {
        break missingId;
      }

      // This cast sits between lookups and has no id and no null check. If the root is not a
      // ConstraintLayout, it throws ClassCastException before swipeRefreshView is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      return new SwipeGridBinding((ConstraintLayout) rootView, border, gcContents, maltToolbar,
          rootContainer, swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
