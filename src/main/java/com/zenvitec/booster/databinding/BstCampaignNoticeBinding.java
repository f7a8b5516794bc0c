/*
 * Wraps the inflated campaign notice layout in typed view references, so callers can reach its
 * title text and body container without repeated lookups. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind directly. bind resolves each child by
 * resource ID and builds an immutable holder. The root ConstraintLayout is stored twice, as root
 * and as campaignNotice.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * View binding for {@code bst_campaign_notice.xml}.
 */
public final class BstCampaignNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout campaignNotice;

    @NonNull
    public final LinearLayout noticeBodyLayout;

    @NonNull
    public final TextView noticeTitleTextView;

    /**
     * Stores the views exactly as given and checks nothing; the lookups and null checks live in
     * bind.
     */
    public BstCampaignNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout campaignNotice, @NonNull LinearLayout noticeBodyLayout, @NonNull TextView noticeTitleTextView) {
        this.root = rootView;
        this.campaignNotice = campaignNotice;
        this.noticeBodyLayout = noticeBodyLayout;
        this.noticeTitleTextView = noticeTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view stays detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fixing the inflater's attach flag at false means the parent only supplies layout params;
        // attaching is done by hand below. parent must not be null when attachToParent is true, or
        // addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.bst_campaign_notice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstCampaignNoticeBinding bind(@NonNull View rootView) {
        // The root layout itself is the campaign notice container.
        ConstraintLayout campaignNotice = (ConstraintLayout) rootView;

        // Each required child is searched for below rootView by ID. A missing one stops binding
        // with a NullPointerException that names the resource, and only the first missing ID is
        // reported.
        int id = R.id.noticeBodyLayout;
        LinearLayout noticeBodyLayout = ViewBindings.findChildViewById(rootView, id);
        if (noticeBodyLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.noticeTitleTextView;
        TextView noticeTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (noticeTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // This repeats the cast made above, so a root of another type has already failed there
        // with a ClassCastException before any child was looked up.
        return new BstCampaignNoticeBinding((ConstraintLayout) rootView, campaignNotice, noticeBodyLayout, noticeTitleTextView);
    }
}
