package com.zenvitec.selberen.benefit.nativead;

/**
 * Resource ids of the native ad views, grouped by resource type.
 */
public final class NativeAdResources {
    private NativeAdResources() {
    }

    public static final class id {
        public static final int bannerStyleViewStub = R.id.bannerStyleViewStub;
        public static final int defaultViewStub = R.id.defaultViewStub;
        public static final int imageReward = R.id.imageReward;
        public static final int overlayDescriptionDivider = R.id.overlayDescriptionDivider;
        public static final int overlayDescriptionTextView = R.id.overlayDescriptionTextView;
        public static final int overlayImageDivider = R.id.overlayImageDivider;
        public static final int overlayImageView = R.id.overlayImageView;
        public static final int overlayLottieView = R.id.overlayLottieView;
        public static final int rewardPadding = R.id.rewardPadding;
        public static final int textCta = R.id.textCta;
        public static final int textReward = R.id.textReward;
        public static final int textTickerMessage = R.id.textTickerMessage;

        private id() {
        }
    }

    public static final class layout {
        public static final int buzz_native_overlay_view = R.layout.buzz_native_overlay_view;
        public static final int buzz_native_overlay_view_banner_style = R.layout.buzz_native_overlay_view_banner_style;
        public static final int buzz_native_overlay_view_default = R.layout.buzz_native_overlay_view_default;
        public static final int buzz_native_view_cta = R.layout.buzz_native_view_cta;
        public static final int buzz_native_view_ticker = R.layout.buzz_native_view_ticker;

        private layout() {
        }
    }
}
