package com.zenvitec.selberen.benefit.presentation.feed;

/**
 * Resource ids of the feed screens, grouped by resource type. Each value is the id pinned for that
 * resource in res/values/public.xml, so it must change together with that file.
 */
public final class FeedResourceIds {
    private FeedResourceIds() {
    }

    public static final class drawable {
        public static final int zenvitec_feed_error_default_image = 0x7f0801fc;
        public static final int zenvitec_feed_error_privacy_image = 0x7f0801fd;
        public static final int zenvitec_feed_ic_feed_empty_image = 0x7f080200;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adDescriptionText = 0x7f0b0091;
        public static final int adIconImage = 0x7f0b0092;
        public static final int adLayout = 0x7f0b0093;
        public static final int adMediaView = 0x7f0b0094;
        public static final int adTitleText = 0x7f0b0097;
        public static final int buzzBannerViewWrapper = 0x7f0b0183;
        public static final int clickableArea = 0x7f0b0202;
        public static final int closeButton = 0x7f0b0207;
        public static final int cpsLayout = 0x7f0b0266;
        public static final int ctaViewFrame = 0x7f0b026e;
        public static final int discountPercentageText = 0x7f0b02ce;
        public static final int errorView = 0x7f0b0322;
        public static final int excpsLayout = 0x7f0b032f;
        public static final int fragmentContainer = 0x7f0b03a4;
        public static final int layoutTitle = 0x7f0b049f;
        public static final int morePointDescription = 0x7f0b05ee;
        public static final int morePointIcon = 0x7f0b05ef;
        public static final int originalPriceText = 0x7f0b06a7;
        public static final int priceText = 0x7f0b0713;
        public static final int privacyPolicyFooter = 0x7f0b071a;
        public static final int privacyPolicyLink = 0x7f0b071c;
        public static final int privacyPolicyNote = 0x7f0b071e;

        private id() {
        }
    }

    public static final class layout {
        public static final int zenvitec_feed_activity_benefit_hub = 0x7f0e009d;
        public static final int zenvitec_feed_exit_interstitial_dialog = 0x7f0e009f;
        public static final int zenvitec_feed_fragment_benefit_hub = 0x7f0e00a0;
        public static final int zenvitec_feed_fragment_benefit_hub_ad_id_changed_dialog = 0x7f0e00a1;
        public static final int zenvitec_feed_fragment_benefit_hub_base_reward_dialog = 0x7f0e00a2;
        public static final int zenvitec_feed_fragment_benefit_hub_default_header = 0x7f0e00a3;
        public static final int zenvitec_feed_fragment_benefit_hub_error_view = 0x7f0e00a4;
        public static final int zenvitec_feed_fragment_benefit_hub_event_zone_item = 0x7f0e00a5;
        public static final int zenvitec_feed_fragment_benefit_hub_filter_item = 0x7f0e00a6;
        public static final int zenvitec_feed_fragment_benefit_hub_fullscreen_error_view = 0x7f0e00a7;
        public static final int zenvitec_feed_fragment_benefit_hub_item_ad = 0x7f0e00a8;
        public static final int zenvitec_feed_fragment_benefit_hub_item_article = 0x7f0e00a9;
        public static final int zenvitec_feed_fragment_benefit_hub_item_dynamic_banner = 0x7f0e00aa;
        public static final int zenvitec_feed_fragment_benefit_hub_item_footer = 0x7f0e00ab;
        public static final int zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial = 0x7f0e00ac;
        public static final int zenvitec_feed_fragment_benefit_hub_modal_close_button = 0x7f0e00ad;
        public static final int zenvitec_feed_fragment_benefit_hub_more_point_view = 0x7f0e00ae;
        public static final int zenvitec_feed_fragment_bottom_sheet = 0x7f0e00b6;
        public static final int zenvitec_feed_fragment_inapp_landing = 0x7f0e00b7;
        public static final int zenvitec_feed_fragment_settings = 0x7f0e00b8;
        public static final int zenvitec_feed_lucky_box_consecutive_reward_dialog = 0x7f0e00b9;
        public static final int zenvitec_feed_lucky_box_cpc_cta_view = 0x7f0e00ba;
        public static final int zenvitec_feed_lucky_box_horizontal_feed_fragment = 0x7f0e00bb;
        public static final int zenvitec_feed_lucky_box_horizontal_feed_item = 0x7f0e00bc;
        public static final int zenvitec_feed_view_feed_ad = 0x7f0e00bd;
        public static final int zenvitec_feed_view_feed_error = 0x7f0e00c2;
        public static final int zenvitec_feed_view_feed_shopping_ad = 0x7f0e00c7;
        public static final int zenvitec_feed_view_feed_toolbar_menu_item = 0x7f0e00c8;
        public static final int zenvitec_feed_view_html_ad = 0x7f0e00c9;

