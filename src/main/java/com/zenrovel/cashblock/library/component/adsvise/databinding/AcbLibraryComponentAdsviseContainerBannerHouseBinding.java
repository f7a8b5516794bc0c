/*
 * Binds the views of the banner-house layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the one required ImageView child and wraps
 * it with the root FrameLayout in a holder whose fields never change. Callers place the tree
 * through getRoot and reach the image through bannerHouseContent.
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

public final class AcbLibraryComponentAdsviseContainerBannerHouseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bannerHouseContent;

    private AcbLibraryComponentAdsviseContainerBannerHouseBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView bannerHouseContent
    ) {
        this.rootView = rootView;
        this.bannerHouseContent = bannerHouseContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerBannerHouseBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerBannerHouseBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is inflated with attach set to false and added by hand, so root stays the
        // inflated FrameLayout rather than the parent. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_banner_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerBannerHouseBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so after a break it names the child that was not found, and
        // the code below the block reports that child.
        missingId: {
            id = R.id.banner_house_content;
            ImageView bannerHouseContent = ViewBindings.findChildViewById(rootView, id);
            if (bannerHouseContent == null) {
                break missingId;
            }

            return new AcbLibraryComponentAdsviseContainerBannerHouseBinding((FrameLayout) rootView, bannerHouseContent
            );
        }
        // getResourceName turns the numeric id into a name of the form
        // package:id/banner_house_content for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
