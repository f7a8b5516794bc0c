/*
 * Holds typed references to the seven views of the agree dialog layout: the root ConstraintLayout
 * and six views below it, each found by id. The one-argument inflate delegates to the
 * three-argument one. That overload inflates the layout, adds the root to a parent when asked, and
 * hands the root to bind. bind looks the six views up in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class AgreeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyRegularView agree;

  @NonNull
  public final WImageView background;

  @NonNull
  public final LegacyBoldView button;

  @NonNull
  public final View gradientSolid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LegacyRegularView title;

  /**
   * Stores the given views as they are, with no lookup or check, so a caller that skips bind must
   * supply matching views itself.
   */
  public AgreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegacyRegularView agree, @NonNull WImageView background,
      @NonNull LegacyBoldView button, @NonNull View gradientSolid,
      @NonNull ProgressBar progressBar, @NonNull LegacyRegularView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.background = background;
    this.button = button;
    this.gradientSolid = gradientSolid;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachToRoot stays false, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.agree_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, leaving id on the view that was not found. For
    // example, if agree and background are found but button is not, the message names button's id.
    missingId: {
      id = R.id.agree;
      LegacyRegularView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.background;
      WImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      LegacyBoldView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gradient_solid;
      View gradientSolid = ViewBindings.findChildViewById(rootView, id);
      if (gradientSolid == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AgreeDialogBinding((ConstraintLayout) rootView, agree, background, button,
          gradientSolid, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
