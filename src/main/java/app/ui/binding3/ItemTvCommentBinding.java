/*
 * View binding for a single comment item layout, with a ConstraintLayout root and two
 * LegacyRegularView text views, description and title. inflate builds the item from
 * ResourceIds.item_tv_comment, and bind finds the two children by ID with description first. The
 * first missing child triggers a NullPointerException that carries its resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class ItemTvCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LegacyRegularView description;

  @NonNull
  public final LegacyRegularView title;

  public ItemTvCommentBinding(@NonNull ConstraintLayout root,
      @NonNull LegacyRegularView description, @NonNull LegacyRegularView title) {
    this.root = root;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the item gets LayoutParams from that parent but is
    // not added to it.
    View root = inflater.inflate(ResourceIds.item_tv_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.description;
      LegacyRegularView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // title is searched only once description is found, so the error names description when both
      // are missing.
      id = ViewIds.title;
      LegacyRegularView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a lookup; a layout whose root is another view type fails with
      // ClassCastException.
      return new ItemTvCommentBinding((ConstraintLayout) rootView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
