/*
 * Binds one event zone item: a ConstraintLayout with an ImageOrLottieView icon, a description
 * text, a red dot image and a plain view named dummyForRedDot. The feed screen binding uses this
 * one type for both of its event zone slots, calling bind on each included item view. bind
 * searches four children by id and fails with a NullPointerException naming the first missing one.
 * The root serves as both root and eventButtonLayout.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ImageOrLottieView;
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentSolraTorEventZoneItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Looked up and null-checked like the other children. The layout must contain a view with this
     * id even though it is held only as a plain View.
     */
    public final View dummyForRedDot;
    public final TextView eventButtonDescription;
    public final ImageOrLottieView eventButtonIcon;
    /**
     * Same object as root, because bind passes the cast root for both.
     */
    public final ConstraintLayout eventButtonLayout;
    public final ImageView eventButtonRedDot;

    public ZenvitecFeedFragmentSolraTorEventZoneItemBinding(
            ConstraintLayout root,
            View dummyForRedDot,
            TextView eventButtonDescription,
            ImageOrLottieView eventButtonIcon,
            ConstraintLayout eventButtonLayout,
            ImageView eventButtonRedDot) {
        this.root = root;
        this.dummyForRedDot = dummyForRedDot;
        this.eventButtonDescription = eventButtonDescription;
        this.eventButtonIcon = eventButtonIcon;
        this.eventButtonLayout = eventButtonLayout;
        this.eventButtonRedDot = eventButtonRedDot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ZenvitecFeedFragmentSolraTorEventZoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only if attachToParent is true. In
     * that case parent must be non-null.
     */
    public static ZenvitecFeedFragmentSolraTorEventZoneItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_event_zone_item,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Search order is dummyForRedDot, description, icon, red dot. id holds the current target, so
     * the error names whichever of these comes first among those that are absent.
     */
    public static ZenvitecFeedFragmentSolraTorEventZoneItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = FeedResourceIds.FeedIds.dummyForRedDot;
            View dummyForRedDot = ViewBindings.findChildViewById(rootView, id);
            if (dummyForRedDot == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.eventButtonDescription;
            TextView eventButtonDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventButtonDescription == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.eventButtonIcon;
            ImageOrLottieView eventButtonIcon = (ImageOrLottieView) ViewBindings.findChildViewById(rootView, id);
            if (eventButtonIcon == null) {
                break missingId;
            }

            // The cast is placed before the red dot lookup. A root that is not a ConstraintLayout
            // throws a ClassCastException even when the red dot is also missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = FeedResourceIds.FeedIds.eventButtonRedDot;
            ImageView eventButtonRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (eventButtonRedDot == null) {
                break missingId;
            }

            return new ZenvitecFeedFragmentSolraTorEventZoneItemBinding(
                    rootLayout, dummyForRedDot, eventButtonDescription, eventButtonIcon, rootLayout, eventButtonRedDot);
        }
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
