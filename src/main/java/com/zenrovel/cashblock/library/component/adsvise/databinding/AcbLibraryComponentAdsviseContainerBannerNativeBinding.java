/*
 * Binds the native banner layout, whose root view is itself an AdPopcornSSPNativeAd. The binding
 * holds that same view in two fields: rootView for getRoot and sspNativeAdview for callers.
 * inflate creates the tree, and bind only checks and casts the root, with no child lookup by id.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.cashblock.library.component.adsvise.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public final class AcbLibraryComponentAdsviseContainerBannerNativeBinding implements ViewBinding {
    @NonNull
    private final AdPopcornSSPNativeAd rootView;

    @NonNull
    public final AdPopcornSSPNativeAd sspNativeAdview;

    private AcbLibraryComponentAdsviseContainerBannerNativeBinding(@NonNull AdPopcornSSPNativeAd rootView,
                                                                   @NonNull AdPopcornSSPNativeAd sspNativeAdview) {
        this.rootView = rootView;
        this.sspNativeAdview = sspNativeAdview;
    }

    @Override
    @NonNull
    public AdPopcornSSPNativeAd getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerBannerNativeBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerBannerNativeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Adding the root separately keeps the returned view as the inflated ad view rather than
        // the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_banner_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerBannerNativeBinding bind(@NonNull View rootView) {
        // Fails early with a NullPointerException naming the argument, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the view is an AdPopcornSSPNativeAd, so bind
        // accepts only a root of that type, such as one inflated from this layout.
        AdPopcornSSPNativeAd sspNativeAdview = (AdPopcornSSPNativeAd) rootView;

        return new AcbLibraryComponentAdsviseContainerBannerNativeBinding((AdPopcornSSPNativeAd) rootView, sspNativeAdview
        );
    }
}
