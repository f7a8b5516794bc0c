/*
 * Binds the how_about_movie_dialog layout, rooted in a ConstraintLayout, to typed fields for its
 * close controls, its text, an inner container and a ComposeView for Compose content. inflate
 * builds the hierarchy, optionally adds it to a parent, and passes the root to bind, which checks
 * each id in turn. A single missing view stops binding with an exception that names that view's
 * resource.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class HowAboutMovieDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaltTextView closeButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * A second ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final MaltTextView howAboutMovieText;

  public HowAboutMovieDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaltTextView closeButton,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout dialogContainer,
      @NonNull MaltTextView howAboutMovieText) {
    this.rootView = rootView;
    this.close = close;
    this.closeButton = closeButton;
    this.composeView = composeView;
    this.dialogContainer = dialogContainer;
    this.howAboutMovieText = howAboutMovieText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowAboutMovieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowAboutMovieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.how_about_movie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowAboutMovieDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Five lookups run in order; if compose_view and dialog_container are both absent, the break
    // fires at compose_view and that name is reported.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaltTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.how_about_movie_text;
      MaltTextView howAboutMovieText = ViewBindings.findChildViewById(rootView, id);
      if (howAboutMovieText == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new HowAboutMovieDialogBinding((ConstraintLayout) rootView, close, closeButton,
          composeView, dialogContainer, howAboutMovieText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
