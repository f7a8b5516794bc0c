package banner;

import app.banner2.BannerAction;
import app.banner2.BannerType;

/**
 * Callbacks for banner display and CTA taps, each carrying the banner's identity, link and type.
 */
public interface BannerEventListener {
    void onShow(String bannerId, String bannerTitle, String linkUrl, BannerType bannerType);

    void onClickCta(String bannerId, String bannerTitle, String linkUrl, BannerType bannerType, BannerAction bannerAction);

    /**
     * Hears each action the banner emits after a click; the CTA click itself is already reported
     * through onClickCta, so by default nothing more is done.
     */
    default void onAction(BannerAction bannerAction) {
    }
}
