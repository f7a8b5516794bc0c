/*
 * Holds typed references to the member options dialog: a ConstraintLayout root and seven views
 * below it, five of them MaltTextViews. inflate produces the root and passes it to bind. bind
 * looks each view up by id in declaration order. On the first one not found, it throws
 * NullPointerException naming that view by resource name. A binding that bind returns has every
 * field non-null.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class MemberOptionsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final MaltTextView memberBan;

  @NonNull
  public final MaltTextView messageHide;

  @NonNull
  public final MaltTextView messageMute;

  @NonNull
  public final MaltTextView title;

  /**
   * Assigns the views without checks; bind is the path that finds them all under one root.
   */
  public MemberOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaltTextView close, @NonNull LinearLayout dialogContainer, @NonNull View divider,
      @NonNull MaltTextView memberBan, @NonNull MaltTextView messageHide,
      @NonNull MaltTextView messageMute, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.memberBan = memberBan;
    this.messageHide = messageHide;
    this.messageMute = messageMute;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only for
    // layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.member_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup so the throw below can name the view. For example, a
    // layout lacking message_hide passes close through member_ban and then exits with id at
    // message_hide.
    missingId: {
      id = R.id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.member_ban;
      MaltTextView memberBan = ViewBindings.findChildViewById(rootView, id);
      if (memberBan == null) {
        break missingId;
      }

      id = R.id.message_hide;
      MaltTextView messageHide = ViewBindings.findChildViewById(rootView, id);
      if (messageHide == null) {
        break missingId;
      }

      id = R.id.message_mute;
      MaltTextView messageMute = ViewBindings.findChildViewById(rootView, id);
      if (messageMute == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all seven lookups, so a wrongly typed root
      // fails with ClassCastException rather than the missing-view message.
      return new MemberOptionsDialogBinding((ConstraintLayout) rootView, close, dialogContainer,
          divider, memberBan, messageHide, messageMute, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
