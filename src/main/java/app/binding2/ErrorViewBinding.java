/*
 * Binds an error screen: an image, a title, and two bold text views, one for exiting and one for
 * retrying, all inside a ConstraintLayout root. inflate creates the root without attaching it,
 * adds it to parent only on request, and then calls bind. bind looks up four ids in order, reuses
 * the root itself as errorView, and throws naming the first id it could not find.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WImageView error;

  @NonNull
  public final LegacyBoldView errorExit;

  @NonNull
  public final LegacyRegularView errorTitle;

  /**
   * The same object as rootView, because bind fills both fields from the root.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final LegacyBoldView refetch;

  public ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull WImageView error,
      @NonNull LegacyBoldView errorExit, @NonNull LegacyRegularView errorTitle,
      @NonNull ConstraintLayout errorView, @NonNull LegacyBoldView refetch) {
    this.rootView = rootView;
    this.error = error;
    this.errorExit = errorExit;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.refetch = refetch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root. parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(2131624281, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A missing error is reported before error_exit, error_title and refetch, following the order
    // of the lookups.
    missingId: {
      id = R.id.error;
      WImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_exit;
      LegacyBoldView errorExit = ViewBindings.findChildViewById(rootView, id);
      if (errorExit == null) {
        break missingId;
      }

      id = R.id.error_title;
      LegacyRegularView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // Not looked up, because the root itself serves as errorView. This step cannot fail and sets
      // no id, so a later miss is still reported as refetch.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.refetch;
      LegacyBoldView refetch = ViewBindings.findChildViewById(rootView, id);
      if (refetch == null) {
        break missingId;
      }

      // Casts the root a second time for rootView. A root that is not a ConstraintLayout would
      // already have failed at the errorView cast above.
      return new ErrorViewBinding((ConstraintLayout) rootView, error, errorExit, errorTitle,
          errorView, refetch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