        private layout() {
        }
    }

    public static final class string {
        /** Not pinned in public.xml, so taken from R. */
        public static final int zenvitec_feed_cps_price_unit = R.string.zenvitec_feed_cps_price_unit;
        public static final int zenvitec_feed_error_google_age_policy_description = R.string.zenvitec_feed_error_google_age_policy_description;
        public static final int zenvitec_feed_error_privacy_policy_description = R.string.zenvitec_feed_error_privacy_policy_description;
        public static final int zenvitec_feed_error_server_description = R.string.zenvitec_feed_error_server_description;
        public static final int zenvitec_feed_error_server_title = R.string.zenvitec_feed_error_server_title;
        public static final int zenvitec_feed_error_view_age_description = R.string.zenvitec_feed_error_view_age_description;
        public static final int zenvitec_feed_error_view_age_title = R.string.zenvitec_feed_error_view_age_title;
        public static final int zenvitec_feed_error_view_default_button_first = R.string.zenvitec_feed_error_view_default_button_first;
        public static final int zenvitec_feed_error_view_default_button_fourth = R.string.zenvitec_feed_error_view_default_button_fourth;
        public static final int zenvitec_feed_error_view_default_button_second = R.string.zenvitec_feed_error_view_default_button_second;
        public static final int zenvitec_feed_error_view_default_button_third = R.string.zenvitec_feed_error_view_default_button_third;
        public static final int zenvitec_feed_error_view_default_description_first = R.string.zenvitec_feed_error_view_default_description_first;
        public static final int zenvitec_feed_error_view_default_description_fourth = R.string.zenvitec_feed_error_view_default_description_fourth;
        public static final int zenvitec_feed_error_view_default_description_second = R.string.zenvitec_feed_error_view_default_description_second;
        public static final int zenvitec_feed_error_view_default_description_third = R.string.zenvitec_feed_error_view_default_description_third;
        public static final int zenvitec_feed_error_view_default_title = R.string.zenvitec_feed_error_view_default_title;
        public static final int zenvitec_feed_error_view_description = R.string.zenvitec_feed_error_view_description;
        public static final int zenvitec_feed_error_view_network_button_first = R.string.zenvitec_feed_error_view_network_button_first;
        public static final int zenvitec_feed_error_view_network_button_second = R.string.zenvitec_feed_error_view_network_button_second;
        public static final int zenvitec_feed_error_view_network_description_first = R.string.zenvitec_feed_error_view_network_description_first;
        public static final int zenvitec_feed_error_view_network_description_fourth = R.string.zenvitec_feed_error_view_network_description_fourth;
        public static final int zenvitec_feed_error_view_network_description_second = R.string.zenvitec_feed_error_view_network_description_second;
        public static final int zenvitec_feed_error_view_network_description_third = R.string.zenvitec_feed_error_view_network_description_third;
        public static final int zenvitec_feed_error_view_network_title_first = R.string.zenvitec_feed_error_view_network_title_first;
        public static final int zenvitec_feed_error_view_network_title_second = R.string.zenvitec_feed_error_view_network_title_second;
        public static final int zenvitec_feed_error_view_network_title_third = R.string.zenvitec_feed_error_view_network_title_third;
        public static final int zenvitec_feed_error_view_privacy_policy_button = R.string.zenvitec_feed_error_view_privacy_policy_button;
        public static final int zenvitec_feed_error_view_privacy_policy_description = R.string.zenvitec_feed_error_view_privacy_policy_description;
        public static final int zenvitec_feed_error_view_privacy_policy_title = R.string.zenvitec_feed_error_view_privacy_policy_title;
        public static final int zenvitec_feed_error_view_title = R.string.zenvitec_feed_error_view_title;

        private string() {
        }
    }

