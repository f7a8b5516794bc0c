/*
 * Binds the campaign list layout: a RecyclerView of campaigns, an error view and a progress bar
 * inside a ConstraintLayout root. Either inflate overload leads into bind, which finds the three
 * children by ID and then builds the holder. The fields are final and the binding holds no other
 * state.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding for {@code bst_fragment_campaign_list.xml}.
 */
public final class BstFragmentCampaignListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView campaignRecyclerView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The progress bar comes first and the root second, unlike the field order, so positional
     * callers must match this signature.
     */
    public BstFragmentCampaignListBinding(@NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView, @NonNull RecyclerView campaignRecyclerView, @NonNull ErrorView errorView) {
        this.root = rootView;
        this.campaignRecyclerView = campaignRecyclerView;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstFragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree, since no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstFragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With the attach flag forced to false, the inflate call returns the layout root itself,
        // and bind needs that root. Attachment follows by hand and needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.bst_fragment_campaign_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstFragmentCampaignListBinding bind(@NonNull View rootView) {
        // Children are resolved as recycler view, error view, progress bar. The first one absent
        // throws a NullPointerException that carries its resource name.
        int id = R.id.campaignRecyclerView;
        RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (campaignRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.errorView;
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Arguments are reordered to match the constructor, and the ConstraintLayout cast runs
        // only after every lookup has passed.
        return new BstFragmentCampaignListBinding(progressBar, (ConstraintLayout) rootView, campaignRecyclerView, errorView);
    }
}
