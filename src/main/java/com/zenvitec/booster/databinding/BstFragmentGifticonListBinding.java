/*
 * Binds the gifticon list layout: a RecyclerView, an error view and a progress bar under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the children by
 * ID and constructs an immutable holder. The layout has the same shape as the campaign list
 * binding, only with different IDs.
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
 * View binding for {@code bst_fragment_gifticon_list.xml}.
 */
public final class BstFragmentGifticonListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final RecyclerView gifticonRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameter order (progress bar, root, recycler view, error view) differs from the field
     * declarations, so positional callers must follow it.
     */
    public BstFragmentGifticonListBinding(@NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView, @NonNull RecyclerView gifticonRecyclerView, @NonNull ErrorView errorView) {
        this.root = rootView;
        this.errorView = errorView;
        this.gifticonRecyclerView = gifticonRecyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstFragmentGifticonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is always the layout root;
        // attachToParent then triggers a manual addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.bst_fragment_gifticon_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstFragmentGifticonListBinding bind(@NonNull View rootView) {
        // The error view is looked up first here, then the recycler view, then the progress bar.
        // When several are missing, only the first is reported.
        int id = R.id.errorView;
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.gifticonRecyclerView;
        RecyclerView gifticonRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (gifticonRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast to ConstraintLayout last, after all three children are found.
        return new BstFragmentGifticonListBinding(progressBar, (ConstraintLayout) rootView, gifticonRecyclerView, errorView);
    }
}
