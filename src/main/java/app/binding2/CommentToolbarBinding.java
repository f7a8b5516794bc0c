/*
 * Keeps typed references to the comment_toolbar layout's views so callers skip repeated lookups.
 * Either inflate overload inflates the layout, optionally adds it to a parent, and then passes its
 * root to bind. bind resolves each child by id and throws on the first one that is absent.
 * rootContainer is the cast root, so it and root are the same object.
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

import com.lorsatra.malt_android.component.MaltToolbar;
import com.lorsatra.malt_android.typography.MaltTextView;

public final class CommentToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaltTextView comment;

  @NonNull
  public final MaltToolbar maltToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View toolbarDivider;

  public CommentToolbarBinding(@NonNull ConstraintLayout root, @NonNull MaltTextView comment,
      @NonNull MaltToolbar maltToolbar, @NonNull ConstraintLayout rootContainer,
      @NonNull View toolbarDivider) {
    this.root = root;
    this.comment = comment;
    this.maltToolbar = maltToolbar;
    this.rootContainer = rootContainer;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.comment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, if comment is found but maltToolbar is absent, the message names maltToolbar.
    missingId: {
      id = R.id.comment;
      MaltTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.maltToolbar;
      MaltToolbar maltToolbar = ViewBindings.findChildViewById(rootView, id);
      if (maltToolbar == null) {
        break missingId;
      }

      // No lookup happens here. A root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new CommentToolbarBinding((ConstraintLayout) rootView, comment, maltToolbar,
          rootContainer, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
