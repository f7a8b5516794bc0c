/*
 * Binds the exit_dialog layout, a ConstraintLayout root with exit, message and title text views.
 * inflate creates the tree from the resource, optionally adds it to a parent, then calls bind.
 * bind looks the three children up and either returns the filled binding or throws
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyBoldView exit;

  @NonNull
  public final LegacyRegularView message;

  @NonNull
  public final LegacyBoldView title;

  public ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LegacyBoldView exit,
      @NonNull LegacyRegularView message, @NonNull LegacyBoldView title) {
    this.rootView = rootView;
    this.exit = exit;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; attaching is done separately
    // below, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    // Order is exit, message, title; a tree missing both message and title reports only message.
    missingId: {
      id = R.id.exit;
      LegacyBoldView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.message;
      LegacyRegularView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyBoldView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, after every child was
      // found.
      return new ExitDialogBinding((ConstraintLayout) rootView, exit, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
