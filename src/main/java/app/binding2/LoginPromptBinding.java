/*
 * Binds a login prompt layout: a ConstraintLayout root plus its buttons, texts and image. inflate
 * creates the tree and passes the root to bind. bind resolves the children by ID and uses the root
 * itself as the container field. The resulting object holds final references only, so getRoot and
 * container always return the same view.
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
import com.lorsatra.wplay.core.ui.view.image.WImageView;

import app.R;

public final class LoginPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaltTextView content;

  @NonNull
  public final WImageView image;

  @NonNull
  public final MaltTextView loginButton;

  @NonNull
  public final MaltTextView title;

  @NonNull
  public final MaltTextView underLineText;

  public LoginPromptBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView button,
      @NonNull ConstraintLayout container, @NonNull MaltTextView content,
      @NonNull WImageView image, @NonNull MaltTextView loginButton, @NonNull MaltTextView title,
      @NonNull MaltTextView underLineText) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.content = content;
    this.image = image;
    this.loginButton = loginButton;
    this.title = title;
    this.underLineText = underLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() in a layout later.
   */
  @NonNull
  public static LoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params. The explicit addView when attachToParent is true
   * requires parent to be non-null.
   */
  @NonNull
  public static LoginPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131624581, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up button first and then casts the root to container before the remaining lookups. A
   * root that is not a ConstraintLayout therefore throws ClassCastException there, before any
   * later missing view is reported. container needs no null check because it is the root itself.
   */
  @NonNull
  public static LoginPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaltTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      // the root layout itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      MaltTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      WImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      MaltTextView loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button);
      if (loginButton == null) {
        id = R.id.login_button;
        break missingId;
      }

      MaltTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      MaltTextView underLineText = ViewBindings.findChildViewById(rootView, R.id.under_line_text);
      if (underLineText == null) {
        id = R.id.under_line_text;
        break missingId;
      }

      // rootView and container are the same object passed twice, so a change made through either
      // field affects the same view.
      return new LoginPromptBinding((ConstraintLayout) rootView, button, container, content, image,
          loginButton, title, underLineText);
    }
    // id is set only on a break path, so it names the first of button, content, image,
    // login_button, title and under_line_text that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
