/*
 * Binds the interstitial viewer layout. inflate builds the tree from its resource and passes the
 * root to bind. bind requires two FrameLayout children under a RelativeLayout root,
 * adsviseContainer and adsviseContainerClose, and throws if either is absent. The holder gives
 * getRoot for the whole screen and the two containers, and its fields never change after bind.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseViewerInterstitialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adsviseContainer;

    @NonNull
    public final FrameLayout adsviseContainerClose;

    private AcbLibraryComponentAdsviseViewerInterstitialBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout adsviseContainer,
        @NonNull FrameLayout adsviseContainerClose
    ) {
        this.rootView = rootView;
        this.adsviseContainer = adsviseContainer;
        this.adsviseContainerClose = adsviseContainerClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root stays detached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is passed as false and the root is added separately, so root is the inflated
        // RelativeLayout rather than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_viewer_interstitial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseViewerInterstitialBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, each setting id first. If adsvise_container is missing, the
        // break happens before adsvise_container_close is checked, so the error names only the
        // first missing view.
        missingId: {
            id = R.id.adsvise_container;
            FrameLayout adsviseContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsviseContainer == null) {
                break missingId;
            }

            // Reached only when adsviseContainer was found. id is reassigned, so a break from here
            // reports adsvise_container_close.
            id = R.id.adsvise_container_close;
            FrameLayout adsviseContainerClose = ViewBindings.findChildViewById(rootView, id);
            if (adsviseContainerClose == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new AcbLibraryComponentAdsviseViewerInterstitialBinding((RelativeLayout) rootView, adsviseContainer,
                adsviseContainerClose);
        }
        // Resolves the failing id to a name of the form package:id/adsvise_container_close for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
