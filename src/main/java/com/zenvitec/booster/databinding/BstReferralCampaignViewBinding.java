/*
 * Wraps the bst_referral_campaign_view layout, a ScrollView root with thirteen required children,
 * in final fields. Either inflate overload builds the tree and passes its root to bind. bind looks
 * the children up one by one in a fixed order and returns a binding only when all of them are
 * found. The first missing child stops the search and is named by resource in a
 * NullPointerException, so a layout change that drops or renames one of these ids fails at bind
 * time.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstReferralCampaignViewBinding implements ViewBinding {
    public final LinearLayout campaignDetailLayout;
    public final CampaignInfoView campaignInfoView;
    public final TextView codeTextView;
    public final TextView copyMessageDescriptionTextView;
    public final TextView descriptionTextView;
    public final TextView inputReferralCodeGuideTextView;
    public final TextView navigateGuideMessageTextView;
    public final CardView navigateLayout;
    public final TextView navigateText;
    public final CampaignNoticeView noticeView;
    public final BoxedInformationListView referralBoxedInformationView;
    public final CardView referralCodeView;
    /**
     * rootView and scrollView both hold the view passed to bind, so they are the same object.
     */
    public final ScrollView rootView;
    /**
     * Not a looked-up child. bind sets it from the root cast, so it can never be a different
     * ScrollView nested inside the layout.
     */
    public final ScrollView scrollView;
    /**
     * This is the project's own ui Button type, not android.widget.Button, and the lookup cast
     * requires a view of that class.
     */
    public final Button shareButton;

    /**
     * Parameter order must match the argument order in bind. With five adjacent TextView
     * parameters, a swap would still compile and bind the wrong text views.
     */
    public BstReferralCampaignViewBinding(ScrollView rootView, LinearLayout campaignDetailLayout, CampaignInfoView campaignInfoView, TextView codeTextView, TextView copyMessageDescriptionTextView, TextView descriptionTextView, TextView inputReferralCodeGuideTextView, TextView navigateGuideMessageTextView, CardView navigateLayout, TextView navigateText, CampaignNoticeView noticeView, BoxedInformationListView referralBoxedInformationView, CardView referralCodeView, ScrollView scrollView, Button shareButton) {
        this.rootView = rootView;
        this.campaignDetailLayout = campaignDetailLayout;
        this.campaignInfoView = campaignInfoView;
        this.codeTextView = codeTextView;
        this.copyMessageDescriptionTextView = copyMessageDescriptionTextView;
        this.descriptionTextView = descriptionTextView;
        this.inputReferralCodeGuideTextView = inputReferralCodeGuideTextView;
        this.navigateGuideMessageTextView = navigateGuideMessageTextView;
        this.navigateLayout = navigateLayout;
        this.navigateText = navigateText;
        this.noticeView = noticeView;
        this.referralBoxedInformationView = referralBoxedInformationView;
        this.referralCodeView = referralCodeView;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
    }

    @Override // viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static BstReferralCampaignViewBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attachment, so the caller must add the ScrollView to a container.
        return inflate(layoutInflater, null, false);
    }

    public static BstReferralCampaignViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the ScrollView root is what gets returned and bound. viewGroup
        // only shapes its layout params and must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.bst_referral_campaign_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstReferralCampaignViewBinding bind(View view) {
        // id tracks the latest lookup so the exception below can name it. If campaignDetailLayout
        // is found but campaignInfoView is missing, the message names R.id.campaignInfoView.
        int id = R.id.campaignDetailLayout;
        LinearLayout campaignDetailLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (campaignDetailLayout != null) {
            id = R.id.campaignInfoView;
            // The result is cast to the CampaignInfoView type, so a child with this id of another
            // class throws ClassCastException before the null check is reached.
            CampaignInfoView campaignInfoView = (CampaignInfoView) ViewBindings.findChildViewById(view, id);
            if (campaignInfoView != null) {
                id = R.id.codeTextView;
                TextView codeTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (codeTextView != null) {
                    id = R.id.copyMessageDescriptionTextView;
                    TextView copyMessageDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (copyMessageDescriptionTextView != null) {
                        id = R.id.descriptionTextView;
                        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (descriptionTextView != null) {
                            id = R.id.inputReferralCodeGuideTextView;
                            TextView inputReferralCodeGuideTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (inputReferralCodeGuideTextView != null) {
                                id = R.id.navigateGuideMessageTextView;
                                TextView navigateGuideMessageTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (navigateGuideMessageTextView != null) {
                                    id = R.id.navigateLayout;
                                    // The layout must declare this id on a CardView or a subclass
                                    // of it, or the cast throws ClassCastException.
                                    CardView navigateLayout = (CardView) ViewBindings.findChildViewById(view, id);
                                    if (navigateLayout != null) {
                                        id = R.id.navigateText;
                                        TextView navigateText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (navigateText != null) {
                                            id = R.id.noticeView;
                                            CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(view, id);
                                            if (noticeView != null) {
                                                id = R.id.referralBoxedInformationView;
                                                BoxedInformationListView referralBoxedInformationView = (BoxedInformationListView) ViewBindings.findChildViewById(view, id);
                                                if (referralBoxedInformationView != null) {
                                                    id = R.id.referralCodeView;
                                                    CardView referralCodeView = (CardView) ViewBindings.findChildViewById(view, id);
                                                    if (referralCodeView != null) {
                                                        // Taken from the root itself rather than looked up,
                                                        // so it needs no child id and id is left unchanged
                                                        // here.
                                                        ScrollView scrollView = (ScrollView) view;
                                                        id = R.id.shareButton;
                                                        // Looked up last. Reaching this point means the
                                                        // twelve earlier children exist, so a missing
                                                        // shareButton is the only case that names
                                                        // R.id.shareButton.
                                                        Button shareButton = (Button) ViewBindings.findChildViewById(view, id);
                                                        if (shareButton != null) {
                                                            // The root is passed twice, once as rootView and
                                                            // once as scrollView.
                                                            return new BstReferralCampaignViewBinding((ScrollView) view, campaignDetailLayout, campaignInfoView, codeTextView, copyMessageDescriptionTextView, descriptionTextView, inputReferralCodeGuideTextView, navigateGuideMessageTextView, navigateLayout, navigateText, noticeView, referralBoxedInformationView, referralCodeView, scrollView, shareButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. getResourceName turns the int id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
