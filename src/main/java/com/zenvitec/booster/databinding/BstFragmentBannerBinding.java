/*
 * Binds the banner screen layout inside a FrameLayout root: a RecyclerView for the banners, a
 * CardView with an index text, an error view and a progress bar. Callers inflate through either
 * overload or bind an existing view. bind finds all five children by ID and casts the root last.
 * Because every field is final, one binding stays tied to one inflated tree, and callers update
 * the views through these references.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding for {@code bst_fragment_banner.xml}.
 */
public final class BstFragmentBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CardView bannerIndexCardView;

    @NonNull
    public final TextView bannerIndexTextView;

    @NonNull
    public final RecyclerView bannerRecyclerView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments follow the field order, with the FrameLayout root first.
     */
    public BstFragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull CardView bannerIndexCardView, @NonNull TextView bannerIndexTextView, @NonNull RecyclerView bannerRecyclerView, @NonNull ErrorView errorView, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.bannerIndexCardView = bannerIndexCardView;
        this.bannerIndexTextView = bannerIndexTextView;
        this.bannerRecyclerView = bannerRecyclerView;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstFragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind always receives the inflated root. When
        // attachToParent is true the view is added afterwards, and a null parent makes addView
        // throw.
        View view = inflater.inflate(R.layout.bst_fragment_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstFragmentBannerBinding bind(@NonNull View rootView) {
        // Lookups go card view, index text, recycler view, error view, progress bar, and the first
        // missing one ends binding with its resource name.
        int id = R.id.bannerIndexCardView;
        CardView bannerIndexCardView = ViewBindings.findChildViewById(rootView, id);
        if (bannerIndexCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.bannerIndexTextView;
        TextView bannerIndexTextView = ViewBindings.findChildViewById(rootView, id);
        if (bannerIndexTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.bannerRecyclerView;
        // The generic lookup casts to RecyclerView here, so a view with this ID that has a
        // different class throws a ClassCastException instead of the missing-view message.
        RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (bannerRecyclerView == null) {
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

        // The FrameLayout cast runs only after all five children resolve, so a layout whose root
        // is not a FrameLayout fails last.
        return new BstFragmentBannerBinding((FrameLayout) rootView, bannerIndexCardView, bannerIndexTextView, bannerRecyclerView, errorView, progressBar);
    }
}
