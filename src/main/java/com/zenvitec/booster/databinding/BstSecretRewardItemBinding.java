/*
 * Exposes the bst_secret_reward_item layout: an image, a rewardButton text view and a title under
 * a ConstraintLayout root. inflate delegates to bind, which checks the three children in the order
 * image, rewardButton, title. The binding is built only when all three exist, so a returned
 * binding never holds a null field.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstSecretRewardItemBinding implements ViewBinding {
    public final ImageView image;
    public final TextView rewardButton;
    public final ConstraintLayout rootView;
    public final TextView title;

    public BstSecretRewardItemBinding(ConstraintLayout rootView, ImageView image, TextView rewardButton, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.rewardButton = rewardButton;
        this.title = title;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BstSecretRewardItemBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent and no attachment, so the root has no container layout params until a
        // caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static BstSecretRewardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.bst_secret_reward_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BstSecretRewardItemBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.rewardButton;
            TextView rewardButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (rewardButton != null) {
                // Reached only after image and rewardButton are found. If title is missing, id
                // equals R.id.title and the thrown message names it.
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new BstSecretRewardItemBinding((ConstraintLayout) view, image, rewardButton, title);
                }
            }
        }
        // The root must be a ConstraintLayout for the cast above to succeed; otherwise
        // ClassCastException is thrown instead of this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
