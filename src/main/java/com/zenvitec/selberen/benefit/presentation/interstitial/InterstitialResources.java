package com.zenvitec.selberen.benefit.presentation.interstitial;

import com.lorsatra.wplay.R;

/**
 * Resource ids of the interstitial ad views, grouped by resource type.
 */
public final class InterstitialResources {
    private InterstitialResources() {
    }

    public static final class layout {
        public static final int buzz_interstitial_view_interstitial_ad_link = R.layout.buzz_interstitial_view_interstitial_ad_link;

        private layout() {
        }
    }

    public static final class ViewIds {
        public static final int navigationIcon = R.id.navigationIcon;
        public static final int navigationTitleText = R.id.navigationTitleText;

        private ViewIds() {
        }
    }
}
