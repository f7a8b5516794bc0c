/*
 * Wraps the content_title layout and keeps references to its root, a ComposeView, two divider
 * views and a title text view. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up the four children in a fixed order and constructs the instance only when
 * every one is found.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class ContentTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final View rbDivider;

  @NonNull
  public final MaltTextView tvContentTitle;

  public ContentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull View divider, @NonNull View rbDivider,
      @NonNull MaltTextView tvContentTitle) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.divider = divider;
    this.rbDivider = rbDivider;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its own root, not the parent. If
    // attachToParent is true, the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order compose_view, divider, rb_divider, tv_content_title. The first
    // null breaks out with id naming that view, and nothing after it is searched.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_divider;
      View rbDivider = ViewBindings.findChildViewById(rootView, id);
      if (rbDivider == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      MaltTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise a ClassCastException is
      // thrown, and only after all four children have been found.
      return new ContentTitleBinding((ConstraintLayout) rootView, composeView, divider, rbDivider,
          tvContentTitle);
    }
    // The numeric id of the missing view becomes its resource name, so the message names the view
    // and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
