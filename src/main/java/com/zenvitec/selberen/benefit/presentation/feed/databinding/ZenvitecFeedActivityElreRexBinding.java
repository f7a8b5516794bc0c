/*
 * Collects typed references to the views of one screen's layout tree, so callers get each view
 * once instead of searching by id again and again. Control enters through inflate, which builds
 * the tree from a layout resource and may attach it to a parent, or straight through bind when a
 * tree already exists. bind resolves each required id in a fixed order and wraps two nested
 * sub-layouts in their own binding classes. It then either returns a fully filled binding or
 * throws, naming the first id it could not find. Every field is final and is set once in the
 * constructor, so a returned binding never changes which views it points to.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ImageOrLottieView;
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexCpcCtaView;
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexProgressLottieView;
import com.zenvitec.selberen.benefit.presentation.feed.R;
import com.zenvitec.selberen.benefit.presentation.media.MediaView;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding, so getRoot gives the top of the tree. The remaining 45 public fields
 * point at views found somewhere below that root, and two of them are nested binding objects
 * rather than views.
 */
public final class ZenvitecFeedActivityElreRexBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts whatever view it receives to ConstraintLayout after all
     * lookups succeed, so a tree whose root is another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView additionalRewardAdBannerDescription;

    @NonNull
    public final ImageOrLottieView additionalRewardAdBannerIcon;

    /**
     * bind requires both afterAttendLayout and beforeAttendLayout, so both always exist in the
     * tree together whatever their visibility.
     */
    @NonNull
    public final ConstraintLayout afterAttendLayout;

    @NonNull
    public final ConstraintLayout animatingRewardLayout;

    /**
     * Typed as ZenvitecShrinkLayout rather than a Button subclass, so only that class's API is
     * reachable without a cast.
     */
    @NonNull
    public final ZenvitecShrinkLayout attendButton;

    @NonNull
    public final LottieAnimationView attendButtonLoadingView;

    @NonNull
    public final TextView attendButtonText;

    @NonNull
    public final ConstraintLayout beforeAttendLayout;

    /**
     * Not a view but the binding of a nested sub-layout; its own fields reach the views inside the
     * element whose id is solraTorErrorView.
     */
    @NonNull
    public final ZenvitecFeedFragmentSolraTorErrorViewBinding solraTorErrorView;

    @NonNull
    public final TextView bonusAdTitle;

    /**
     * Same wrapper type as buzzBannerViewWrapper below but bound to a different id, so the two
     * fields always refer to separate view instances.
     */
    @NonNull
    public final BuzzBannerViewWrapper buzzBannerH100ViewWrapper;

    @NonNull
    public final BuzzBannerViewWrapper buzzBannerViewWrapper;

    /**
     * A ScrollView, which Android allows only one direct child, so other bound views that scroll
     * must sit inside that single child.
     */
    @NonNull
    public final ScrollView contentView;

    /**
     * Shares the MediaView type with cpcMediaView; the two are told apart only by their ids.
     */
    @NonNull
    public final MediaView coviView;

    @NonNull
    public final CardView cpcAdBannerView;

    @NonNull
    public final ElreRexCpcCtaView cpcAdCtaView;

    @NonNull
    public final NativeAdView cpcAdView;

    @NonNull
    public final MediaView cpcMediaView;

    @NonNull
    public final CardView giftBoxCardView;

    @NonNull
    public final ImageOrLottieView giftBoxLottieView;

    @NonNull
    public final FragmentContainerView horizontalFeedFragmentContainer;

    @NonNull
    public final LinearLayout inquiryButton;

    /**
     * A plain ProgressBar, separate from the Lottie-based attendButtonLoadingView; both are
     * required, so both are present in every bound tree.
     */
    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView elreRexNoticeContent;

    @NonNull
    public final TextView elreRexNoticeTitle;

    @NonNull
    public final ElreRexProgressLottieView elreRexProgressView;

    @NonNull
    public final TextView elreRexTitle;

    @NonNull
    public final ConstraintLayout nativeAdContainerView;

    /**
     * Typed LinearLayout, unlike cpcAdView and upperVideoAdView which are NativeAdView, so only
     * LinearLayout methods are reachable here without a cast.
     */
    @NonNull
    public final LinearLayout nativeAdView;

    /**
     * Same ImageOrLottieView type as giftBoxLottieView; both are required and found by separate
     * ids.
     */
    @NonNull
    public final ImageOrLottieView openedGiftBox;

    @NonNull
    public final TextView privacyPolicyLink;

    @NonNull
    public final TextView privacyPolicyNote;

    @NonNull
    public final TextView revivalStatus;

    @NonNull
    public final CardView revivalStatusCardView;

    @NonNull
    public final TextView rewardedPointDescription;

    @NonNull
    public final LottieAnimationView rewardedPointIcon;

    @NonNull
    public final CardView toSolraTorBanner;

    /**
     * A CardView rather than a Button, so click handling goes through the ordinary View listener
     * API.
     */
    @NonNull
    public final CardView toSolraTorBannerButton;

    @NonNull
    public final TextView toSolraTorBannerDescription;

    @NonNull
    public final ImageOrLottieView toSolraTorBannerIcon;

    @NonNull
    public final TextView toSolraTorBannerText;

    /**
     * Nested binding, like solraTorErrorView, for the sub-layout found by the toastLayout id.
     */
    @NonNull
    public final ZenvitecFeedFragmentSolraTorToastBinding toastLayout;

    @NonNull
    public final TextView todayRewardedPointDescription;

    @NonNull
    public final ImageView toolbarBackButton;

    @NonNull
    public final NativeAdView upperVideoAdView;

    public ZenvitecFeedActivityElreRexBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView additionalRewardAdBannerDescription,
        @NonNull ImageOrLottieView additionalRewardAdBannerIcon,
        @NonNull ConstraintLayout afterAttendLayout,
        @NonNull ConstraintLayout animatingRewardLayout,
        @NonNull ZenvitecShrinkLayout attendButton,
        @NonNull LottieAnimationView attendButtonLoadingView,
        @NonNull TextView attendButtonText,
        @NonNull ConstraintLayout beforeAttendLayout,
        @NonNull ZenvitecFeedFragmentSolraTorErrorViewBinding solraTorErrorView,
        @NonNull TextView bonusAdTitle,
        @NonNull BuzzBannerViewWrapper buzzBannerH100ViewWrapper,
        @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
        @NonNull ScrollView contentView,
        @NonNull MediaView coviView,
        @NonNull CardView cpcAdBannerView,
        @NonNull ElreRexCpcCtaView cpcAdCtaView,
        @NonNull NativeAdView cpcAdView,
        @NonNull MediaView cpcMediaView,
        @NonNull CardView giftBoxCardView,
        @NonNull ImageOrLottieView giftBoxLottieView,
        @NonNull FragmentContainerView horizontalFeedFragmentContainer,
        @NonNull LinearLayout inquiryButton,
        @NonNull ProgressBar loadingView,
        @NonNull TextView elreRexNoticeContent,
        @NonNull TextView elreRexNoticeTitle,
        @NonNull ElreRexProgressLottieView elreRexProgressView,
        @NonNull TextView elreRexTitle,
        @NonNull ConstraintLayout nativeAdContainerView,
        @NonNull LinearLayout nativeAdView,
        @NonNull ImageOrLottieView openedGiftBox,
        @NonNull TextView privacyPolicyLink,
        @NonNull TextView privacyPolicyNote,
        @NonNull TextView revivalStatus,
        @NonNull CardView revivalStatusCardView,
        @NonNull TextView rewardedPointDescription,
        @NonNull LottieAnimationView rewardedPointIcon,
        @NonNull CardView toSolraTorBanner,
        @NonNull CardView toSolraTorBannerButton,
        @NonNull TextView toSolraTorBannerDescription,
        @NonNull ImageOrLottieView toSolraTorBannerIcon,
        @NonNull TextView toSolraTorBannerText,
        @NonNull ZenvitecFeedFragmentSolraTorToastBinding toastLayout,
        @NonNull TextView todayRewardedPointDescription,
        @NonNull ImageView toolbarBackButton,
        @NonNull NativeAdView upperVideoAdView) {
        // Arguments are matched by position only. Same-typed neighbours, such as the two
        // BuzzBannerViewWrapper parameters, would still compile if swapped, so bind must pass them
        // in exactly this order.
        this.rootView = rootView;
        this.additionalRewardAdBannerDescription = additionalRewardAdBannerDescription;
        this.additionalRewardAdBannerIcon = additionalRewardAdBannerIcon;
        this.afterAttendLayout = afterAttendLayout;
        this.animatingRewardLayout = animatingRewardLayout;
        this.attendButton = attendButton;
        this.attendButtonLoadingView = attendButtonLoadingView;
        this.attendButtonText = attendButtonText;
        this.beforeAttendLayout = beforeAttendLayout;
        this.solraTorErrorView = solraTorErrorView;
        this.bonusAdTitle = bonusAdTitle;
        this.buzzBannerH100ViewWrapper = buzzBannerH100ViewWrapper;
        this.buzzBannerViewWrapper = buzzBannerViewWrapper;
        this.contentView = contentView;
        this.coviView = coviView;
        this.cpcAdBannerView = cpcAdBannerView;
        this.cpcAdCtaView = cpcAdCtaView;
        this.cpcAdView = cpcAdView;
        this.cpcMediaView = cpcMediaView;
        this.giftBoxCardView = giftBoxCardView;
        this.giftBoxLottieView = giftBoxLottieView;
        this.horizontalFeedFragmentContainer = horizontalFeedFragmentContainer;
        this.inquiryButton = inquiryButton;
        this.loadingView = loadingView;
        this.elreRexNoticeContent = elreRexNoticeContent;
        this.elreRexNoticeTitle = elreRexNoticeTitle;
        this.elreRexProgressView = elreRexProgressView;
        this.elreRexTitle = elreRexTitle;
        this.nativeAdContainerView = nativeAdContainerView;
        this.nativeAdView = nativeAdView;
        this.openedGiftBox = openedGiftBox;
        this.privacyPolicyLink = privacyPolicyLink;
        this.privacyPolicyNote = privacyPolicyNote;
        this.revivalStatus = revivalStatus;
        this.revivalStatusCardView = revivalStatusCardView;
        this.rewardedPointDescription = rewardedPointDescription;
        this.rewardedPointIcon = rewardedPointIcon;
        this.toSolraTorBanner = toSolraTorBanner;
        this.toSolraTorBannerButton = toSolraTorBannerButton;
        this.toSolraTorBannerDescription = toSolraTorBannerDescription;
        this.toSolraTorBannerIcon = toSolraTorBannerIcon;
        this.toSolraTorBannerText = toSolraTorBannerText;
        this.toastLayout = toastLayout;
        this.todayRewardedPointDescription = todayRewardedPointDescription;
        this.toolbarBackButton = toolbarBackButton;
        this.upperVideoAdView = upperVideoAdView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object that
     * bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static ZenvitecFeedActivityElreRexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenvitecFeedActivityElreRexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here while deferring the attach lets LayoutInflater build layout params
        // for the root from that parent. With a null parent, the root's layout_ attributes are
        // ignored.
        View root = inflater.inflate(R.layout.zenvitec_feed_activity_lucky_box, parent, false);
        // attachToParent set to true requires a non-null parent; otherwise addView throws
        // NullPointerException before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after the root has been added. A missing view therefore throws while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree. It either returns an object with every field set or
     * throws, so callers never see a partly filled binding.
     */
    @NonNull
    public static ZenvitecFeedActivityElreRexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labelled block: any break jumps past the return to the exception code, so reaching the
        // end of the block only happens when a lookup failed.
        missingId: {
            // id is set before each lookup, so at a break it holds exactly the id that was not
            // found. For example, if afterAttendLayout and loadingView are both absent, the first
            // two checks pass, the third breaks with id set to afterAttendLayout, and loadingView
            // is never checked.
            id = R.id.additionalRewardAdBannerDescription;
            // findChildViewById returns a generic type inferred from this local's declared type. A
            // view that has the right id but the wrong class fails here with ClassCastException,
            // not with the missing-view exception below.
            TextView additionalRewardAdBannerDescription = ViewBindings.findChildViewById(rootView, id);
            if (additionalRewardAdBannerDescription == null) {
                break missingId;
            }

            id = R.id.additionalRewardAdBannerIcon;
            ImageOrLottieView additionalRewardAdBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (additionalRewardAdBannerIcon == null) {
                break missingId;
            }

            id = R.id.afterAttendLayout;
            ConstraintLayout afterAttendLayout = ViewBindings.findChildViewById(rootView, id);
            if (afterAttendLayout == null) {
                break missingId;
            }

            id = R.id.animatingRewardLayout;
            ConstraintLayout animatingRewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (animatingRewardLayout == null) {
                break missingId;
            }

            id = R.id.attendButton;
            ZenvitecShrinkLayout attendButton = ViewBindings.findChildViewById(rootView, id);
            if (attendButton == null) {
                break missingId;
            }

            id = R.id.attendButtonLoadingView;
            LottieAnimationView attendButtonLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (attendButtonLoadingView == null) {
                break missingId;
            }

            id = R.id.attendButtonText;
            TextView attendButtonText = ViewBindings.findChildViewById(rootView, id);
            if (attendButtonText == null) {
                break missingId;
            }

            id = R.id.beforeAttendLayout;
            ConstraintLayout beforeAttendLayout = ViewBindings.findChildViewById(rootView, id);
            if (beforeAttendLayout == null) {
                break missingId;
            }

            id = R.id.solraTorErrorView;
            // Looked up as a plain View because the nested binding class types its own children.
            View solraTorErrorView = ViewBindings.findChildViewById(rootView, id);
            if (solraTorErrorView == null) {
                break missingId;
            }
            // The nested bind runs right away, so anything it throws propagates from here before
            // any later id in this method is checked.
            ZenvitecFeedFragmentSolraTorErrorViewBinding binding_solraTorErrorView = ZenvitecFeedFragmentSolraTorErrorViewBinding.bind(solraTorErrorView);

            id = R.id.bonusAdTitle;
            TextView bonusAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (bonusAdTitle == null) {
                break missingId;
            }

            // The first of the two same-typed banner wrappers; its id, not its type, keeps it
            // apart from the next lookup.
            id = R.id.buzzBannerH100ViewWrapper;
            BuzzBannerViewWrapper buzzBannerH100ViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (buzzBannerH100ViewWrapper == null) {
                break missingId;
            }

            id = R.id.buzzBannerViewWrapper;
            BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (buzzBannerViewWrapper == null) {
                break missingId;
            }

            id = R.id.contentView;
            ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.coviView;
            MediaView coviView = ViewBindings.findChildViewById(rootView, id);
            if (coviView == null) {
                break missingId;
            }

            id = R.id.cpcAdBannerView;
            CardView cpcAdBannerView = ViewBindings.findChildViewById(rootView, id);
            if (cpcAdBannerView == null) {
                break missingId;
            }

            id = R.id.cpcAdCtaView;
            ElreRexCpcCtaView cpcAdCtaView = ViewBindings.findChildViewById(rootView, id);
            if (cpcAdCtaView == null) {
                break missingId;
            }

            id = R.id.cpcAdView;
            NativeAdView cpcAdView = ViewBindings.findChildViewById(rootView, id);
            if (cpcAdView == null) {
                break missingId;
            }

            id = R.id.cpcMediaView;
            MediaView cpcMediaView = ViewBindings.findChildViewById(rootView, id);
            if (cpcMediaView == null) {
                break missingId;
            }

            id = R.id.giftBoxCardView;
            CardView giftBoxCardView = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxCardView == null) {
                break missingId;
            }

            id = R.id.giftBoxLottieView;
            ImageOrLottieView giftBoxLottieView = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxLottieView == null) {
                break missingId;
            }

            // Only the container view is captured; bind does not touch any fragment it may hold.
            id = R.id.horizontalFeedFragmentContainer;
            FragmentContainerView horizontalFeedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (horizontalFeedFragmentContainer == null) {
                break missingId;
            }

            id = R.id.inquiryButton;
            LinearLayout inquiryButton = ViewBindings.findChildViewById(rootView, id);
            if (inquiryButton == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.elreRexNoticeContent;
            TextView elreRexNoticeContent = ViewBindings.findChildViewById(rootView, id);
            if (elreRexNoticeContent == null) {
                break missingId;
            }

            id = R.id.elreRexNoticeTitle;
            TextView elreRexNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (elreRexNoticeTitle == null) {
                break missingId;
            }

            id = R.id.elreRexProgressView;
            ElreRexProgressLottieView elreRexProgressView = ViewBindings.findChildViewById(rootView, id);
            if (elreRexProgressView == null) {
                break missingId;
            }

            id = R.id.elreRexTitle;
            TextView elreRexTitle = ViewBindings.findChildViewById(rootView, id);
            if (elreRexTitle == null) {
                break missingId;
            }

            id = R.id.nativeAdContainerView;
            ConstraintLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainerView == null) {
                break missingId;
            }

            // The declared type here is what fixes the field's LinearLayout type; a different
            // class behind this id fails at this assignment.
            id = R.id.nativeAdView;
            LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.openedGiftBox;
            ImageOrLottieView openedGiftBox = ViewBindings.findChildViewById(rootView, id);
            if (openedGiftBox == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLink;
            TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLink == null) {
                break missingId;
            }

            id = R.id.privacyPolicyNote;
            TextView privacyPolicyNote = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyNote == null) {
                break missingId;
            }

            id = R.id.revivalStatus;
            TextView revivalStatus = ViewBindings.findChildViewById(rootView, id);
            if (revivalStatus == null) {
                break missingId;
            }

            id = R.id.revivalStatusCardView;
            CardView revivalStatusCardView = ViewBindings.findChildViewById(rootView, id);
            if (revivalStatusCardView == null) {
                break missingId;
            }

            id = R.id.rewardedPointDescription;
            TextView rewardedPointDescription = ViewBindings.findChildViewById(rootView, id);
            if (rewardedPointDescription == null) {
                break missingId;
            }

            id = R.id.rewardedPointIcon;
            LottieAnimationView rewardedPointIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardedPointIcon == null) {
                break missingId;
            }

            id = R.id.toSolraTorBanner;
            CardView toSolraTorBanner = ViewBindings.findChildViewById(rootView, id);
            if (toSolraTorBanner == null) {
                break missingId;
            }

            id = R.id.toSolraTorBannerButton;
            CardView toSolraTorBannerButton = ViewBindings.findChildViewById(rootView, id);
            if (toSolraTorBannerButton == null) {
                break missingId;
            }

            id = R.id.toSolraTorBannerDescription;
            TextView toSolraTorBannerDescription = ViewBindings.findChildViewById(rootView, id);
            if (toSolraTorBannerDescription == null) {
                break missingId;
            }

            id = R.id.toSolraTorBannerIcon;
            ImageOrLottieView toSolraTorBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (toSolraTorBannerIcon == null) {
                break missingId;
            }

            id = R.id.toSolraTorBannerText;
            TextView toSolraTorBannerText = ViewBindings.findChildViewById(rootView, id);
            if (toSolraTorBannerText == null) {
                break missingId;
            }

            id = R.id.toastLayout;
            // Found as a plain View for the same reason as solraTorErrorView, then wrapped below.
            View toastLayout = ViewBindings.findChildViewById(rootView, id);
            if (toastLayout == null) {
                break missingId;
            }
            // As with the error view, a failure inside this nested bind surfaces from here, ahead
            // of the three ids that follow.
            ZenvitecFeedFragmentSolraTorToastBinding binding_toastLayout = ZenvitecFeedFragmentSolraTorToastBinding.bind(toastLayout);

            id = R.id.todayRewardedPointDescription;
            TextView todayRewardedPointDescription = ViewBindings.findChildViewById(rootView, id);
            if (todayRewardedPointDescription == null) {
                break missingId;
            }

            id = R.id.toolbarBackButton;
            ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButton == null) {
                break missingId;
            }

            // Last required lookup; passing this check means every id above was found.
            id = R.id.upperVideoAdView;
            NativeAdView upperVideoAdView = ViewBindings.findChildViewById(rootView, id);
            if (upperVideoAdView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all lookups succeed, and the nested
            // bindings are passed in place of their container views, in constructor order.
            return new ZenvitecFeedActivityElreRexBinding((ConstraintLayout) rootView,
                additionalRewardAdBannerDescription, additionalRewardAdBannerIcon,
                afterAttendLayout, animatingRewardLayout, attendButton, attendButtonLoadingView,
                attendButtonText, beforeAttendLayout, binding_solraTorErrorView, bonusAdTitle,
                buzzBannerH100ViewWrapper, buzzBannerViewWrapper, contentView, coviView,
                cpcAdBannerView, cpcAdCtaView, cpcAdView, cpcMediaView, giftBoxCardView,
                giftBoxLottieView, horizontalFeedFragmentContainer, inquiryButton, loadingView,
                elreRexNoticeContent, elreRexNoticeTitle, elreRexProgressView, elreRexTitle,
                nativeAdContainerView, nativeAdView, openedGiftBox, privacyPolicyLink,
                privacyPolicyNote, revivalStatus, revivalStatusCardView, rewardedPointDescription,
                rewardedPointIcon, toSolraTorBanner, toSolraTorBannerButton,
                toSolraTorBannerDescription, toSolraTorBannerIcon, toSolraTorBannerText,
                binding_toastLayout, todayRewardedPointDescription, toolbarBackButton,
                upperVideoAdView);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName returns
        // the package:type/entry form, so a missing bonusAdTitle yields a name ending in
        // ":id/bonusAdTitle".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name marks a layout that lacks a required
        // view. Because nothing was constructed, no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
