/*
 * Binds the 320x480 interstitial house layout. inflate builds the tree from the layout resource
 * and hands the root to bind. bind requires an ImageView with id interstitial_house_content under
 * the root FrameLayout and throws if that view is absent. The resulting holder exposes the root
 * through getRoot and the image through interstitialHouseContent, and neither field changes
 * afterwards.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView interstitialHouseContent;

    private AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView interstitialHouseContent
    ) {
        this.rootView = rootView;
        this.interstitialHouseContent = interstitialHouseContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the inflated root stays detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing attach as false and calling addView separately makes root the inflated
        // FrameLayout rather than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_house_320x480, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding bind(@NonNull View rootView) {
        int id;
        // The lookup runs inside a labeled block. A null result breaks out with id still set to
        // the missing view's id, while success returns from inside the block.
        missingId: {
            id = R.id.interstitial_house_content;
            ImageView interstitialHouseContent = ViewBindings.findChildViewById(rootView, id);
            if (interstitialHouseContent == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding((FrameLayout) rootView,
                interstitialHouseContent);
        }
        // Resolves the id to a name such as package:id/interstitial_house_content, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
