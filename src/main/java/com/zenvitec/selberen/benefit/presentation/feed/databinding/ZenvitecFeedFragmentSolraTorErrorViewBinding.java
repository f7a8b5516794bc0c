/*
 * Binds the error view layout: a LinearLayout holding an image, a title, a description, a
 * ZenvitecShrinkLayout button, a button text and a Lottie loading view. inflate creates the tree,
 * and bind looks up six children in a fixed order. bind stops at the first missing child with a
 * NullPointerException naming its id. The root is exposed twice, as root and as layout, and both
 * point to the same LinearLayout.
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
import com.zenvitec.buzzresource.ZenvitecShrinkLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class ZenvitecFeedFragmentSolraTorErrorViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ZenvitecShrinkLayout button;
    public final LottieAnimationView buttonLoadingView;
    public final TextView buttonTextView;
    public final TextView description;
    public final ImageView image;
    public final LinearLayout layout;
    public final TextView title;

    /**
     * bind passes the same LinearLayout for root and layout, so the two fields are interchangeable
     * for instances built through bind.
     */
    public ZenvitecFeedFragmentSolraTorErrorViewBinding(
            LinearLayout root,
            ZenvitecShrinkLayout button,
            LottieAnimationView buttonLoadingView,
            TextView buttonTextView,
            TextView description,
            ImageView image,
            LinearLayout layout,
            TextView title) {
        this.root = root;
        this.button = button;
        this.buttonLoadingView = buttonLoadingView;
        this.buttonTextView = buttonTextView;
        this.description = description;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ZenvitecFeedFragmentSolraTorErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then adds the root to parent only when asked. parent must be
     * non-null when attachToParent is true.
     */
    public static ZenvitecFeedFragmentSolraTorErrorViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: button, loading view, button text, description, image, title. id
     * always holds the id being searched, so after a break the message names the first absent view
     * in that order.
     */
    public static ZenvitecFeedFragmentSolraTorErrorViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = FeedResourceIds.FeedIds.button;
            ZenvitecShrinkLayout button = (ZenvitecShrinkLayout) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.buttonLoadingView;
            LottieAnimationView buttonLoadingView =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (buttonLoadingView == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.buttonTextView;
            TextView buttonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonTextView == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = FeedResourceIds.FeedIds.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root cast sits between the image and title lookups. A root that is not a
            // LinearLayout fails here with a ClassCastException, and title is then never looked
            // up.
            LinearLayout layout2 = (LinearLayout) rootView;

            id = FeedResourceIds.FeedIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ZenvitecFeedFragmentSolraTorErrorViewBinding(
                    layout2, button, buttonLoadingView, buttonTextView, description, image, layout2, title);
        }
        // Reached only through a break, with id still set to the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
