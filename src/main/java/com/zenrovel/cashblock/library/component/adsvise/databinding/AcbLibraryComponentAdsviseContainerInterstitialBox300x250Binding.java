/*
 * Binds the 300x250 interstitial box layout. inflate builds the tree from its resource, and bind
 * finds the required interstitialBoxContent FrameLayout inside the root FrameLayout. It returns
 * both in a holder whose fields never change. The child is itself a FrameLayout, so it can hold
 * further views, while getRoot gives the whole tree.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout interstitialBoxContent;

    private AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout interstitialBoxContent
    ) {
        this.rootView = rootView;
        this.interstitialBoxContent = interstitialBoxContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root is not attached, and the caller places it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach set to false and adding the root by hand keeps root as the
        // inflated FrameLayout, not the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_box_300x250, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup, so a break leaves it naming the missing child for the
        // error that follows the block.
        missingId: {
            id = R.id.interstitial_box_content;
            FrameLayout interstitialBoxContent = ViewBindings.findChildViewById(rootView, id);
            if (interstitialBoxContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding((FrameLayout) rootView,
                interstitialBoxContent);
        }
        // The message reads "Missing required view with ID: " followed by a resource name of the
        // form package:id/interstitial_box_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
