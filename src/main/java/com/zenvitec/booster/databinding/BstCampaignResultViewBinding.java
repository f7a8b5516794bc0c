/*
 * Binds the campaign result layout, which holds the campaign's image, label, name and body text
 * alongside a progress bar, an error view and a notice view. Callers get an instance from either
 * inflate overload or from bind. bind resolves every child by resource ID in a fixed order and
 * refuses to build a partial binding. Every field is final and set once, so a binding always
 * points at one view tree. Callers that show or hide the loading, error and content views do so
 * through these fields, since the binding itself holds no state.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

/**
 * View binding for {@code bst_campaign_result_view.xml}.
 */
public final class BstCampaignResultViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView campaignImageView;

    @NonNull
    public final TextView campaignLabel;

    @NonNull
    public final TextView campaignName;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final CampaignNoticeView noticeView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes the root first and then the children in the order bind finds them; it validates
     * nothing itself.
     */
    public BstCampaignResultViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
            @NonNull ImageView campaignImageView, @NonNull TextView campaignLabel,
            @NonNull TextView campaignName, @NonNull ErrorView errorView,
            @NonNull CampaignNoticeView noticeView, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.bodyText = bodyText;
        this.campaignImageView = campaignImageView;
        this.campaignLabel = campaignLabel;
        this.campaignName = campaignName;
        this.errorView = errorView;
        this.noticeView = noticeView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the attach flag fixed at false so that bind always receives the layout's
        // own root and never the parent. The view is then added by hand, which requires a non-null
        // parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.bst_campaign_result_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstCampaignResultViewBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order: body text, image, label, name, error view, notice view,
        // progress bar. If both the label and the name were absent, the exception would name only
        // the label.
        int id = R.id.bodyText;
        TextView bodyText = ViewBindings.findChildViewById(rootView, id);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.campaignImageView;
        ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
        if (campaignImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.campaignLabel;
        TextView campaignLabel = ViewBindings.findChildViewById(rootView, id);
        if (campaignLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.campaignName;
        TextView campaignName = ViewBindings.findChildViewById(rootView, id);
        if (campaignName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.errorView;
        // findChildViewById is generic, so the result is cast to the declared type here. A view
        // that carries this ID but is not an ErrorView fails with a ClassCastException rather than
        // the missing-view message.
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.noticeView;
        CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
        if (noticeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast only after all seven lookups succeed, so a root that is not a
        // ConstraintLayout is reported last.
        return new BstCampaignResultViewBinding((ConstraintLayout) rootView, bodyText, campaignImageView, campaignLabel, campaignName, errorView, noticeView, progressBar);
    }
}
