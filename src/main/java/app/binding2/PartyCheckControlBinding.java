/*
 * Holds typed references to the party_check_control layout: a top bar, a title, a close button, a
 * check view, a bottom line view, and later and submit buttons. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and hand the root to bind. bind resolves seven
 * children by id and fails on the first one it cannot find. The root ConstraintLayout is exposed
 * twice, as rootView and as layout, so both fields always point to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.party.view.PartyCheckView;

public final class PartyCheckControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PartyCheckView checkPlayControl;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final View controlBottomLine;

  @NonNull
  public final AppCompatButton laterButton;

  /**
   * This is the same object as rootView; it has no lookup of its own, so it can never be the id
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final MaltTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  public PartyCheckControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartyCheckView checkPlayControl, @NonNull AppCompatImageButton close,
      @NonNull View controlBottomLine, @NonNull AppCompatButton laterButton,
      @NonNull ConstraintLayout layout, @NonNull AppCompatButton submitButton,
      @NonNull MaltTextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.checkPlayControl = checkPlayControl;
    this.close = close;
    this.controlBottomLine = controlBottomLine;
    this.laterButton = laterButton;
    this.layout = layout;
    this.submitButton = submitButton;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyCheckControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyCheckControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.party_check_control, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyCheckControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_play_control;
      PartyCheckView checkPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (checkPlayControl == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.control_bottom_line;
      View controlBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (controlBottomLine == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The root view itself is exposed as the "layout" field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The cast that produces layout runs before these remaining checks, so a root that is not a
      // ConstraintLayout throws ClassCastException even if later ids are also missing.
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView and layout receive the same reference, cast twice.
      return new PartyCheckControlBinding((ConstraintLayout) rootView, checkPlayControl, close,
          controlBottomLine, laterButton, layout, submitButton, title, topBar);
    }
    // Example: if later_button is missing, id is R.id.later_button here; the layout cast has not
    // yet run, and submit_button, title and top_bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
