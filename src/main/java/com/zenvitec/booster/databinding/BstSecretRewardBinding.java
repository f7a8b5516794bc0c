/*
 * Wraps the bst_secret_reward layout, whose ConstraintLayout root holds two SecretRewardItem
 * children with the ids left and right. Callers use either inflate overload or pass an existing
 * tree to bind. bind returns a binding only when both children are present.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;

public final class BstSecretRewardBinding implements ViewBinding {
    public final SecretRewardItem left;
    public final ConstraintLayout rootView;
    public final SecretRewardItem right;

    public BstSecretRewardBinding(ConstraintLayout rootView, SecretRewardItem left, SecretRewardItem right) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BstSecretRewardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BstSecretRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bst_secret_reward, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstSecretRewardBinding bind(View view) {
        int id = R.id.left;
        // Each lookup result is cast to SecretRewardItem, so a child with this id of another view
        // type throws ClassCastException, not the NullPointerException below.
        SecretRewardItem left = (SecretRewardItem) ViewBindings.findChildViewById(view, id);
        if (left != null) {
            id = R.id.right;
            SecretRewardItem right = (SecretRewardItem) ViewBindings.findChildViewById(view, id);
            if (right != null) {
                return new BstSecretRewardBinding((ConstraintLayout) view, left, right);
            }
        }
        // Reached when left or right is absent. id still holds the id of the lookup that returned
        // null, and getResourceName turns it into the readable resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
