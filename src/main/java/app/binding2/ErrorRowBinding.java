/*
 * Binds the error_row layout and exposes its error page, TV focus view and fragment container as
 * typed fields. inflate builds the view tree and defers to bind. bind looks the three children up
 * under the root in a fixed order and stops at the first one missing.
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

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.tv.features.TvItemFocusedView;

public final class ErrorRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final TvItemFocusedView focusView;

  @NonNull
  public final FragmentContainerView rowContainer;

  public ErrorRowBinding(@NonNull ConstraintLayout root, @NonNull ErrorPageView errorPage,
      @NonNull TvItemFocusedView focusView, @NonNull FragmentContainerView rowContainer) {
    this.root = root;
    this.errorPage = errorPage;
    this.focusView = focusView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ErrorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The view is attached separately below, so
    // the caller's attachToParent flag decides whether it is attached.
    View root = inflater.inflate(R.layout.error_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run error_page, focusView, rowContainer. Whichever fails first leaves its id in id
    // for the message after the block.
    missingId: {
      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.focusView;
      TvItemFocusedView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      FragmentContainerView rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      // Reached only when all three children were found. The unchecked root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ErrorRowBinding((ConstraintLayout) rootView, errorPage, focusView, rowContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
