/*
 * View binding for the comment dialog layout. inflate builds the view tree from
 * ResourceIds.dialog_tv_content_comment and hands it to bind, which looks up eight child views by
 * ID and wraps them, with the root ConstraintLayout, in one immutable holder. Callers read the
 * public final fields instead of searching the tree themselves. bind checks children in a fixed
 * order and stops at the first one absent, throwing a NullPointerException that names that view's
 * resource ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ResourceIds;
import app.resources11.ViewIds;

import com.lorsatra.wplay.core.ui.view.image.WImageView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView;
import com.lorsatra.wplay.core.ui.view.text.font.LegacyRegularView;

public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WImageView close;

  @NonNull
  public final VerticalGridView comments;

  @NonNull
  public final LegacyRegularView detailDescription;

  @NonNull
  public final LinearLayoutCompat detailPanel;

  @NonNull
  public final LegacyBoldView detailTitle;

  @NonNull
  public final LegacyRegularView noComment;

  @NonNull
  public final WImageView prev;

  @NonNull
  public final LinearLayoutCompat selectPanel;

  /**
   * Stores the views as given without any check; bind is the path that guarantees none of them is
   * null.
   */
  public CommentDialogBinding(
      @NonNull ConstraintLayout root,
      @NonNull WImageView close,
      @NonNull VerticalGridView comments,
      @NonNull LegacyRegularView detailDescription,
      @NonNull LinearLayoutCompat detailPanel,
      @NonNull LegacyBoldView detailTitle,
      @NonNull LegacyRegularView noComment,
      @NonNull WImageView prev,
      @NonNull LinearLayoutCompat selectPanel
  ) {
    this.root = root;
    this.close = close;
    this.comments = comments;
    this.detailDescription = detailDescription;
    this.detailPanel = detailPanel;
    this.detailTitle = detailTitle;
    this.noComment = noComment;
    this.prev = prev;
    this.selectPanel = selectPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root rather than the parent. The parent is still passed so the root gets LayoutParams
    // suited to that container, and addView attaches it afterwards.
    View root = inflater.inflate(ResourceIds.dialog_tv_content_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: any break skips the return and jumps to the error path below. The block
    // itself always ends in a return, so control reaches the error path only through a break.
    missingId: {
      id = ViewIds.close;
      // findChildViewById searches the subtree under rootView; a null result means no view there
      // carries this ID.
      WImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.comments;
      VerticalGridView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = ViewIds.detailDescription;
      LegacyRegularView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = ViewIds.detailPanel;
      LinearLayoutCompat detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }

      id = ViewIds.detailTitle;
      LegacyBoldView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = ViewIds.noComment;
      LegacyRegularView noComment = ViewBindings.findChildViewById(rootView, id);
      if (noComment == null) {
        break missingId;
      }

      id = ViewIds.prev;
      WImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = ViewIds.selectPanel;
      LinearLayoutCompat selectPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectPanel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout or
      // a ClassCastException is thrown here.
      return new CommentDialogBinding((ConstraintLayout) rootView, close, comments,
          detailDescription, detailPanel, detailTitle, noComment, prev, selectPanel);
    }
    // Example: if only detailPanel is missing, id still equals ViewIds.detailPanel and the message
    // ends with that resource's name. getResourceName itself throws if the resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
