/*
 * Binds the party list screen layout to typed fields: a toolbar and a divider above a
 * swipe-to-refresh list, plus loading, error and empty views on the same screen. inflate creates
 * the hierarchy and passes its root to bind, and bind can also be used on a view inflated
 * elsewhere. Each child is looked up under the root in field order, and the object is built only
 * when all of them are present. rootContainer is not looked up: it is the root itself, so it and
 * getRoot return the same ConstraintLayout.
 */
package com.lorsatra.wplay.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.party.PartyResourceIds;

public final class FragPartyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  private FragPartyListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ComposeView emptyView, @NonNull ErrorPageView errorPage,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContainer, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorPage = errorPage;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater. Passing parent only supplies layout params, and
    // the addView below does the attaching. With attachToParent true and parent null, addView
    // throws.
    View root = inflater.inflate(PartyResourceIds.layout.frag_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPartyListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = PartyResourceIds.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.emptyView;
      ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.errorPage;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException at this cast,
      // before swipe_refresh_view and toolbar are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = PartyResourceIds.Id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragPartyListBinding((ConstraintLayout) rootView, divider, emptyView, errorPage,
          loadingView, recyclerView, rootContainer, swipeRefreshView, toolbar);
    }
    // Reached only through a break. For example, a missing toolbar after the other six lookups
    // succeed leaves id set to the toolbar id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
