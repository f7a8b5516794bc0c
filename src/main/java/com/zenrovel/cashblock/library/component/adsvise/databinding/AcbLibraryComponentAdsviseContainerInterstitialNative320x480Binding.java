/*
 * Binds the 320x480 native interstitial layout, whose root is itself an AdPopcornSSPNativeAd.
 * inflate creates the tree, and bind casts that root into both rootView and sspNativeAdview, so
 * the two fields refer to one object. There is no child lookup by id, so any view of the right
 * type can be bound.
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

public final class AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding implements ViewBinding {
    @NonNull
    private final AdPopcornSSPNativeAd rootView;

    @NonNull
    public final AdPopcornSSPNativeAd sspNativeAdview;

    private AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding(
        @NonNull AdPopcornSSPNativeAd rootView,
        @NonNull AdPopcornSSPNativeAd sspNativeAdview
    ) {
        this.rootView = rootView;
        this.sspNativeAdview = sspNativeAdview;
    }

    @Override
    @NonNull
    public AdPopcornSSPNativeAd getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root is not attached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Adding the root by hand keeps the value passed to bind as the inflated ad view rather
        // than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_native_320x480, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AdPopcornSSPNativeAd.
        AdPopcornSSPNativeAd sspNativeAdview = (AdPopcornSSPNativeAd) rootView;

        return new AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding((AdPopcornSSPNativeAd) rootView, sspNativeAdview
        );
    }
}
