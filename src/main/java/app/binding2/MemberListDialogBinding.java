/*
 * Holds the member list dialog's root ConstraintLayout and five views inside it, among them a
 * RecyclerView for the list. The no-parent inflate goes through the three-argument inflate. That
 * overload inflates without attaching, adds the root to the parent when asked, and then binds.
 * bind checks close, the dialog container, the divider, the member list and the title, in that
 * order. It throws on the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class MemberListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final MaltTextView title;

  public MemberListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaltTextView close, @NonNull LinearLayout dialogContainer, @NonNull View divider,
      @NonNull RecyclerView memberList, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.memberList = memberList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks to the throw with id still set to that view. For example, if the divider
    // lookup returns null, id is left at divider's value.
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

      id = R.id.memberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the binding is
      // set.
      return new MemberListDialogBinding((ConstraintLayout) rootView, close, dialogContainer,
          divider, memberList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
