/*
 * Wraps the inflated feed screen layout. inflate builds the view tree from a layout resource and
 * hands its root to bind. bind looks up twenty required views by id, wraps seven of them in their
 * own nested bindings, and returns one object with typed references to all of them. The lookup
 * order in bind decides which id is reported, because bind stops at the first absent view and
 * throws a NullPointerException naming it. Every field is final and set once in the constructor,
 * so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.feed.solrator.scroll.SolraTorMorePointView;
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final reference per required view of the layout plus the root. Nothing here changes
 * the views; it only exposes them.
 */
public final class ZenvitecFeedFragmentSolraTorBinding implements ViewBinding {
    /**
     * The top view of the layout. bind casts the passed root to ConstraintLayout, so the outermost
     * element of the layout must be one.
     */
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final FrameLayout boosterBannerContainer;
    public final BuzzBannerViewWrapper buzzBannerViewWrapper;
    public final View clickGuard;
    public final LinearLayout collapsedLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout eventZone;
    /**
     * Both event zone fields use the same item binding type, each bound to a different included
     * view. The two items share one set of child ids, but each is searched only under its own
     * included root.
     */
    public final ZenvitecFeedFragmentSolraTorEventZoneItemBinding eventZoneElreRex;
    public final ZenvitecFeedFragmentSolraTorEventZoneItemBinding eventZoneRoulette;
    public final RecyclerView filterListView;
    public final ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding fullscreenErrorView;
    public final FrameLayout headerLayout;
    public final ProgressBar loadingView;
    public final ZenvitecFeedFragmentSolraTorNaviagationBarBinding navigationBar;
    public final FrameLayout popUpViewContainer;
    public final ZenvitecFeedFragmentSolraTorProfileBannerBinding profileBanner;
    public final RecyclerView recyclerView;
    public final SolraTorMorePointView scrollInducerButton;
    public final ZenvitecFeedFragmentSolraTorScrollToTopViewBinding scrollToTopButton;
    public final ZenvitecFeedFragmentSolraTorToastBinding toastLayout;

    /**
     * Stores the references as given, with no null checks. Going through bind is what guarantees
     * each one is present.
     */
    public ZenvitecFeedFragmentSolraTorBinding(
            ConstraintLayout root,
            AppBarLayout appBarLayout,
            FrameLayout boosterBannerContainer,
            BuzzBannerViewWrapper buzzBannerViewWrapper,
            View clickGuard,
            LinearLayout collapsedLayout,
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout eventZone,
            ZenvitecFeedFragmentSolraTorEventZoneItemBinding eventZoneElreRex,
            ZenvitecFeedFragmentSolraTorEventZoneItemBinding eventZoneRoulette,
            RecyclerView filterListView,
            ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding fullscreenErrorView,
            FrameLayout headerLayout,
            ProgressBar loadingView,
            ZenvitecFeedFragmentSolraTorNaviagationBarBinding navigationBar,
            FrameLayout popUpViewContainer,
            ZenvitecFeedFragmentSolraTorProfileBannerBinding profileBanner,
            RecyclerView recyclerView,
            SolraTorMorePointView scrollInducerButton,
            ZenvitecFeedFragmentSolraTorScrollToTopViewBinding scrollToTopButton,
            ZenvitecFeedFragmentSolraTorToastBinding toastLayout) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.boosterBannerContainer = boosterBannerContainer;
        this.buzzBannerViewWrapper = buzzBannerViewWrapper;
        this.clickGuard = clickGuard;
        this.collapsedLayout = collapsedLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.eventZone = eventZone;
        this.eventZoneElreRex = eventZoneElreRex;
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

