/*
 * Binds the native container layout, whose root view is itself an AdPopcornSSPNativeAd. The
 * binding stores that view twice, as rootView for getRoot and as adsviseNativeContainer for
 * callers. inflate builds the tree from the layout resource, and bind only checks and casts the
 * root, with no child lookup.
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

public final class AcbLibraryComponentAdsviseContainerNativeBinding implements ViewBinding {
    @NonNull
    private final AdPopcornSSPNativeAd rootView;

    @NonNull
    public final AdPopcornSSPNativeAd adsviseNativeContainer;

    private AcbLibraryComponentAdsviseContainerNativeBinding(@NonNull AdPopcornSSPNativeAd rootView,
                                                             @NonNull AdPopcornSSPNativeAd adsviseNativeContainer) {
        this.rootView = rootView;
        this.adsviseNativeContainer = adsviseNativeContainer;
    }

    @Override
    @NonNull
    public AdPopcornSSPNativeAd getRoot() {
        return rootView;
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerNativeBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerNativeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach set to false and adding the view by hand keeps root as the ad
        // view, not the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcbLibraryComponentAdsviseContainerNativeBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException naming rootView before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is an AdPopcornSSPNativeAd.
        AdPopcornSSPNativeAd adsviseNativeContainer = (AdPopcornSSPNativeAd) rootView;

        return new AcbLibraryComponentAdsviseContainerNativeBinding((AdPopcornSSPNativeAd) rootView, adsviseNativeContainer
        );
    }
}
