/*
 * Binds the party page layout: a CoordinatorLayout root holding an app bar with a collapsing
 * toolbar, a media3 PlayerView, a swipe-to-refresh RecyclerView, loading and error views, a
 * divider and a ComposeView. inflate builds the hierarchy and hands it to bind. bind resolves ten
 * children by id in field order and builds the object only when each one is found. The public root
 * field and getRoot both refer to the same CoordinatorLayout that was passed in, so there are two
 * paths to one view.
 */
package com.lorsatra.wplay.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.wplay.view.LoadingView;
import com.lorsatra.wplay.party.PartyResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragPartyPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  private FragPartyPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ComposeView dialogComposeView,
      @NonNull View divider, @NonNull ErrorPageView errorPage, @NonNull LoadingView loadingView,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout root, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.dialogComposeView = dialogComposeView;
    this.divider = divider;
    this.errorPage = errorPage;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPartyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPartyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes the root's layout
    // params, and addView below attaches the root when asked. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(PartyResourceIds.layout.frag_party_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPartyPageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = PartyResourceIds.Id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = PartyResourceIds.Id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = PartyResourceIds.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by a cast. If the
      // layout root is not a CoordinatorLayout, this throws ClassCastException before
      // swipe_refresh_view and toolbar are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // rootView and root are the same reference, passed twice so that getRoot and the public
      // field agree.
      return new FragPartyPageBinding((CoordinatorLayout) rootView, appBar, collapsing,
          dialogComposeView, divider, errorPage, loadingView, playerView, recyclerView, root,
          swipeRefreshView, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // playerView is absent, the six lookups before it passed, the exception names the playerView
    // resource, and recyclerView, swipe_refresh_view and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
