/*
 * Binds the campaign reward dialog layout, giving typed access to its title, description, confirm
 * button and close icon. Both inflate overloads delegate to bind, which looks up the children by
 * ID and then passes the root in twice. The root ConstraintLayout therefore fills both root and
 * rewardDialogLayout, so the two fields always refer to the same view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * View binding for {@code bst_campaign_reward_dialog.xml}.
 */
public final class BstCampaignRewardDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ConstraintLayout rewardDialogLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * The parameter order differs from the field order: the four children come first, then
     * rootView, then rewardDialogLayout. A caller that passes them positionally must follow this
     * order.
     */
    public BstCampaignRewardDialogBinding(@NonNull ImageView closeImageView, @NonNull TextView confirmButton, @NonNull TextView descriptionTextView, @NonNull TextView titleTextView, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rewardDialogLayout) {
        this.root = rootView;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.descriptionTextView = descriptionTextView;
        this.rewardDialogLayout = rewardDialogLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstCampaignRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the dialog content comes back detached and
        // ready to be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view here; when attachToParent is true it is added
        // afterwards, and a null parent then throws a NullPointerException from addView.
        View view = inflater.inflate(R.layout.bst_campaign_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstCampaignRewardDialogBinding bind(@NonNull View rootView) {
        // Three children are resolved before the root is cast. A layout that is missing the close
        // icon is therefore reported as a missing view even if its root has the wrong type.
        int id = R.id.closeImageView;
        ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
        if (closeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.confirmButton;
        TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast sits between the lookups, so a root that is not a ConstraintLayout fails with a
        // ClassCastException only after the first three children are found.
        ConstraintLayout rewardDialogLayout = (ConstraintLayout) rootView;

        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The same reference is passed as both rootView and rewardDialogLayout, which makes root
        // and rewardDialogLayout identical.
        return new BstCampaignRewardDialogBinding(closeImageView, confirmButton, descriptionTextView, titleTextView, rewardDialogLayout, rewardDialogLayout);
    }
}
