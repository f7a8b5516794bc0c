/*
 * Binds the default header layout, whose outermost LinearLayout is itself the header. It exposes
 * that layout together with an inquiry button image and the total points text. bind casts the root
 * first, then looks up the two children by id, and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentSolraTorDefaultHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout headerLayout;
    public final ImageView inquiryButton;
    public final TextView totalPointsTextView;

    /**
     * bind passes the same LinearLayout for both root and headerLayout, so either field reaches
     * the header.
     */
    public ZenvitecFeedFragmentSolraTorDefaultHeaderBinding(
            LinearLayout root,
            LinearLayout headerLayout,
            ImageView inquiryButton,
            TextView totalPointsTextView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.inquiryButton = inquiryButton;
        this.totalPointsTextView = totalPointsTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ZenvitecFeedFragmentSolraTorDefaultHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally adds to parent, then binds. parent must be non-null when attachToParent
     * is true, because addView is called on it.
     */
    public static ZenvitecFeedFragmentSolraTorDefaultHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_default_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZenvitecFeedFragmentSolraTorDefaultHeaderBinding bind(View rootView) {
        int id;
        // This cast comes before the labeled block. A root that is not a LinearLayout fails with a
        // ClassCastException before any child lookup runs.
        LinearLayout headerLayout = (LinearLayout) rootView;

        missingId: {
            // id is updated before each lookup so the throw below reports whichever of the two ids
            // was not found. The button is checked first, so if both are missing, its id is the
            // one named.
            id = FeedResourceIds.FeedIds.inquiryButton;
            ImageView inquiryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (inquiryButton == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.totalPointsTextView;
            TextView totalPointsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPointsTextView == null) {
                break missingId;
            }

            return new ZenvitecFeedFragmentSolraTorDefaultHeaderBinding(
                    headerLayout, headerLayout, inquiryButton, totalPointsTextView);
        }
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
