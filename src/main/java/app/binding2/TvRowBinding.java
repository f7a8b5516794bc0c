/*
 * Binds the tv_row layout, a ConstraintLayout holding a TvItemFocusedView and a
 * FragmentContainerView. inflate creates and optionally attaches the tree. bind then finds the two
 * children by id and throws naming the first one missing.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.tv.features.TvItemFocusedView;

public final class TvRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TvItemFocusedView focusView;

  @NonNull
  public final FragmentContainerView rowContainer;

  public TvRowBinding(@NonNull ConstraintLayout root, @NonNull TvItemFocusedView focusView,
      @NonNull FragmentContainerView rowContainer) {
    this.root = root;
    this.focusView = focusView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TvRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because the layout is inflated detached, a true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.tv_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvRowBinding bind(@NonNull View rootView) {
    int id;
    // focusView is looked up before rowContainer, so with both absent the message names focusView.
    missingId: {
      id = R.id.focusView;
      TvItemFocusedView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      // The generic lookup casts to FragmentContainerView, so a different class with this id
      // throws ClassCastException.
      FragmentContainerView rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      return new TvRowBinding((ConstraintLayout) rootView, focusView, rowContainer);
    }
    // Only reachable through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
