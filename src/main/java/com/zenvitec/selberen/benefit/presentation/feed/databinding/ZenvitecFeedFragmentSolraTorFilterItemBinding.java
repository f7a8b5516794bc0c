/*
 * Binds the filter item layout, whose whole content is one TextView at the root. There are no
 * child lookups, so bind only checks the root for null and casts it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds;

public final class ZenvitecFeedFragmentSolraTorFilterItemBinding implements ViewBinding {
    public final TextView root;

    public ZenvitecFeedFragmentSolraTorFilterItemBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static ZenvitecFeedFragmentSolraTorFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the root is added to it after
     * inflating.
     */
    public static ZenvitecFeedFragmentSolraTorFilterItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                FeedResourceIds.layout.zenvitec_feed_fragment_benefit_hub_filter_item,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws a NullPointerException with the message "rootView". A root that is not a
     * TextView fails the cast with a ClassCastException.
     */
    public static ZenvitecFeedFragmentSolraTorFilterItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView rootText = (TextView) rootView;
        return new ZenvitecFeedFragmentSolraTorFilterItemBinding(rootText);
    }
}
