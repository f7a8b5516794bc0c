/*
 * Gives typed access to an email entry form: a Material text field and its edit text, plus three
 * text views. The one-argument inflate forwards to the three-argument form. That form inflates
 * without attaching, optionally adds the root to parent, and then calls bind. bind requires the
 * root to be a ConstraintLayout, finds the five children by id, and throws with the name of the
 * first one that is missing.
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

import com.lorsatra.malt_android.typography.MaltTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final MaltTextView emailHoldingView;

  @NonNull
  public final MaltTextView forgotPassword;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaltTextView titleView;

  public EmailInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull MaltTextView emailHoldingView,
      @NonNull MaltTextView forgotPassword, @NonNull TextInputLayout textInputLayout,
      @NonNull MaltTextView titleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.emailHoldingView = emailHoldingView;
    this.forgotPassword = forgotPassword;
    this.textInputLayout = textInputLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent still supplies
    // layout params for the new root, and attaching is done by hand below, so inflate returns the
    // root view rather than parent.
    View root = inflater.inflate(2131624213, parent, false);
    // Setting attachToParent to true with a null parent fails on addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The lookups run in field order, so if both edit_text and title_view are absent, the error
    // names edit_text.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.email_holding_view;
      MaltTextView emailHoldingView = ViewBindings.findChildViewById(rootView, id);
      if (emailHoldingView == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      MaltTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      MaltTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new EmailInputBinding((ConstraintLayout) rootView, editText, emailHoldingView,
          forgotPassword, textInputLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
