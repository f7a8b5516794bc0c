/*
 * Binds a list screen with a top bar: a ConstraintLayout root holding a nested top bar, close
 * image, title, loading progress bar and RecyclerView. inflate builds the tree and passes the root
 * to bind. bind resolves the five children by ID and wraps them immutably.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

import app.R;

public final class TopBarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaltTextView title;

  /**
   * A nested layout distinct from rootView. It is found by its own ID under the root, not taken
   * from the root itself.
   */
  @NonNull
  public final ConstraintLayout topBar;

  public TopBarListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recyclerView,
      @NonNull MaltTextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot()
   * to a container.
   */
  @NonNull
  public static TopBarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout params only. The root joins parent only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static TopBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624255, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_close, loading_progress, recycler_view, title and top_bar in that order, and stops
   * at the first that is not found. Each lookup is typed through the variable it is assigned to,
   * so an ID on a widget of another type throws ClassCastException.
   */
  @NonNull
  public static TopBarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        id = R.id.btn_close;
        break missingId;
      }

      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
      if (loadingProgress == null) {
        id = R.id.loading_progress;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      MaltTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // top_bar is checked last, so a missing top bar is reported only after the four views above
      // were found.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        id = R.id.top_bar;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. It is the outer layout, not
      // the nested topBar.
      return new TopBarListBinding((ConstraintLayout) rootView, btnClose, loadingProgress,
          recyclerView, title, topBar);
    }
    // Produces a NullPointerException whose message ends with the full resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
