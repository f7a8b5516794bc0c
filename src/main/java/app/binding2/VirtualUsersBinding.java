/*
 * Wraps the virtual_users layout: a ConstraintLayout root with a loading Group, an included
 * progress-bar layout, a title, a subtitle and a RecyclerView. Both inflate overloads inflate the
 * layout detached and pass its root to bind. bind resolves the children in order, and wraps the
 * included progress bar in its own ProgressBarLargeBinding. The result is an instance whose
 * progressBar field is a nested binding rather than a view.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.progress.ProgressBarLargeBinding;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class VirtualUsersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, looked up by the camel-case id loadingView, unlike the snake-case
   * ids used for the other children.
   */
  @NonNull
  public final Group loadingView;

  /**
   * Holds a nested binding for the included layout. Its views are reached through this object, not
   * through a single View reference.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final LegacyRegularView subtitle;

  @NonNull
  public final LegacyRegularView title;

  @NonNull
  public final RecyclerView viewVirtualUsers;

  public VirtualUsersBinding(@NonNull ConstraintLayout rootView, @NonNull Group loadingView,
      @NonNull ProgressBarLargeBinding progressBar, @NonNull LegacyRegularView subtitle,
      @NonNull LegacyRegularView title, @NonNull RecyclerView viewVirtualUsers) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
    this.viewVirtualUsers = viewVirtualUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its root. The optional addView that
    // follows requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualUsersBinding bind(@NonNull View rootView) {
    int id;
    // The order is loadingView, progress_bar, subtitle, title, view_virtual_users. A null result
    // breaks out with id set to that view, and the rest are not searched.
    missingId: {
      id = R.id.loadingView;
      Group loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Found as a plain View, because it is the root of an included layout and is passed straight
      // to the nested binding's bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Binds the included layout before subtitle, title and the list are looked up, so it runs
      // even if one of those later turns out to be missing.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.subtitle;
      LegacyRegularView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_virtual_users;
      RecyclerView viewVirtualUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtualUsers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or a ClassCastException is thrown after all five
      // lookups succeed.
      return new VirtualUsersBinding((ConstraintLayout) rootView, loadingView, binding_progressBar,
          subtitle, title, viewVirtualUsers);
    }
    // The id of the first missing view becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
