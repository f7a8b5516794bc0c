/*
 * Binds the point redemption history layout: a RecyclerView of history entries, an error view and
 * a progress bar under a ConstraintLayout root. Both inflate overloads pass through bind, which
 * finds each child by ID and builds the final holder. The binding keeps no state beyond these
 * final references.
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
 * View binding for {@code bst_fragment_point_redemption_history.xml}.
 */
public final class BstFragmentPointRedemptionHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final RecyclerView pointHistoryRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The order is progress bar, root, recycler view, error view, which does not match the field
     * order; keep any positional call in step with it.
     */
    public BstFragmentPointRedemptionHistoryBinding(@NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView, @NonNull RecyclerView pointHistoryRecyclerView, @NonNull ErrorView errorView) {
        this.root = rootView;
        this.errorView = errorView;
        this.pointHistoryRecyclerView = pointHistoryRecyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstFragmentPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the result comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstFragmentPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the call returns the layout root; with
        // attachToParent true it is added afterwards, and parent must then be non-null.
        View view = inflater.inflate(R.layout.bst_fragment_point_redemption_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstFragmentPointRedemptionHistoryBinding bind(@NonNull View rootView) {
        // Lookups run error view, recycler view, progress bar. The first missing ID aborts binding
        // with its resource name.
        int id = R.id.errorView;
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.pointHistoryRecyclerView;
        // The generic lookup casts the found view to RecyclerView, so a mismatched view type under
        // this ID throws a ClassCastException rather than the missing-view error.
        RecyclerView pointHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (pointHistoryRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The ConstraintLayout cast runs last, after all three children are found.
        return new BstFragmentPointRedemptionHistoryBinding(progressBar, (ConstraintLayout) rootView, pointHistoryRecyclerView, errorView);
    }
}