    public static final class FeedIds {
        public static final int adLayout = 0x7f0b0093;
        public static final int adProfileView = 0x7f0b0095;
        public static final int additionalRewardAdBannerButton = 0x7f0b00a6;
        public static final int appBarLayout = 0x7f0b00ce;
        public static final int backButton = 0x7f0b00f0;
        public static final int baseRewardDialogCardView = 0x7f0b0110;
        public static final int baseRewardDialogIconLayout = 0x7f0b0111;
        public static final int baseRewardDialogIconText = 0x7f0b0112;
        public static final int baseRewardDialogTitle = 0x7f0b0113;
        public static final int body = 0x7f0b0126;
        public static final int boosterBannerContainer = 0x7f0b012a;
        public static final int button = 0x7f0b016d;
        public static final int buttonLoadingView = 0x7f0b0175;
        public static final int buttonTextView = 0x7f0b0177;
        public static final int buzzBannerViewWrapper = 0x7f0b0183;
        public static final int clickGuard = 0x7f0b0201;
        public static final int closeButton = 0x7f0b0207;
        public static final int closeIcon = 0x7f0b0208;
        public static final int coinIcon = 0x7f0b0211;
        public static final int collapsedLayout = 0x7f0b0215;
        public static final int comparePriceButton = 0x7f0b0221;
        public static final int confirmButton = 0x7f0b022a;
        public static final int coordinatorLayout = 0x7f0b0255;
        public static final int countNotificationBadge = 0x7f0b0258;
        public static final int countNotificationBadgeLayout = 0x7f0b0259;
        public static final int countNotificationBadgeNinePlus = 0x7f0b025a;
        public static final int cpcCtaRewardText = 0x7f0b0263;
        public static final int cpsLayout = 0x7f0b0266;
        public static final int ctaTextView = 0x7f0b026a;
        public static final int ctaView = 0x7f0b026c;
        public static final int ctaViewContainer = 0x7f0b026d;
        public static final int description = 0x7f0b0297;
        public static final int descriptionTextView = 0x7f0b029c;
        public static final int discountPercentageText = 0x7f0b02ce;
        public static final int discountedPriceText = 0x7f0b02cf;
        public static final int dummyForRedDot = 0x7f0b02f2;
        public static final int errorLayout = 0x7f0b031b;
        public static final int eventButtonDescription = 0x7f0b0327;
        public static final int eventButtonIcon = 0x7f0b0328;
        public static final int eventButtonRedDot = 0x7f0b032a;
        public static final int eventZone = 0x7f0b032b;
        public static final int eventZoneElreRex = 0x7f0b032c;
        public static final int eventZoneRoulette = 0x7f0b032d;
        public static final int exitContainer = 0x7f0b0331;
        public static final int exitDescriptionTextView = 0x7f0b0332;
        public static final int feedErrorDescription = 0x7f0b037a;
        public static final int feedErrorImageView = 0x7f0b037c;
        public static final int feedErrorTitle = 0x7f0b037e;
        public static final int filterListView = 0x7f0b0386;
        public static final int fragmentContainer = 0x7f0b03a4;
        public static final int fullscreenErrorView = 0x7f0b03ae;
        public static final int headerLayout = 0x7f0b0401;
        public static final int horizontalRecyclerView = 0x7f0b040f;
        public static final int iconChevronInquiry = 0x7f0b041e;
        public static final int iconChevronPointHistory = 0x7f0b041f;
        public static final int iconView = 0x7f0b0424;
        public static final int image = 0x7f0b0432;
        public static final int imageIcon = 0x7f0b0436;
        public static final int inquiryButton = 0x7f0b0455;
        public static final int interstitialCardView = 0x7f0b045c;
        public static final int layoutExtAuth = 0x7f0b049b;
        public static final int layoutInquiry = 0x7f0b049c;
        public static final int layoutPointHistory = 0x7f0b049d;
        public static final int loadingView = 0x7f0b04f5;
        public static final int lottieAnimationView = 0x7f0b0513;
        public static final int mediaImagePlaceHolder = 0x7f0b0598;
        public static final int mediaView = 0x7f0b05a2;
        public static final int mediaViewContainer = 0x7f0b05a3;
        public static final int mediaViewPlaceHolder = 0x7f0b05a4;
        public static final int menuIcon = 0x7f0b05b2;
        public static final int message = 0x7f0b05d9;
        public static final int nativeAdView = 0x7f0b064a;
        public static final int navigationBar = 0x7f0b0661;
        public static final int notificationBadge = 0x7f0b068e;
        public static final int optionButton = 0x7f0b06a3;
        public static final int originalPriceText = 0x7f0b06a7;
        public static final int popUpViewContainer = 0x7f0b06fe;
        public static final int priceLayout = 0x7f0b0712;
        public static final int profileBanner = 0x7f0b0722;
        public static final int progressBar = 0x7f0b073a;
        public static final int progressbarBackground = 0x7f0b073f;
        public static final int recyclerView = 0x7f0b0751;
        public static final int rewardAmount = 0x7f0b076a;
        public static final int rootView = 0x7f0b0780;
        public static final int scrollInducerButton = 0x7f0b0797;
        public static final int scrollToTopButton = 0x7f0b0798;
        public static final int sponsoredLayout = 0x7f0b0816;
        public static final int stayButton = 0x7f0b082d;
        public static final int textDescription = 0x7f0b087a;
        public static final int textTitle = 0x7f0b0886;
        public static final int title = 0x7f0b08ae;
        public static final int titleLayout = 0x7f0b08b2;
        public static final int titleTextView = 0x7f0b08b6;
        public static final int toastLayout = 0x7f0b08c6;
        public static final int totalPointsTextView = 0x7f0b08f2;
        public static final int webView = 0x7f0b096a;
        public static final int webViewFragmentContainer = 0x7f0b096b;

        private FeedIds() {
        }
    }
}
