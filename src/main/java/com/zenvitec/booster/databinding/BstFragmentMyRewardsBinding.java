/*
 * Binds the rewards layout, a FrameLayout root that contains a single LinearLayout list container.
 * Either inflate overload ends in bind, which resolves that one child by ID and casts the root.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * View binding for {@code bst_fragment_my_rewards.xml}.
 */
public final class BstFragmentMyRewardsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout myRewardsList;

    /**
     * Takes the root first and the list container second.
     */
    public BstFragmentMyRewardsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout myRewardsList) {
        this.root = rootView;
        this.myRewardsList = myRewardsList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view by using no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually after inflation; a true attachToParent with a null parent
        // throws from addView.
        View view = inflater.inflate(R.layout.bst_fragment_my_rewards, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BstFragmentMyRewardsBinding bind(@NonNull View rootView) {
        // This is the only required child. Its absence raises a NullPointerException that names
        // the ID, and a view with this ID that is not a LinearLayout raises a ClassCastException
        // instead.
        int id = R.id.myRewardsList;
        LinearLayout myRewardsList = ViewBindings.findChildViewById(rootView, id);
        if (myRewardsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The FrameLayout cast comes after the lookup succeeds.
        return new BstFragmentMyRewardsBinding((FrameLayout) rootView, myRewardsList);
    }
}
