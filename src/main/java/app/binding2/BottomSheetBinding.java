/*
 * Wraps the bottom_sheet layout: inflate builds the view tree from that resource and hands it to
 * bind, which finds the container, header and list children and returns them with the FrameLayout
 * root. bind can also be called on a tree inflated elsewhere, as long as its root is a FrameLayout
 * and all three ids exist below it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.ui.dialog.BottomSheetDialogHeaderView;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final BottomSheetDialogHeaderView headerView;

  @NonNull
  public final RecyclerView list;

  public BottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull BottomSheetDialogHeaderView headerView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.headerView = headerView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent
    // while leaving the add to the next step; attachToParent true needs a non-null parent, since
    // addView below uses it directly.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    // Lookups run container, header, list, so if several are missing only the first in this order
    // is named; with header_view and list both absent, the message names header_view.
    missingId: {
      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      BottomSheetDialogHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after all
      // three lookups succeed.
      return new BottomSheetBinding((FrameLayout) rootView, dialogContainer, headerView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
