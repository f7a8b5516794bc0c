/*
 * Holds typed references to the views of the party share dialog layout: a header with a title and
 * a close control, a divider, a list and a loading view inside a container. Callers get an
 * instance through inflate, which builds the layout and hands its root to bind, or by calling bind
 * on a hierarchy inflated elsewhere. bind looks up each of the seven children under the root and
 * builds the object only after all of them are found, so a live instance never holds a null view.
 */
package com.lorsatra.wplay.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.party.PartyResourceIds;

public final class DialogPartyShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaltTextView close;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaltTextView title;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private DialogPartyShareBinding(@NonNull ConstraintLayout rootView, @NonNull MaltTextView close,
      @NonNull ConstraintLayout dialogContainer, @NonNull View divider,
      @NonNull ConstraintLayout header, @NonNull RecyclerView list,
      @NonNull LoadingView loadingView, @NonNull MaltTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.header = header;
    this.list = list;
    this.loadingView = loadingView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attachToParent is true. Passing parent here
    // only supplies the root's layout params, and the lines below do the attaching. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(PartyResourceIds.layout.dialog_party_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyShareBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = PartyResourceIds.Id.close;
      MaltTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.title;
      MaltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all children have been found.
      return new DialogPartyShareBinding((ConstraintLayout) rootView, close, dialogContainer,
          divider, header, list, loadingView, title);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, if header is
    // absent, close, dialog_container and divider were found, list was never checked, and the
    // message names the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
