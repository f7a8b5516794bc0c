/*
 * Binds the main benefit hub fragment layout to typed fields, covering the app bar, lists,
 * banners, overlays and several included sub-layouts. inflate creates the view tree and passes its
 * root to bind, which resolves each required id in a fixed order and stops at the first one
 * missing. Included sub-layouts are found as plain views and then wrapped by their own binding
 * classes' bind, so the returned object nests those bindings as fields. Callers reach views only
 * through these final fields after bind succeeds, and no lookup happens afterwards.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.zenvitec.selberen.benefit.feed.solrator.scroll.SolraTorMorePointView;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ZenvitecFragmentSolraTorBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot; bind fills it by casting rootView to
   * ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final AppBarLayout appBarLayout;

  public final FrameLayout boosterBannerContainer;

  public final BuzzBannerView buzzBannerView;

  /**
   * Declared as a plain View, so bind accepts any view class that carries this id.
   */
  public final View clickGuard;

  public final LinearLayout collapsedLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout eventZone;

  /**
   * Both event zone fields share one binding type, so each of the two included layouts must
   * satisfy that type's bind.
   */
  public final ZenvitecFragmentSolraTorEventZoneItemBinding eventZoneDailyReward;

  public final ZenvitecFragmentSolraTorEventZoneItemBinding eventZoneRoulette;

  public final RecyclerView filterListView;

  public final ZenvitecFragmentSolraTorFullscreenErrorViewBinding fullscreenErrorView;

  public final FrameLayout headerLayout;

  public final ProgressBar loadingView;

  public final ZenvitecFragmentSolraTorNaviagationBarBinding navigationBar;

  public final FrameLayout popUpViewContainer;

  public final ZenvitecFragmentSolraTorProfileBannerBinding profileBanner;

  public final RecyclerView recyclerView;

  /**
   * A custom view type; because the lookup result is cast to it, a view of another class at this
   * id throws ClassCastException rather than the missing-id exception.
   */
  public final SolraTorMorePointView scrollInducerButton;

  public final ZenvitecFragmentSolraTorScrollToTopViewBinding scrollToTopButton;

  public final ZenvitecFragmentSolraTorToastBinding toastLayout;

  public ZenvitecFragmentSolraTorBinding(ConstraintLayout root,
      AppBarLayout appBarLayout, FrameLayout boosterBannerContainer,
      BuzzBannerView buzzBannerView, View clickGuard,
      LinearLayout collapsedLayout, CoordinatorLayout coordinatorLayout,
      ConstraintLayout eventZone,
      ZenvitecFragmentSolraTorEventZoneItemBinding eventZoneDailyReward,
      ZenvitecFragmentSolraTorEventZoneItemBinding eventZoneRoulette,
      RecyclerView filterListView,
      ZenvitecFragmentSolraTorFullscreenErrorViewBinding fullscreenErrorView,
      FrameLayout headerLayout, ProgressBar loadingView,
      ZenvitecFragmentSolraTorNaviagationBarBinding navigationBar,
      FrameLayout popUpViewContainer,
      ZenvitecFragmentSolraTorProfileBannerBinding profileBanner,
      RecyclerView recyclerView, SolraTorMorePointView scrollInducerButton,
      ZenvitecFragmentSolraTorScrollToTopViewBinding scrollToTopButton,
      ZenvitecFragmentSolraTorToastBinding toastLayout) {
    // Only stores references and does no checks, so building it directly with nulls skips the
    // guarantees that bind gives.
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.boosterBannerContainer = boosterBannerContainer;
    this.buzzBannerView = buzzBannerView;
    this.clickGuard = clickGuard;
    this.collapsedLayout = collapsedLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.eventZone = eventZone;
    this.eventZoneDailyReward = eventZoneDailyReward;
    this.eventZoneRoulette = eventZoneRoulette;
    this.filterListView = filterListView;
    this.fullscreenErrorView = fullscreenErrorView;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.popUpViewContainer = popUpViewContainer;
    this.profileBanner = profileBanner;
    this.recyclerView = recyclerView;
    this.scrollInducerButton = scrollInducerButton;
    this.scrollToTopButton = scrollToTopButton;
    this.toastLayout = toastLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ZenvitecFragmentSolraTorBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root view gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ZenvitecFragmentSolraTorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself for bind; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zenvitec_fragment_benefit_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFragmentSolraTorBinding bind(View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a break skips the constructor
    // call and falls through to the throw below, with id still set to the failing lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boosterBannerContainer;
      FrameLayout boosterBannerContainer = rootView.findViewById(id);
      if (boosterBannerContainer == null) {
        break missingId;
      }

      id = R.id.buzzBannerView;
      BuzzBannerView buzzBannerView = rootView.findViewById(id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.clickGuard;
      View clickGuard = rootView.findViewById(id);
      if (clickGuard == null) {
        break missingId;
      }

      id = R.id.collapsedLayout;
      LinearLayout collapsedLayout = rootView.findViewById(id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.eventZone;
      ConstraintLayout eventZone = rootView.findViewById(id);
      if (eventZone == null) {
        break missingId;
      }

      id = R.id.eventZoneDailyReward;
      // Found first as a plain View so that the null check can report this include's own id; only
      // after that is its nested binding built.
      View eventZoneDailyReward = rootView.findViewById(id);
      if (eventZoneDailyReward == null) {
        break missingId;
      }
      // Hands the checking of the include's children to the nested bind; any exception it throws
      // propagates before the later ids in this method are checked.
      ZenvitecFragmentSolraTorEventZoneItemBinding binding_eventZoneDailyReward = ZenvitecFragmentSolraTorEventZoneItemBinding.bind(eventZoneDailyReward);

      id = R.id.eventZoneRoulette;
      View eventZoneRoulette = rootView.findViewById(id);
      if (eventZoneRoulette == null) {
        break missingId;
      }
      // Uses the same binding class as the daily reward zone, but bound to a different view found
      // by its own id.
      ZenvitecFragmentSolraTorEventZoneItemBinding binding_eventZoneRoulette = ZenvitecFragmentSolraTorEventZoneItemBinding.bind(eventZoneRoulette);

      id = R.id.filterListView;
      RecyclerView filterListView = rootView.findViewById(id);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.fullscreenErrorView;
      View fullscreenErrorView = rootView.findViewById(id);
      if (fullscreenErrorView == null) {
        break missingId;
      }
      // Wrapped like the other includes, so the field is the nested binding rather than the raw
      // view.
      ZenvitecFragmentSolraTorFullscreenErrorViewBinding binding_fullscreenErrorView = ZenvitecFragmentSolraTorFullscreenErrorViewBinding.bind(fullscreenErrorView);

      id = R.id.headerLayout;
      FrameLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }
      ZenvitecFragmentSolraTorNaviagationBarBinding binding_navigationBar = ZenvitecFragmentSolraTorNaviagationBarBinding.bind(navigationBar);

      id = R.id.popUpViewContainer;
      FrameLayout popUpViewContainer = rootView.findViewById(id);
      if (popUpViewContainer == null) {
        break missingId;
      }

      id = R.id.profileBanner;
      View profileBanner = rootView.findViewById(id);
      if (profileBanner == null) {
        break missingId;
      }
      ZenvitecFragmentSolraTorProfileBannerBinding binding_profileBanner = ZenvitecFragmentSolraTorProfileBannerBinding.bind(profileBanner);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollInducerButton;
      SolraTorMorePointView scrollInducerButton = rootView.findViewById(id);
      if (scrollInducerButton == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      View scrollToTopButton = rootView.findViewById(id);
      if (scrollToTopButton == null) {
        break missingId;
      }
      ZenvitecFragmentSolraTorScrollToTopViewBinding binding_scrollToTopButton = ZenvitecFragmentSolraTorScrollToTopViewBinding.bind(scrollToTopButton);

      // This is the last lookup in the order; if several ids are absent, only the earliest in this
      // sequence is reported, so a layout missing both clickGuard and toastLayout yields a message
      // naming clickGuard.
      id = R.id.toastLayout;
      View toastLayout = rootView.findViewById(id);
      if (toastLayout == null) {
        break missingId;
      }
      ZenvitecFragmentSolraTorToastBinding binding_toastLayout = ZenvitecFragmentSolraTorToastBinding.bind(toastLayout);

      // Reached only after every lookup and nested bind has succeeded, so each field of the
      // returned binding is non-null.
      return new ZenvitecFragmentSolraTorBinding((ConstraintLayout) rootView, appBarLayout,
          boosterBannerContainer, buzzBannerView, clickGuard, collapsedLayout, coordinatorLayout,
          eventZone, binding_eventZoneDailyReward, binding_eventZoneRoulette, filterListView,
          binding_fullscreenErrorView, headerLayout, loadingView, binding_navigationBar,
          popUpViewContainer, binding_profileBanner, recyclerView, scrollInducerButton,
          binding_scrollToTopButton, binding_toastLayout);
    }
    // Converts the stored numeric id to its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
