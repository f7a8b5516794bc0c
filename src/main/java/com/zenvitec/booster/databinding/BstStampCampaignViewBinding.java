/*
 * Wraps the bst_stamp_campaign_view layout, a ScrollView root whose only required child is the
 * LinearLayout campaignDetailLayout. inflate produces the tree and passes its root to bind. bind
 * returns the binding, or throws when that child is absent.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstStampCampaignViewBinding implements ViewBinding {
    /**
     * Holds the one looked-up child; bind never returns a binding with this field null.
     */
    public final LinearLayout campaignDetailLayout;
    public final ScrollView rootView;

    public BstStampCampaignViewBinding(ScrollView rootView, LinearLayout campaignDetailLayout) {
        this.rootView = rootView;
        this.campaignDetailLayout = campaignDetailLayout;
    }

    @Override // viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static BstStampCampaignViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BstStampCampaignViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bst_stamp_campaign_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstStampCampaignViewBinding bind(View view) {
        int id = R.id.campaignDetailLayout;
        LinearLayout campaignDetailLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (campaignDetailLayout != null) {
            // The root is cast to ScrollView, so binding any other kind of root view throws
            // ClassCastException.
            return new BstStampCampaignViewBinding((ScrollView) view, campaignDetailLayout);
        }
        // Reached only when campaignDetailLayout is missing, so the message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
