/*
 * Holds direct references to the child views of a confirmation dialog layout, so callers do not
 * have to look views up again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID and either calls the constructor or throws naming the
 * first missing view. bind can also wrap a root that was inflated elsewhere. Every field is final,
 * so a binding never changes after it is built.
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

import com.lorsatra.malt_android.typography.MaltTextView;

import app.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View buttonLineCenter;

  @NonNull
  public final View buttonLineHorizontal;

  @NonNull
  public final MaltTextView cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaltTextView subTitle;

  @NonNull
  public final MaltTextView submit;

  @NonNull
  public final MaltTextView title;

  /**
   * Stores the views exactly as given and checks none of them for null, so callers other than bind
   * must pass views taken from the same tree.
   */
  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonLineCenter, @NonNull View buttonLineHorizontal,
      @NonNull MaltTextView cancel, @NonNull ConstraintLayout container,
      @NonNull MaltTextView subTitle, @NonNull MaltTextView submit, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.buttonLineCenter = buttonLineCenter;
    this.buttonLineHorizontal = buttonLineHorizontal;
    this.cancel = cancel;
    this.container = container;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root by hand when asked. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624169, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in field order. The first one not found sets id and leaves the
   * labeled block, so only that view is named. For example, if both cancel and title are absent,
   * the message names cancel because it is checked first.
   */
  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View buttonLineCenter = ViewBindings.findChildViewById(rootView, R.id.button_line_center);
      if (buttonLineCenter == null) {
        id = R.id.button_line_center;
        break missingId;
      }

      View buttonLineHorizontal = ViewBindings.findChildViewById(rootView, R.id.button_line_horizontal);
      if (buttonLineHorizontal == null) {
        id = R.id.button_line_horizontal;
        break missingId;
      }

      MaltTextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      MaltTextView subTitle = ViewBindings.findChildViewById(rootView, R.id.sub_title);
      if (subTitle == null) {
        id = R.id.sub_title;
        break missingId;
      }

      MaltTextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }

      MaltTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException. Each generic findChildViewById result also fails the same way if a
      // view with that ID has another type.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, buttonLineCenter,
          buttonLineHorizontal, cancel, container, subTitle, submit, title);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