    /**
     * Returns the same ConstraintLayout that bind received, the top of the tree that every other
     * field sits under.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach. Without a parent, the root's layout_ attributes from
     * the resource are not turned into layout params.
     */
    public static ZenvitecFeedFragmentSolraTorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since addView is
     * called on it.
     */
    public static ZenvitecFeedFragmentSolraTorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the root can be added in a separate step. Passing
        // parent still lets the inflater build layout params for the root that match the parent's
        // type.
        View root = inflater.inflate(
                FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Expects a tree inflated from the matching layout. Each view is found by id, and a null
     * result means missing and stops the method. A view found with that id but of another type
     * fails its cast with a ClassCastException instead.
     */
    public static ZenvitecFeedFragmentSolraTorBinding bind(View rootView) {
        // Holds the id of the view currently being looked up. It is set before each lookup so
        // that, after a break, it still names the view that was missing.
        int id;
        // Any break leaves this block and falls through to the throw. Only a complete set of views
        // reaches the return inside it.
        missingId: {
            // Example: if appBarLayout is found but boosterBannerContainer is not, id holds
            // boosterBannerContainer's id when the break fires, so the message names that resource
            // and not the first one.
            id = FeedResourceIds.FeedIds.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.boosterBannerContainer;
            FrameLayout boosterBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (boosterBannerContainer == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.buzzBannerViewWrapper;
            BuzzBannerViewWrapper buzzBannerViewWrapper =
                    (BuzzBannerViewWrapper) ViewBindings.findChildViewById(rootView, id);
            if (buzzBannerViewWrapper == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.clickGuard;
            View clickGuard = ViewBindings.findChildViewById(rootView, id);
            if (clickGuard == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.collapsedLayout;
            LinearLayout collapsedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsedLayout == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.eventZone;
            ConstraintLayout eventZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventZone == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.eventZoneElreRex;
            // An included layout is first found as a plain view so that this null check can report
            // its id. The nested bind then checks the included layout's own children.
            View eventZoneElreRexView = ViewBindings.findChildViewById(rootView, id);
            if (eventZoneElreRexView == null) {
                break missingId;
            }
            // If the included layout lacks one of its own views, the nested bind throws its own
            // NullPointerException naming that inner id. That exception leaves this method before
            // any later lookup here runs.
            ZenvitecFeedFragmentSolraTorEventZoneItemBinding eventZoneElreRex =
                    ZenvitecFeedFragmentSolraTorEventZoneItemBinding.bind(eventZoneElreRexView);

            id = FeedResourceIds.FeedIds.eventZoneRoulette;
            View eventZoneRouletteView = ViewBindings.findChildViewById(rootView, id);
            if (eventZoneRouletteView == null) {
                break missingId;
            }
            ZenvitecFeedFragmentSolraTorEventZoneItemBinding eventZoneRoulette =
                    ZenvitecFeedFragmentSolraTorEventZoneItemBinding.bind(eventZoneRouletteView);

            id = FeedResourceIds.FeedIds.filterListView;
            RecyclerView filterListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (filterListView == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.fullscreenErrorView;
            View fullscreenErrorViewView = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenErrorViewView == null) {
                break missingId;
            }
            ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding fullscreenErrorView =
                    ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding.bind(fullscreenErrorViewView);

            id = FeedResourceIds.FeedIds.headerLayout;
            FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.navigationBar;
            View navigationBarView = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarView == null) {
                break missingId;
            }
            ZenvitecFeedFragmentSolraTorNaviagationBarBinding navigationBar =
                    ZenvitecFeedFragmentSolraTorNaviagationBarBinding.bind(navigationBarView);

            id = FeedResourceIds.FeedIds.popUpViewContainer;
            FrameLayout popUpViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (popUpViewContainer == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.profileBanner;
            View profileBannerView = ViewBindings.findChildViewById(rootView, id);
            if (profileBannerView == null) {
                break missingId;
            }
            ZenvitecFeedFragmentSolraTorProfileBannerBinding profileBanner =
                    ZenvitecFeedFragmentSolraTorProfileBannerBinding.bind(profileBannerView);

            id = FeedResourceIds.FeedIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.scrollInducerButton;
            SolraTorMorePointView scrollInducerButton =
                    (SolraTorMorePointView) ViewBindings.findChildViewById(rootView, id);
            if (scrollInducerButton == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.scrollToTopButton;
            View scrollToTopButtonView = ViewBindings.findChildViewById(rootView, id);
            if (scrollToTopButtonView == null) {
                break missingId;
            }
            ZenvitecFeedFragmentSolraTorScrollToTopViewBinding scrollToTopButton =
                    ZenvitecFeedFragmentSolraTorScrollToTopViewBinding.bind(scrollToTopButtonView);

            id = FeedResourceIds.FeedIds.toastLayout;
            View toastLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toastLayoutView == null) {
                break missingId;
            }
            ZenvitecFeedFragmentSolraTorToastBinding toastLayout =
                    ZenvitecFeedFragmentSolraTorToastBinding.bind(toastLayoutView);

            // The root cast happens only here, after all lookups. A root of the wrong type
            // therefore shows up as a ClassCastException only once every child has been found.
            return new ZenvitecFeedFragmentSolraTorBinding(
                    (ConstraintLayout) rootView,
                    appBarLayout,
                    boosterBannerContainer,
                    buzzBannerViewWrapper,
                    clickGuard,
                    collapsedLayout,
                    coordinatorLayout,
                    eventZone,
                    eventZoneElreRex,
                    eventZoneRoulette,
                    filterListView,
                    fullscreenErrorView,
                    headerLayout,
                    loadingView,
                    navigationBar,
                    popUpViewContainer,
                    profileBanner,
                    recyclerView,
                    scrollInducerButton,
                    scrollToTopButton,
                    toastLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
