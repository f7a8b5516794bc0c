/*
 * Holds a flat table of named int identifiers as public static final fields of one final class,
 * with no methods and no instance state. Most fields are compile-time constants set by a literal
 * at their declaration. The rest are blank finals that get their numbers in the static block at
 * the end, and callers see the two kinds differently. Constants are copied into calling classes at
 * compile time and may serve as switch case labels. Blank finals are read when the calling code
 * runs, and the first such read forces the class to initialize. Neighbouring values often differ
 * by one, but there are gaps and name suffixes do not predict values, so no value should be
 * derived from another.
 */
package app.resources11;

/**
 * Marked final so no subclass can exist, and every member shown is static, so callers reach each
 * id through the class name. Because the fields are public and final, any code can read them but
 * none can reassign them after initialization. Renaming or removing a field therefore breaks every
 * caller at compile time rather than at run time.
 */
public final class ViewIds {

    /**
     * A constant variable: the initializer is a literal, so javac copies 2131427328 into every
     * class that reads ViewIds.ALT. Changing the number here has no effect on such a caller until
     * that caller is recompiled. Reading ALT also does not trigger initialization of ViewIds. The
     * same holds for every field in this file that is given its value on its own declaration line.
     */
    public static final int ALT = 2131427328;

    /**
     * BOTTOM_END is exactly one above ALT (2131427329 − 2131427328 = 1), and BOTTOM_START is one
     * above that. This adjacency is a fact about the listed numbers, not about the names, since
     * the next upper-case entry skips a value.
     */
    public static final int BOTTOM_END = 2131427329;

    public static final int BOTTOM_START = 2131427330;

    /**
     * CTRL is 2131427332, two above BOTTOM_START at 2131427330, so 2131427331 has no name in this
     * table. Code that walks a range such as ALT through TOP_START by incrementing would land on
     * numbers that match no field here. Iterate over the named fields instead of over the numeric
     * span.
     */
    public static final int CTRL = 2131427332;

    /**
     * FUNCTION at 2131427334 skips 2131427333, and META after it skips four more (2131427335 to
     * 2131427338). The upper-case run is sparse, so its members cannot be enumerated by counting
     * upward from ALT.
     */
    public static final int FUNCTION = 2131427334;

    public static final int META = 2131427339;

    public static final int NO_DEBUG = 2131427340;

    public static final int SHIFT = 2131427342;

    public static final int SHOW_ALL = 2131427343;

    public static final int SHOW_PATH = 2131427344;

    public static final int SHOW_PROGRESS = 2131427345;

    public static final int SYM = 2131427346;

    /**
     * The upper-case TAG_ fields are separate entries from the lower-case tag and tag_ names
     * further down. TAG_ID is 2131427348 while tag is 2131429457, so switching spellings gives a
     * different identifier rather than an alias.
     */
    public static final int TAG_FULL_SPAN = 2131427347;

    public static final int TAG_ID = 2131427348;

    public static final int TAG_LANE = 2131427349;

    public static final int TAG_POSITION = 2131427350;

    public static final int TAG_URL = 2131427351;

    public static final int TOP_END = 2131427352;

    public static final int TOP_START = 2131427353;

    /**
     * The lower-case names start here at 2131427356, three above TOP_START at 2131427353. The
     * values keep rising across the change in naming style, and the case of a name has no effect
     * on its number beyond the position it gives the name in the list.
     */
    public static final int accelerate = 2131427356;

    public static final int accessibility_action_clickable_span = 2131427357;

    /**
     * The numbered accessibility_custom_action_ fields are listed in text order of their suffix
     * (0, 1, 10, 11, … 19, 2, 20, …), and the values follow that listing, not the number. So _0 is
     * 2131427358, _1 is 2131427359, _10 is 2131427360 and _2 is 2131427370. A value cannot be
     * computed as a base plus the suffix. Look each one up by name, or build an explicit array in
     * suffix order if index access is needed.
     */
    public static final int accessibility_custom_action_0 = 2131427358;

    public static final int accessibility_custom_action_1 = 2131427359;

    public static final int accessibility_custom_action_10 = 2131427360;

    public static final int accessibility_custom_action_11 = 2131427361;

    public static final int accessibility_custom_action_12 = 2131427362;

    public static final int accessibility_custom_action_13 = 2131427363;

    public static final int accessibility_custom_action_14 = 2131427364;

    public static final int accessibility_custom_action_15 = 2131427365;

    public static final int accessibility_custom_action_16 = 2131427366;

    public static final int accessibility_custom_action_17 = 2131427367;

    public static final int accessibility_custom_action_18 = 2131427368;

    public static final int accessibility_custom_action_19 = 2131427369;

    /**
     * Worked check of the ordering rule: _2 follows _19 (2131427369), so it gets 2131427370, ten
     * above _1 rather than one. The same shift repeats for _3, which comes after _29 and gets
     * 2131427381.
     */
    public static final int accessibility_custom_action_2 = 2131427370;

    public static final int accessibility_custom_action_20 = 2131427371;

    public static final int accessibility_custom_action_21 = 2131427372;

    public static final int accessibility_custom_action_22 = 2131427373;

    public static final int accessibility_custom_action_23 = 2131427374;

    public static final int accessibility_custom_action_24 = 2131427375;

    public static final int accessibility_custom_action_25 = 2131427376;

    public static final int accessibility_custom_action_26 = 2131427377;

    public static final int accessibility_custom_action_27 = 2131427378;

    public static final int accessibility_custom_action_28 = 2131427379;

    public static final int accessibility_custom_action_29 = 2131427380;

    public static final int accessibility_custom_action_3 = 2131427381;

    public static final int accessibility_custom_action_30 = 2131427382;

    public static final int accessibility_custom_action_31 = 2131427383;

    public static final int accessibility_custom_action_4 = 2131427384;

    public static final int accessibility_custom_action_5 = 2131427385;

    public static final int accessibility_custom_action_6 = 2131427386;

    public static final int accessibility_custom_action_7 = 2131427387;

    public static final int accessibility_custom_action_8 = 2131427388;

    /**
     * _9 closes the series at 2131427389, which is _0 plus 31. The 32 entries therefore fill one
     * unbroken run of values, even though the text sort scrambles their suffix order within that
     * run.
     */
    public static final int accessibility_custom_action_9 = 2131427389;

    /**
     * action, action0 and actionButton take the next values, 2131427390 to 2131427392, directly
     * after the numbered series. Sharing a prefix does not tie their numbers to any other action
     * field.
     */
    public static final int action = 2131427390;

    public static final int action0 = 2131427391;

    public static final int actionButton = 2131427392;

    public static final int actionDown = 2131427393;

    public static final int actionDownUp = 2131427394;

    public static final int actionIcon = 2131427395;

    public static final int actionStatusTextView = 2131427396;

    public static final int actionUp = 2131427397;

    /**
     * Underscore names and camel-case names with the same stem, such as actionDown above and
     * action_bar here, are not grouped by value. Both spellings sort into one sequence, so code
     * must use the full exact name to get the intended id.
     */
    public static final int action_bar = 2131427398;

    public static final int action_bar_activity_content = 2131427399;

    public static final int action_bar_container = 2131427400;

    public static final int action_bar_root = 2131427401;

    public static final int action_bar_spinner = 2131427402;

    public static final int action_bar_subtitle = 2131427403;

    public static final int action_bar_title = 2131427404;

    /**
     * action_container jumps to 2131427411 from action_bar_title at 2131427404, and the next field
     * skips again to 2131427413. The numbers 2131427405 to 2131427410 and 2131427412 belong to no
     * field of this class.
     */
    public static final int action_container = 2131427411;

    public static final int action_context_bar = 2131427413;

    public static final int action_divider = 2131427417;

    public static final int action_fragment = 2131427418;

    public static final int action_fragment_background = 2131427419;

    public static final int action_fragment_root = 2131427420;

    public static final int action_image = 2131427434;

    public static final int action_menu_divider = 2131427436;

    public static final int action_menu_presenter = 2131427437;

    public static final int action_mode_bar = 2131427438;

    public static final int action_mode_bar_stub = 2131427439;

    public static final int action_mode_close_button = 2131427440;

    public static final int action_text = 2131427463;

    /**
     * These two long names are ordinary int constants like the rest. Nothing here links them to
     * tvContentDetailFragment, tvEpisodeSaleFragment or tvEpisodeSelectFragment further down,
     * which have their own values (2131429636, 2131429638, 2131429639).
     */
    public static final int action_tvContentDetailFragment_to_tvEpisodeSaleFragment = 2131427464;

    public static final int action_tvContentDetailFragment_to_tvEpisodeSelectFragment = 2131427465;

    public static final int actions = 2131427468;

    public static final int activated = 2131427469;

    public static final int activity_chooser_view_content = 2131427470;

    public static final int actors = 2131427471;

    public static final int actorsPanel = 2131427472;

    /**
     * adDescriptionText (2131427473) and ad_description_text (2131427482) differ only in spelling,
     * yet they are separate ids nine apart. The same split appears for adIconImage/ad_icon_image,
     * adMediaView/ad_media_view and adTitleText/ad_title_text. A caller must use the exact
     * spelling that matches the place where the id was assigned.
     */
    public static final int adDescriptionText = 2131427473;

    public static final int adIconImage = 2131427474;

    public static final int adLayout = 2131427475;

    public static final int adMediaView = 2131427476;

    public static final int adProfileView = 2131427477;

    public static final int adTickerView = 2131427478;

    public static final int adTitleText = 2131427479;

    public static final int ad_description_text = 2131427482;

    public static final int ad_icon_image = 2131427483;

    public static final int ad_media_view = 2131427487;

    public static final int ad_ticker_view = 2131427490;

    public static final int ad_title_text = 2131427491;

    public static final int adcash_banner_container = 2131427492;

    public static final int add = 2131427493;

    public static final int additionalRewardAdBannerButton = 2131427494;

    public static final int additionalRewardAdBannerDescription = 2131427495;

    public static final int additionalRewardAdBannerIcon = 2131427496;

    public static final int adjacent = 2131427499;

    public static final int adjust_height = 2131427500;

    public static final int adjust_width = 2131427501;

    public static final int adsvise_container = 2131427502;

    public static final int adsvise_container_close = 2131427503;

    public static final int adsvise_native_container = 2131427504;

    public static final int afterAttendLayout = 2131427505;

    public static final int alertTitle = 2131427516;

    public static final int aligned = 2131427517;

    public static final int all = 2131427518;

    public static final int allStates = 2131427519;

    public static final int allowPermissionSwitch = 2131427520;

    public static final int always = 2131427521;

    public static final int alwaysAllow = 2131427522;

    public static final int alwaysDisallow = 2131427523;

    public static final int androidx_compose_ui_view_composition_context = 2131427524;

    public static final int androidx_window_activity_scope = 2131427525;

    public static final int animateToEnd = 2131427526;

    public static final int animateToStart = 2131427527;

    public static final int animatingRewardLayout = 2131427528;

    /**
     * First of the blank finals: there is no initializer here, so the value 2131427529 arrives
     * from the static block. It is therefore not a constant variable. Callers read it at run time,
     * the first read initializes ViewIds, and it cannot be used as a switch case label or an
     * annotation value. Its number fits the gap between animatingRewardLayout (2131427528) and
     * anotherSeasonRatePanel (2131427530).
     */
    public static final int anotherSeasonEvaluate;

    public static final int anotherSeasonRatePanel = 2131427530;

    public static final int antiClockwise = 2131427531;

    public static final int anticipate = 2131427532;

    public static final int appBarLayout = 2131427534;

    public static final int appInstall = 2131427535;

    public static final int arc = 2131427537;

    public static final int asConfigured = 2131427541;

    public static final int async = 2131427542;

    public static final int attendButton = 2131427543;

    public static final int attendButtonLoadingView = 2131427544;

    public static final int attendButtonText = 2131427545;

    public static final int attendanceLegendView = 2131427546;

    public static final int authProviderIcon = 2131427548;

    public static final int authProviderName = 2131427549;

    public static final int authProvidersView = 2131427550;

    public static final int auto = 2131427551;

    public static final int autoComplete = 2131427552;

    public static final int autoCompleteToEnd = 2131427553;

    public static final int autoCompleteToStart = 2131427554;

    public static final int automatic = 2131427563;

    public static final int average = 2131427564;

    /**
     * Blank final assigned 2131427565 in the static block, one above average (2131427564). For
     * every blank final in this class the compiler requires exactly one assignment by the end of
     * the static block, so deleting or duplicating that assignment is a compile error.
     */
    public static final int averageRating;

    /**
     * Blank final with value 2131427568. A switch containing case ViewIds.backButton: will not
     * compile, because the value is not known at compile time. By contrast, case
     * ViewIds.background: does compile, since background is a literal-initialized constant at
     * 2131427569.
     */
    public static final int backButton;

    public static final int background = 2131427569;

    public static final int background_container = 2131427570;

    public static final int background_imagein = 2131427573;

    public static final int background_imageout = 2131427574;

    public static final int badge = 2131427576;

    /**
     * Blank final 2131427577, set in the static block between badge (2131427576) and badgeText
     * (2131427578), both of which are compile-time constants. The three neighbours have
     * consecutive numbers but differ in how callers bind to them.
     */
    public static final int badgeContainer;

    public static final int badgeText = 2131427578;

    /**
     * badge_text (blank final, 2131427579) and badgeText (constant, 2131427578) are distinct ids
     * one apart, not aliases. A caller compiled against badgeText holds the literal, while a
     * caller using badge_text reads the field when its code runs.
     */
    public static final int badge_text;

    public static final int banner = 2131427580;

    public static final int bannerAdView = 2131427581;

    public static final int bannerCardView = 2131427582;

    public static final int bannerIndexCardView = 2131427583;

    public static final int bannerIndexTextView = 2131427584;

    public static final int bannerLabelText = 2131427585;

    public static final int bannerRecyclerView = 2131427586;

    public static final int bannerStyleViewStub = 2131427587;

    public static final int bannerTextContainer = 2131427588;

    public static final int bannerTitleFirstText = 2131427589;

    public static final int bannerTitleSecondText = 2131427590;

    public static final int banner_house_content = 2131427592;

    public static final int bar1 = 2131427593;

    public static final int bar2 = 2131427594;

    public static final int bar3 = 2131427595;

    public static final int barrier = 2131427596;

    /**
     * basePrice, basePriceArrow and basePriceGroup are consecutive blank finals (2131427597 to
     * 2131427599), so all three are resolved at run time and none can appear in a case label.
     * baseRewardDialogCardView right after them is a plain constant at 2131427600.
     */
    public static final int basePrice;

    public static final int basePriceArrow;

    public static final int basePriceGroup;

    public static final int baseRewardDialogCardView = 2131427600;

    public static final int baseRewardDialogIconLayout = 2131427601;

    public static final int baseRewardDialogIconText = 2131427602;

    public static final int baseRewardDialogTitle = 2131427603;

    public static final int baseline = 2131427604;

    public static final int beforeAttendLayout = 2131427606;

    public static final int beginOnFirstDraw = 2131427607;

    public static final int beginning = 2131427608;

    /**
     * Placed between beginning (2131427608) and bestChoice (2131427610) with 2131427609. Here the
     * list order follows the number, and the values keep rising through this field even though its
     * name breaks the alphabetical run of its neighbours.
     */
    public static final int solraTorErrorView = 2131427609;

    public static final int bestChoice = 2131427610;

    /**
     * bgGradientBottom, bgGradientStart and bgImage are blank finals with 2131427612 to
     * 2131427614. blocking, the next constant, is 2131427620, so the five numbers after bgImage
     * have no field here.
     */
    public static final int bgGradientBottom;

    public static final int bgGradientStart;

    public static final int bgImage;

    public static final int blocking = 2131427620;

    public static final int body = 2131427622;

    public static final int bodyText = 2131427623;

    public static final int bonusAdTitle = 2131427625;

    public static final int boosterBannerContainer = 2131427626;

    public static final int border = 2131427627;

    public static final int bottom = 2131427629;

    public static final int bottomRibbonBannerLayout = 2131427632;

    public static final int bottomSheetBackground = 2131427633;

    public static final int bottomSheetCardView = 2131427634;

    public static final int bottomSheetHeader = 2131427635;

    public static final int bottomSheetLayout = 2131427636;

    public static final int bottomTailView = 2131427637;

    public static final int bottomTextView = 2131427638;

    public static final int bottomToTop = 2131427639;

    public static final int bottom_padding = 2131427648;

    public static final int bottom_sheet_background_layout = 2131427650;

    public static final int bottom_sheet_layout = 2131427651;

    public static final int bottom_space = 2131427652;

    public static final int bottom_spacer = 2131427653;

    public static final int bounce = 2131427657;

    public static final int bounceBoth = 2131427658;

    public static final int bounceEnd = 2131427659;

    public static final int bounceStart = 2131427660;

    public static final int browse_container_dock = 2131427672;

    public static final int browse_dummy = 2131427673;

    public static final int browse_frame = 2131427675;

    public static final int browse_grid = 2131427676;

    public static final int browse_grid_dock = 2131427677;

    public static final int browse_headers = 2131427678;

    public static final int browse_headers_dock = 2131427679;

    public static final int browse_headers_root = 2131427680;

    /**
     * Blank final 2131427681, between browse_headers_root (2131427680) and browse_title_group
     * (2131427682). Reading it from another class initializes ViewIds, which runs the whole static
     * block, whereas reading browse_title_group does not.
     */
    public static final int browse_orb;

    public static final int browse_title_group = 2131427682;

    public static final int browserLayout = 2131427683;

    public static final int browserProgressBar = 2131427684;

    public static final int browser_actions_header_text = 2131427685;

    public static final int browser_actions_menu_item_icon = 2131427686;

    public static final int browser_actions_menu_item_text = 2131427687;

    public static final int browser_actions_menu_items = 2131427688;

    public static final int browser_actions_menu_view = 2131427689;

    /**
     * Blank final 2131427693. browser_actions_menu_view above is 2131427689, so three unnamed
     * numbers sit below it, and buttonLoadingView is eight above it at 2131427701.
     */
    public static final int button;

    public static final int buttonLoadingView = 2131427701;

    public static final int buttonPanel = 2131427702;

    public static final int buttonTextView = 2131427703;

    public static final int button_start = 2131427712;

    public static final int buzzBannerH100ViewWrapper = 2131427714;

    public static final int buzzBannerViewWrapper = 2131427715;

    /**
     * buzz_glide_custom_view_target_tag (2131427716) and glide_custom_view_target_tag (2131428281)
     * are different numbers despite the shared tail of the name, as are buzz_lottie_layer_name and
     * lottie_layer_name. A prefix changes the id completely.
     */
    public static final int buzz_glide_custom_view_target_tag = 2131427716;

    public static final int buzz_lottie_layer_name = 2131427717;

    public static final int bzBrowserHowToConfirmButton = 2131427718;

    public static final int bzBrowserHowToDescription = 2131427719;

    public static final int bzBrowserHowToLayout = 2131427720;

    public static final int bzBrowserHowToTitle = 2131427721;

    public static final int bzBrowserLandingRewardPointCheck = 2131427722;

    public static final int bzBrowserLandingRewardPointText = 2131427723;

    public static final int bzBrowserLandingRewardProgressBar = 2131427724;

    public static final int bzBrowserLandingRewardProgressLayout = 2131427725;

    public static final int cache_measures = 2131427726;

    public static final int calendarRecyclerView = 2131427727;

    public static final int calendarView = 2131427728;

    public static final int calendarWrapperLayout = 2131427729;

    public static final int callMeasure = 2131427730;

    public static final int campaignAction = 2131427731;

    public static final int campaignActionView = 2131427732;

    public static final int campaignActivity = 2131427733;

    public static final int campaignContainerView = 2131427734;

    public static final int campaignDetailLayout = 2131427735;

    public static final int campaignImageView = 2131427736;

    public static final int campaignInfoView = 2131427737;

    public static final int campaignLabel = 2131427738;

    public static final int campaignLabelTextView = 2131427739;

    public static final int campaignName = 2131427740;

    public static final int campaignNameTextView = 2131427741;

    public static final int campaignNotice = 2131427742;

    public static final int campaignRecyclerView = 2131427743;

    public static final int campaignToolbar = 2131427744;

    public static final int cancel = 2131427745;

    public static final int cancel_action = 2131427746;

    public static final int cancel_button = 2131427747;

    /**
     * cardView (2131427748) and card_view (2131427749) are adjacent but distinct. Code matching on
     * one value will not match the other.
     */
    public static final int cardView = 2131427748;

    public static final int card_view = 2131427749;

    public static final int carryVelocity = 2131427750;

    public static final int cashButton = 2131427752;

    public static final int cellLayout = 2131427787;

    public static final int cell_image_list = 2131427788;

    public static final int center = 2131427789;

    public static final int centerControllerImage = 2131427790;

    public static final int centerCrop = 2131427791;

    public static final int centerIconImageView = 2131427792;

    public static final int centerImageView = 2131427793;

    public static final int centerInside = 2131427794;

    public static final int center_horizontal = 2131427795;

    public static final int center_vertical = 2131427796;

    public static final int chain = 2131427797;

    public static final int chain2 = 2131427798;

    public static final int chains = 2131427799;

    public static final int check = 2131427816;

    public static final int checkIcon = 2131427818;

    public static final int checkbox = 2131427825;

    public static final int checked = 2131427826;

    public static final int chevron = 2131427827;

    public static final int chip = 2131427828;

    public static final int chip1 = 2131427829;

    public static final int chip2 = 2131427830;

    public static final int chip3 = 2131427831;

    public static final int chipGroup = 2131427832;

    public static final int chipScrollView = 2131427833;

    public static final int chip_group = 2131427834;

    public static final int chronometer = 2131427835;

    public static final int circle = 2131427836;

    public static final int circle_center = 2131427837;

    public static final int clExtended = 2131427838;

    public static final int clear_text = 2131427840;

    public static final int clickGuard = 2131427841;

    public static final int clickableArea = 2131427842;

    public static final int clip_horizontal = 2131427843;

    public static final int clip_vertical = 2131427844;

    public static final int clockwise = 2131427845;

    /**
     * Blank final 2131427846, directly below closeButton (2131427847). close_button further on is
     * a third separate value, 2131427852, so these three spellings are three different ids.
     */
    public static final int close;

    public static final int closeButton = 2131427847;

    public static final int closeIcon = 2131427848;

    public static final int closeImageView = 2131427849;

    public static final int closeTextView = 2131427850;

    public static final int close_button = 2131427852;

    public static final int close_button_standard_iv = 2131427853;

    public static final int closest = 2131427854;

    public static final int codeTextView = 2131427855;

    public static final int coil_request_manager = 2131427856;

    public static final int coinIcon = 2131427857;

    public static final int collapseActionView = 2131427859;

    public static final int collapsedLayout = 2131427861;

    public static final int column = 2131427867;

    public static final int column_reverse = 2131427868;

    /**
     * Blank final 2131427872. The constant before it, column_reverse, is 2131427868 and the one
     * after it, comparePriceButton, is 2131427873, so 2131427869 to 2131427871 are unnamed.
     */
    public static final int comments;

    public static final int comparePriceButton = 2131427873;

    public static final int completeButton = 2131427875;

    public static final int composeView = 2131427877;

    /**
     * composeView (2131427877) and compose_view (2131427878) are adjacent, distinct constants, and
     * compose_view_saveable_id_tag continues at 2131427879. The three names must not be swapped
     * for one another.
     */
    public static final int compose_view = 2131427878;

    public static final int compose_view_saveable_id_tag = 2131427879;

    public static final int compress = 2131427880;

    public static final int confirmButton = 2131427882;

    public static final int confirm_button = 2131427883;

    public static final int constraint = 2131427884;

    public static final int constraintLayout = 2131427885;

    public static final int consume_window_insets_tag = 2131427886;

    public static final int container = 2131427887;

    public static final int containerView = 2131427888;

    public static final int container_list = 2131427892;

    public static final int content = 2131427893;

    public static final int contentPanel = 2131427899;

    public static final int contentView = 2131427900;

    public static final int content_container = 2131427902;

    public static final int content_fragment = 2131427904;

    public static final int content_frame = 2131427905;

    public static final int content_text = 2131427910;

    public static final int contiguous = 2131427911;

    public static final int continuousVelocity = 2131427912;

    public static final int control_bar = 2131427913;

    public static final int controller = 2131427915;

    public static final int controllerName = 2131427916;

    public static final int controls_card = 2131427920;

    public static final int controls_card_right_panel = 2131427921;

    public static final int controls_container = 2131427922;

    public static final int controls_dock = 2131427923;

    public static final int coordinator = 2131427924;

    public static final int coordinatorLayout = 2131427925;

    public static final int copyMessageDescriptionTextView = 2131427926;

    public static final int cos = 2131427927;

    public static final int countNotificationBadge = 2131427928;

    public static final int countNotificationBadgeLayout = 2131427929;

    public static final int countNotificationBadgeNinePlus = 2131427930;

    public static final int counterclockwise = 2131427932;

    public static final int coviView = 2131427935;

    public static final int cpcAdBannerView = 2131427936;

    public static final int cpcAdCtaView = 2131427937;

    public static final int cpcAdView = 2131427938;

    public static final int cpcCtaRewardText = 2131427939;

    public static final int cpcMediaView = 2131427940;

    public static final int cpsDescription = 2131427941;

    public static final int cpsLayout = 2131427942;

    public static final int ctaButtonContainer = 2131427944;

    public static final int ctaLinkSpace = 2131427945;

    public static final int ctaTextView = 2131427946;

    public static final int ctaTopSpace = 2131427947;

    public static final int ctaView = 2131427948;

    public static final int ctaViewContainer = 2131427949;

    public static final int ctaViewFrame = 2131427950;

    public static final int currentState = 2131427951;

    public static final int current_time = 2131427952;

    public static final int custom = 2131427953;

    public static final int customPanel = 2131427954;

    public static final int cut = 2131427958;

    public static final int dark = 2131427959;

    public static final int dataBinding = 2131427960;

    public static final int dateTextView = 2131427961;

    public static final int date_picker_actions = 2131427962;

    public static final int dayTextView = 2131427963;

    public static final int decelerate = 2131427965;

    public static final int decelerateAndComplete = 2131427966;

    public static final int decor_content_parent = 2131427967;

    public static final int defaultStrategy = 2131427969;

    public static final int defaultViewStub = 2131427970;

    public static final int default_activity_button = 2131427971;

    public static final int deltaRelative = 2131427989;

    public static final int dependency_ordering = 2131427990;

    /**
     * description, descriptionBarrier and descriptionContainer are blank finals with 2131427991 to
     * 2131427993. descriptionTextView (2131427996) is a constant and descriptionView (2131427997)
     * is again a blank final, so neighbouring names differ in whether they may be used in case
     * labels.
     */
    public static final int description;

    public static final int descriptionBarrier;

    public static final int descriptionContainer;

    public static final int descriptionTextView = 2131427996;

    public static final int descriptionView;

    public static final int description_dock = 2131428000;

    public static final int description_layout = 2131428001;

    public static final int description_top_padding = 2131428002;

    public static final int design_bottom_sheet = 2131428003;

    public static final int design_menu_item_action_area = 2131428004;

    public static final int design_menu_item_action_area_stub = 2131428005;

    public static final int design_menu_item_text = 2131428006;

    public static final int design_navigation_view = 2131428007;

    /**
     * detailDescription, detailPanel and detailTitle are blank finals 2131428008 to 2131428010,
     * read at run time. detail_header is a constant at 2131428011, and the similar details_ names
     * from 2131428013 are a separate run of constants.
     */
    public static final int detailDescription;

    public static final int detailPanel;

    public static final int detailTitle;

    public static final int detail_header = 2131428011;

    public static final int details_background_view = 2131428013;

    public static final int details_fragment_root = 2131428014;

    public static final int details_frame = 2131428015;

    public static final int details_overview = 2131428016;

    public static final int details_overview_actions = 2131428017;

    public static final int details_overview_actions_background = 2131428018;

    public static final int details_overview_description = 2131428019;

    public static final int details_overview_image = 2131428020;

    public static final int details_overview_right_panel = 2131428021;

    public static final int details_root = 2131428022;

    public static final int details_rows_dock = 2131428023;

    public static final int dialogContainer = 2131428029;

    public static final int dialog_button = 2131428030;

    public static final int dim = 2131428032;

    public static final int dimensions = 2131428034;

    public static final int direct = 2131428035;

    public static final int director = 2131428036;

    public static final int directorPanel = 2131428037;

    public static final int disableHome = 2131428038;

    public static final int disableIntraAutoTransition = 2131428039;

    public static final int disablePostScroll = 2131428040;

    public static final int disableScroll = 2131428041;

    /**
     * Blank final 2131428042, between disableScroll (2131428041) and disabled (2131428043).
     * disabled, disable_sign and disableHome look alike but are three unrelated ids.
     */
    public static final int disable_sign;

    public static final int disabled = 2131428043;

    public static final int discountPercentageText = 2131428046;

    public static final int discountedPriceText = 2131428047;

    public static final int disjoint = 2131428048;

    public static final int divider = 2131428051;

    public static final int dividerView = 2131428052;

    /**
     * Blank final 2131428063. The preceding constant, dividerView, is 2131428052, so the ten
     * numbers from 2131428053 to 2131428062 have no field here.
     */
    public static final int down_arrow;

    public static final int drag = 2131428066;

    public static final int dragAnticlockwise = 2131428067;

    public static final int dragClockwise = 2131428068;

    public static final int dragDown = 2131428069;

    public static final int dragEnd = 2131428070;

    public static final int dragLeft = 2131428071;

    public static final int dragRight = 2131428072;

    public static final int dragStart = 2131428073;

    public static final int dragUp = 2131428074;

    /**
     * Blank final 2131428075, between dragUp (2131428074) and dropdown_editable (2131428078).
     * drop_down and dropdown_menu (2131428079) are separate values despite the similar spelling.
     */
    public static final int drop_down;

    public static final int dropdown_editable = 2131428078;

    public static final int dropdown_menu = 2131428079;

    public static final int dropdown_noneditable = 2131428080;

    public static final int dummy = 2131428081;

    public static final int dummyForRedDot = 2131428082;

    /**
     * Blank final 2131428083. exo_duration at 2131428160 is a different constant, so the prefixed
     * and unprefixed names must not be interchanged.
     */
    public static final int duration;

    public static final int dynamic = 2131428084;

    public static final int easeIn = 2131428085;

    public static final int easeInOut = 2131428086;

    public static final int easeOut = 2131428087;

    public static final int east = 2131428088;

    public static final int edit_query = 2131428091;

    public static final int edit_text_id = 2131428093;

    public static final int edittext_dropdown_editable = 2131428094;

    public static final int edittext_dropdown_noneditable = 2131428095;

    public static final int elastic = 2131428098;

    public static final int enabled = 2131428102;

    public static final int end = 2131428103;

    public static final int endToStart = 2131428104;

    public static final int end_padder = 2131428105;

    public static final int enterAlways = 2131428108;

    public static final int enterAlwaysCollapsed = 2131428109;

    /**
     * episodeCount (2131428111) and episode_number (2131428116) are blank finals, while
     * episode_thumb (2131428117) is a constant. Only episode_thumb is inlined into callers or
     * usable as a case label.
     */
    public static final int episodeCount;

    public static final int episode_number;

    public static final int episode_thumb = 2131428117;

    public static final int errorActivity = 2131428120;

    public static final int errorImageView = 2131428122;

    public static final int errorLayout = 2131428123;

    public static final int errorMessage = 2131428124;

    public static final int errorMessageTextView = 2131428125;

    public static final int errorMessageTitle = 2131428126;

    public static final int errorPageLayout = 2131428128;

    public static final int errorView = 2131428130;

    public static final int error_frame = 2131428131;

    public static final int evaluated = 2131428134;

    public static final int eventButtonDescription = 2131428135;

    public static final int eventButtonIcon = 2131428136;

    public static final int eventButtonLayout = 2131428137;

    public static final int eventButtonRedDot = 2131428138;

    public static final int eventZone = 2131428139;

    public static final int eventZoneElreRex = 2131428140;

    public static final int eventZoneRoulette = 2131428141;

    /**
     * Blank final 2131428142, between eventZoneRoulette (2131428141) and excpsLayout (2131428143).
     * Reading it from outside this class forces the static block to run first, which reading
     * either neighbour does not.
     */
    public static final int everyNMonth;

    public static final int excpsLayout = 2131428143;

    public static final int exitContainer = 2131428145;

    public static final int exitDescriptionTextView = 2131428146;

    public static final int exitUntilCollapsed = 2131428147;

    /**
     * The exo_ prefixed fields run from 2131428148 to 2131428197 in this stretch. The prefix is
     * part of the name only, and exo_duration or exo_time do not share values with duration
     * (2131428083) or time (2131429547).
     */
    public static final int exo_ad_overlay = 2131428148;

    public static final int exo_artwork = 2131428149;

    public static final int exo_audio_track = 2131428150;

    public static final int exo_basic_controls = 2131428151;

    public static final int exo_bottom_bar = 2131428152;

    public static final int exo_buffering = 2131428153;

    public static final int exo_center_controls = 2131428154;

    public static final int exo_check = 2131428155;

    public static final int exo_content_frame = 2131428156;

    public static final int exo_controller = 2131428157;

    public static final int exo_controller_placeholder = 2131428158;

    public static final int exo_controls_background = 2131428159;

    public static final int exo_duration = 2131428160;

    public static final int exo_error_message = 2131428161;

    public static final int exo_extra_controls = 2131428162;

    public static final int exo_extra_controls_scroll_view = 2131428163;

    public static final int exo_ffwd = 2131428164;

    public static final int exo_ffwd_with_amount = 2131428165;

    public static final int exo_fullscreen = 2131428166;

    public static final int exo_icon = 2131428167;

    public static final int exo_image = 2131428168;

    public static final int exo_main_text = 2131428169;

    public static final int exo_minimal_controls = 2131428170;

    public static final int exo_minimal_fullscreen = 2131428171;

    public static final int exo_next = 2131428172;

    public static final int exo_overflow_hide = 2131428173;

    public static final int exo_overflow_show = 2131428174;

    public static final int exo_overlay = 2131428175;

    public static final int exo_pause = 2131428176;

    public static final int exo_play = 2131428177;

    public static final int exo_play_pause = 2131428178;

    public static final int exo_playback_speed = 2131428179;

    public static final int exo_position = 2131428180;

    public static final int exo_prev = 2131428181;

    public static final int exo_progress = 2131428182;

    public static final int exo_progress_placeholder = 2131428183;

    public static final int exo_repeat_toggle = 2131428184;

    public static final int exo_rew = 2131428185;

    public static final int exo_rew_with_amount = 2131428186;

    public static final int exo_settings = 2131428187;

    public static final int exo_settings_listview = 2131428188;

    public static final int exo_shuffle = 2131428189;

    public static final int exo_shutter = 2131428190;

    public static final int exo_sub_text = 2131428191;

    public static final int exo_subtitle = 2131428192;

    public static final int exo_subtitles = 2131428193;

    public static final int exo_text = 2131428194;

    public static final int exo_time = 2131428195;

    public static final int exo_track_selection_view = 2131428196;

    public static final int exo_vr = 2131428197;

    public static final int expand_activities_button = 2131428199;

    public static final int expanded_menu = 2131428201;

    public static final int expected = 2131428202;

    public static final int extra = 2131428203;

    public static final int extra_badge = 2131428204;

    public static final int fade = 2131428208;

    public static final int fade_out_edge = 2131428209;

    public static final int fallbackTitle = 2131428212;

    public static final int fallback_title = 2131428214;

    public static final int feedDynamicBannerContainer = 2131428217;

    public static final int feedErrorDescription = 2131428218;

    public static final int feedErrorDescriptionView = 2131428219;

    public static final int feedErrorImageView = 2131428220;

    public static final int feedErrorRetryButton = 2131428221;

    public static final int feedErrorTitle = 2131428222;

    public static final int feedErrorTitleView = 2131428223;

    public static final int fill = 2131428224;

    public static final int fill_horizontal = 2131428225;

    public static final int fill_vertical = 2131428226;

    public static final int filled = 2131428227;

    public static final int filterListView = 2131428230;

    /**
     * firstDot is 2131428236, fourthDot 2131428258, secondDot 2131429303 and thirdDot 2131429535.
     * Each value follows the alphabetical place of the name, not the ordinal in it, so code must
     * not assume secondDot equals firstDot + 1 or loop over the four by arithmetic.
     */
    public static final int firstDot = 2131428236;

    public static final int firstTitleTextView = 2131428237;

    public static final int fit = 2131428239;

    public static final int fitCenter = 2131428240;

    public static final int fitEnd = 2131428241;

    public static final int fitStart = 2131428242;

    public static final int fitXY = 2131428244;

    public static final int fixed = 2131428246;

    public static final int fixed_height = 2131428247;

    public static final int fixed_width = 2131428248;

    public static final int flex_end = 2131428249;

    public static final int flex_start = 2131428250;

    public static final int flip = 2131428251;

    public static final int floating = 2131428252;

    public static final int foreground_container = 2131428255;

    public static final int forever = 2131428256;

    /**
     * Worked case: fourthDot − firstDot is 22, while secondDot − firstDot is 1067. Keep the four
     * in an explicit array if they are handled as a sequence.
     */
    public static final int fourthDot = 2131428258;

    public static final int fragment = 2131428259;

    public static final int fragmentContainer = 2131428260;

    public static final int fragmentContainerView = 2131428261;

    public static final int fragment_container_view_tag = 2131428263;

    public static final int frost = 2131428266;

    public static final int fullscreenErrorView = 2131428270;

    public static final int fullscreen_header = 2131428272;

    public static final int ghost_view = 2131428274;

    public static final int ghost_view_holder = 2131428275;

    public static final int giftBoxCardView = 2131428276;

    public static final int giftBoxLottieView = 2131428277;

    public static final int gifticonRecyclerView = 2131428280;

    /**
     * glide_custom_view_target_tag is 2131428281, separate from buzz_glide_custom_view_target_tag
     * at 2131427716. Each name yields its own number.
     */
    public static final int glide_custom_view_target_tag = 2131428281;

    public static final int goToHistoryImageView = 2131428282;

    public static final int gone = 2131428283;

    /**
     * Blank final 2131428284, one below gradient (2131428285). gradient_bottom, another blank
     * final, is 2131428287, so these three similarly named fields hold distinct values, and
     * 2131428286 is unnamed.
     */
    public static final int gradiant_top;

    public static final int gradient = 2131428285;

    public static final int gradient_bottom;

    public static final int graph = 2131428291;

    public static final int graph_wrap = 2131428292;

    public static final int gridContainer = 2131428294;

    public static final int gridLayout = 2131428295;

    public static final int gridPost = 2131428296;

    public static final int grid_frame = 2131428297;

    public static final int group_divider = 2131428300;

    public static final int grouping = 2131428301;

    public static final int groups = 2131428302;

    public static final int guidance_breadcrumb = 2131428304;

    public static final int guidance_container = 2131428305;

    public static final int guidance_description = 2131428306;

    public static final int guidance_icon = 2131428307;

    public static final int guidance_title = 2131428310;

    public static final int guideCancelButton = 2131428311;

    public static final int guideConfirmButton = 2131428312;

    public static final int guideLayout = 2131428313;

    public static final int guideMessage = 2131428314;

    public static final int guideMessageTextView = 2131428315;

    public static final int guidePointProgressExample = 2131428316;

    public static final int guideTitle = 2131428317;

    public static final int guidedactions_activator_item = 2131428321;

    public static final int guidedactions_content = 2131428322;

    public static final int guidedactions_content2 = 2131428323;

    public static final int guidedactions_item_checkmark = 2131428324;

    public static final int guidedactions_item_chevron = 2131428325;

    public static final int guidedactions_item_content = 2131428326;

    public static final int guidedactions_item_description = 2131428327;

    public static final int guidedactions_item_icon = 2131428328;

    public static final int guidedactions_item_title = 2131428329;

    public static final int guidedactions_list = 2131428330;

    public static final int guidedactions_list2 = 2131428331;

    public static final int guidedactions_list_background = 2131428332;

    public static final int guidedactions_list_background2 = 2131428333;

    public static final int guidedactions_root = 2131428334;

    public static final int guidedactions_root2 = 2131428335;

    public static final int guidedactions_sub_list = 2131428336;

    public static final int guidedactions_sub_list_background = 2131428337;

    public static final int guidedstep_background = 2131428338;

    public static final int guidedstep_background_view_root = 2131428339;

    public static final int guidedstep_root = 2131428340;

    public static final int guideline = 2131428341;

    public static final int guideline_padding_badge = 2131428342;

    public static final int guideline_padding_end = 2131428343;

    public static final int guideline_padding_top = 2131428344;

    public static final int handle = 2131428345;

    public static final int hanmadi = 2131428346;

    public static final int hardware = 2131428347;

    public static final int headerBadgeContainer = 2131428349;

    public static final int headerContainer = 2131428351;

    public static final int headerImage = 2131428352;

    public static final int headerLayout = 2131428353;

    public static final int header_title = 2131428355;

    public static final int header_view = 2131428356;

    public static final int hide_graphics_layer_in_inspector_tag = 2131428357;

    public static final int hide_ime_id = 2131428358;

    public static final int hide_in_inspector_tag = 2131428359;

    public static final int highlightIconImageView = 2131428361;

    public static final int home = 2131428362;

    public static final int homeActivity = 2131428363;

    public static final int homeAsUp = 2131428364;

    public static final int honorRequest = 2131428365;

    public static final int horizontalFeedFragmentContainer = 2131428366;

    public static final int horizontalRecyclerView = 2131428367;

    public static final int horizontal_only = 2131428369;

    public static final int hovercard_panel = 2131428374;

    /**
     * icon, iconBadgeContainer and iconContainer are blank finals (2131428378, 2131428381,
     * 2131428384), interleaved with the constants iconChevronInquiry (2131428382) and
     * iconChevronPointHistory (2131428383). Declaration order and static-block order are
     * independent: every assignment is a literal, so moving lines changes no value.
     */
    public static final int icon;

    public static final int iconBadgeContainer;

    public static final int iconChevronInquiry = 2131428382;

    public static final int iconChevronPointHistory = 2131428383;

    public static final int iconContainer;

    public static final int iconImageView = 2131428385;

    public static final int iconLayout = 2131428386;

    public static final int iconTextView = 2131428387;

    public static final int iconView = 2131428388;

    public static final int icon_group = 2131428389;

    public static final int icon_only = 2131428390;

    public static final int ifRoom = 2131428392;

    public static final int igawNativeAdCtaPlaceholder = 2131428393;

    public static final int igawNativeAdCtaView = 2131428394;

    public static final int igawNativeAdDescription = 2131428395;

    public static final int igawNativeAdIcon = 2131428396;

    public static final int igawNativeAdMainImage = 2131428397;

    public static final int igawNativeAdTitle = 2131428398;

    public static final int igawNativeAdView = 2131428399;

    public static final int ignore = 2131428400;

    public static final int ignoreRequest = 2131428401;

    /**
     * Blank final 2131428402, just below imageBanners (2131428403). image and imageView
     * (2131428410) are separate ids.
     */
    public static final int image;

    public static final int imageBanners = 2131428403;

    public static final int imageBorder = 2131428404;

    public static final int imageFrameIcon = 2131428405;

    public static final int imageIcon = 2131428406;

    public static final int imageRecyclerView = 2131428407;

    public static final int imageReward = 2131428408;

    public static final int imageTitleSpace = 2131428409;

    public static final int imageView = 2131428410;

    public static final int imageViewContainer = 2131428411;

    public static final int img_star = 2131428413;

    public static final int immediateStop = 2131428414;

    public static final int inAppMessageFrameLayout = 2131428415;

    public static final int included = 2131428416;

    public static final int info = 2131428418;

    public static final int infoCardView = 2131428419;

    public static final int infoDenominatorTextView = 2131428420;

    public static final int infoGuideTextView = 2131428421;

    public static final int infoImageView = 2131428422;

    public static final int infoOver = 2131428423;

    public static final int infoTextView = 2131428424;

    public static final int infoUnder = 2131428425;

    public static final int infoUnderWithExtra = 2131428426;

    /**
     * Blank final 2131428427, between infoUnderWithExtra (2131428426) and info_button
     * (2131428428). It is the only info_ name here that must be read at run time.
     */
    public static final int info_area;

    public static final int info_button = 2131428428;

    public static final int info_field = 2131428429;

    public static final int information = 2131428430;

    public static final int initial = 2131428431;

    public static final int inputExtractAccessories = 2131428432;

    public static final int inputExtractAction = 2131428433;

    public static final int inputReferralCodeGuideTextView = 2131428434;

    public static final int inquiryButton = 2131428437;

    public static final int inquiryButtonInCpsLayout = 2131428438;

    public static final int inquiryButtonInExcpsLayout = 2131428439;

    public static final int inquiryTopPadding = 2131428440;

    public static final int inspection_slot_table_set = 2131428441;

    public static final int interstital_companion = 2131428442;

    public static final int interstital_native = 2131428443;

    public static final int interstitialCardView = 2131428444;

    public static final int interstitial_ad_close_button = 2131428445;

    public static final int interstitial_ad_inquiry_button = 2131428446;

    public static final int interstitial_box_content = 2131428447;

    public static final int interstitial_container = 2131428448;

    public static final int interstitial_contents = 2131428449;

    public static final int interstitial_house_content = 2131428450;

    public static final int interstitial_web = 2131428451;

    public static final int invisible = 2131428452;

    public static final int inward = 2131428453;

    public static final int is_pooling_container_tag = 2131428454;

    public static final int italic = 2131428455;

    public static final int itemContainer = 2131428456;

    public static final int item_touch_helper_previous_elevation = 2131428457;

    public static final int ivExtraLargePortraitCell = 2131428458;

    public static final int ivIcon = 2131428459;

    public static final int ivListCell = 2131428460;

    public static final int ivListItemCell = 2131428461;

    public static final int ivRankCell = 2131428462;

    public static final int ivSquareCell = 2131428463;

    public static final int ivSquareCellFallback = 2131428464;

    public static final int ivSquareListCell = 2131428465;

    public static final int ivUserProfile = 2131428466;

    public static final int iv_background = 2131428467;

    public static final int iv_badge = 2131428468;

    public static final int iv_banner_cell = 2131428469;

    public static final int iv_circle_cell = 2131428470;

    public static final int iv_gradation = 2131428471;

    public static final int iv_icon = 2131428472;

    public static final int iv_playButton = 2131428473;

    public static final int iv_play_button = 2131428474;

    public static final int iv_portrait_cell = 2131428475;

    public static final int iv_portrait_thumbnail = 2131428476;

    public static final int iv_rank = 2131428477;

    public static final int iv_rating_state = 2131428478;

    public static final int iv_resume_cell = 2131428479;

    public static final int iv_row_image = 2131428480;

    public static final int iv_square_cell = 2131428481;

    /**
     * The post_tile1 to post_tile4 series here is consecutive, 2131428482 to 2131428485, and so is
     * the series without post at 2131428486 to 2131428489. With single-digit suffixes, text order
     * and numeric order agree, unlike the accessibility_custom_action_ series.
     */
    public static final int iv_square_list_cell_post_tile1 = 2131428482;

    public static final int iv_square_list_cell_post_tile2 = 2131428483;

    public static final int iv_square_list_cell_post_tile3 = 2131428484;

    public static final int iv_square_list_cell_post_tile4 = 2131428485;

    public static final int iv_square_list_cell_tile1 = 2131428486;

    public static final int iv_square_list_cell_tile2 = 2131428487;

    public static final int iv_square_list_cell_tile3 = 2131428488;

    public static final int iv_square_list_cell_tile4 = 2131428489;

    public static final int iv_thumbnail = 2131428490;

    public static final int jumpToEnd = 2131428491;

    public static final int jumpToStart = 2131428492;

    public static final int keepButton = 2131428494;

    public static final int label = 2131428495;

    public static final int labeled = 2131428497;

    public static final int landingProgressLayout = 2131428498;

    public static final int landscape = 2131428499;

    public static final int large = 2131428500;

    public static final int lastCut = 2131428501;

    public static final int layer = 2131428504;

    public static final int layout = 2131428505;

    public static final int layoutEventZoneRoulette = 2131428506;

    public static final int layoutExtAuth = 2131428507;

    public static final int layoutInquiry = 2131428508;

    public static final int layoutPointHistory = 2131428509;

    public static final int layoutTickerMessage = 2131428510;

    public static final int layoutTitle = 2131428511;

    public static final int lb_action_button = 2131428513;

    public static final int lb_control_closed_captioning = 2131428514;

    public static final int lb_control_fast_forward = 2131428515;

    public static final int lb_control_fast_rewind = 2131428516;

    public static final int lb_control_high_quality = 2131428517;

    public static final int lb_control_more_actions = 2131428518;

    public static final int lb_control_picture_in_picture = 2131428519;

    public static final int lb_control_play_pause = 2131428520;

    public static final int lb_control_repeat = 2131428521;

    public static final int lb_control_shuffle = 2131428522;

    public static final int lb_control_skip_next = 2131428523;

    public static final int lb_control_skip_previous = 2131428524;

    public static final int lb_control_thumbs_down = 2131428525;

    public static final int lb_control_thumbs_up = 2131428526;

    public static final int lb_details_description_body = 2131428527;

    public static final int lb_details_description_subtitle = 2131428528;

    public static final int lb_details_description_title = 2131428529;

    public static final int lb_focus_animator = 2131428530;

    public static final int lb_guidedstep_background = 2131428531;

    public static final int lb_parallax_source = 2131428532;

    public static final int lb_results_frame = 2131428533;

    public static final int lb_row_container_header_dock = 2131428534;

    public static final int lb_search_bar = 2131428535;

    public static final int lb_search_bar_badge = 2131428536;

    public static final int lb_search_bar_items = 2131428537;

    public static final int lb_search_bar_speech_orb = 2131428538;

    public static final int lb_search_frame = 2131428539;

    public static final int lb_search_text_editor = 2131428540;

    public static final int lb_shadow_focused = 2131428541;

    public static final int lb_shadow_impl = 2131428542;

    public static final int lb_shadow_normal = 2131428543;

    public static final int lb_slide_transition_value = 2131428544;

    public static final int leadingDescriptionTextView = 2131428545;

    public static final int left = 2131428546;

    public static final int leftControllerImage = 2131428547;

    public static final int leftToRight = 2131428549;

    public static final int left_padding = 2131428552;

    public static final int legacy = 2131428553;

    public static final int legendLayout = 2131428554;

    public static final int light = 2131428567;

    public static final int like = 2131428568;

    public static final int limitDateTextView = 2131428569;

    public static final int line1 = 2131428570;

    public static final int line3 = 2131428571;

    public static final int linear = 2131428572;

    public static final int linkViewContainer = 2131428574;

    public static final int list = 2131428575;

    public static final int listMode = 2131428579;

    public static final int listView = 2131428582;

    public static final int list_item = 2131428585;

    public static final int ll_portrait_cell_rating = 2131428591;

    public static final int ll_square_cell_rating = 2131428592;

    public static final int loadingView = 2131428597;

    public static final int locale = 2131428603;

    public static final int loginButton = 2131428620;

    /**
     * logo (2131428621) and logoContainer (2131428623) are blank finals bracketing the constant
     * logoBarrier (2131428622), and logo_button (2131428624) is a constant again. These four
     * adjacent ids bind to callers in two different ways.
     */
    public static final int logo;

    public static final int logoBarrier = 2131428622;

    public static final int logoContainer;

    public static final int logo_button = 2131428624;

    public static final int longHeight = 2131428625;

    public static final int long_stillcut = 2131428626;

    public static final int lottieAnimationView = 2131428627;

    /**
     * lottie_layer_name is 2131428628, while buzz_lottie_layer_name is 2131427717, so the two
     * names are not interchangeable.
     */
    public static final int lottie_layer_name = 2131428628;

    public static final int ltr = 2131428629;

    /**
     * The elreRex fields sit between ltr (2131428629) and main (2131428634), taking 2131428630 to
     * 2131428633. Their placement follows the numbers even though their names break the
     * alphabetical run.
     */
    public static final int elreRexNoticeContent = 2131428630;

    public static final int elreRexNoticeTitle = 2131428631;

    public static final int elreRexProgressView = 2131428632;

    public static final int elreRexTitle = 2131428633;

    public static final int main = 2131428634;

    public static final int mainOnly = 2131428635;

    /**
     * Blank final 2131428636, between mainOnly (2131428635) and main_icon (2131428637).
     */
    public static final int main_area;

    public static final int main_icon = 2131428637;

    public static final int main_image = 2131428638;

    /**
     * The run of fields with the malt prefix covers 2131428640 to 2131428735, with one skip,
     * 2131428718, between maltThumbnailLayout and maltToolbarTitle. Within the run, names sharing
     * a middle part sort together, so they are consecutive.
     */
    public static final int maltBestCommentCellContent = 2131428640;

    public static final int maltBestCommentCellDivider = 2131428641;

    public static final int maltBestCommentCellName = 2131428642;

    public static final int maltBestCommentCellOfficialBadge = 2131428643;

    public static final int maltBestCommentCellPlayBadge = 2131428644;

    public static final int maltBestCommentCellRatingBar = 2131428645;

    public static final int maltBestCommentCellShowMore = 2131428646;

    public static final int maltBestCommentCellThumbnail = 2131428647;

    public static final int maltClThumbnail = 2131428648;

    public static final int maltClTitle = 2131428649;

    public static final int maltCommentCellContent = 2131428650;

    public static final int maltCommentCellName = 2131428651;

    public static final int maltCommentCellRatingBar = 2131428652;

    public static final int maltCommentCellThumbnail = 2131428653;

    public static final int maltCommentCellWishBadge = 2131428654;

    public static final int maltContentBadgeLayout = 2131428655;

    public static final int maltContentHeaderAgeBadge = 2131428656;

    public static final int maltContentHeaderAudioBadge = 2131428657;

    public static final int maltContentHeaderButtonProgressLayout = 2131428658;

    public static final int maltContentHeaderCopyright = 2131428659;

    public static final int maltContentHeaderDescriptionLayout = 2131428660;

    public static final int maltContentHeaderMetaTextContainer = 2131428661;

    public static final int maltContentHeaderPoster = 2131428662;

    public static final int maltContentHeaderPosterLayout = 2131428663;

    public static final int maltContentHeaderTitle = 2131428664;

    public static final int maltContentHeaderVideoBadge = 2131428665;

    public static final int maltContentHeaderViewProgress = 2131428666;

    public static final int maltContentPageHeader = 2131428667;

    public static final int maltContentPageHeaderAdditionalSources = 2131428668;

    public static final int maltContentPageHeaderButtons = 2131428669;

    public static final int maltContentPageHeaderDescription = 2131428670;

    public static final int maltContentPageHeaderRelease = 2131428671;

    public static final int maltContentPageHeaderShowMore = 2131428672;

    public static final int maltDownloadProgress = 2131428673;

    public static final int maltEpisodeCellActionButtons = 2131428674;

    public static final int maltEpisodeCellDescription = 2131428675;

    public static final int maltEpisodeCellDownloadButton = 2131428676;

    public static final int maltEpisodeCellLocked = 2131428677;

    public static final int maltEpisodeCellPlayButton = 2131428678;

    public static final int maltEpisodeCellProgress = 2131428679;

    public static final int maltEpisodeCellSelected = 2131428680;

    public static final int maltEpisodeCellSubTitle = 2131428681;

    public static final int maltEpisodeCellThumbnail = 2131428682;

    public static final int maltEpisodeCellThumbnailDimCover = 2131428683;

    public static final int maltEpisodeCellTitle = 2131428684;

    public static final int maltEpisodeSelectorCount = 2131428685;

    public static final int maltEpisodeSelectorIcon = 2131428686;

    public static final int maltEpisodeSelectorSortText = 2131428687;

    public static final int maltEpisodeSelectorTitle = 2131428688;

    public static final int maltFeatureImageBadge = 2131428689;

    public static final int maltFeatureTextBadge = 2131428690;

    public static final int maltKeepIcon = 2131428691;

    public static final int maltKeepTextView = 2131428692;

    public static final int maltLandscapeCellPoster = 2131428693;

    public static final int maltLandscapeCellRatingLayout = 2131428694;

    public static final int maltLandscapeCellSubtitle = 2131428695;

    public static final int maltLandscapeCellTitle = 2131428696;

    public static final int maltListHeaderPoster = 2131428697;

    public static final int maltMvCellPoster = 2131428698;

    public static final int maltMvCellSubtitle = 2131428699;

    public static final int maltMvCellTitle = 2131428700;

    public static final int maltProfileImage = 2131428701;

    public static final int maltRecIcon = 2131428702;

    public static final int maltRecTitle = 2131428703;

    public static final int maltRecommendIcon = 2131428704;

    public static final int maltRecommendTitle = 2131428705;

    public static final int maltRelationCellContainer = 2131428706;

    public static final int maltSectionHeader = 2131428707;

    public static final int maltSectionHeaderCount = 2131428708;

    public static final int maltSectionThumbnailF = 2131428709;

    public static final int maltSectionThumbnailS = 2131428710;

    public static final int maltSectionThumbnailT = 2131428711;

    public static final int maltSkeletonBox = 2131428712;

    public static final int maltTabs = 2131428713;

    public static final int maltTextCellEndIcon = 2131428714;

    public static final int maltTextCellEndLayout = 2131428715;

    public static final int maltTextCellEndText = 2131428716;

    public static final int maltThumbnailLayout = 2131428717;

    public static final int maltToolbarTitle = 2131428719;

    public static final int maltTrackCellAgeBadge = 2131428720;

    public static final int maltTrackCellBadgeLayout = 2131428721;

    public static final int maltTrackCellIcon = 2131428722;

    public static final int maltTrackCellIndex = 2131428723;

    public static final int maltTrackCellIndexLayout = 2131428724;

    public static final int maltTrackCellMoreButton = 2131428725;

    public static final int maltTrackCellSubTitle = 2131428726;

    public static final int maltTrackCellTitle = 2131428727;

    public static final int maltTrackCellTitleBadge = 2131428728;

    public static final int maltTrackCellTopLineLayout = 2131428729;

    public static final int maltTrackHeaderSubTitle = 2131428730;

    public static final int maltTrackHeaderTitle = 2131428731;

    public static final int maltViewProgressBar = 2131428732;

    public static final int maltViewProgressRemainTime = 2131428733;

    public static final int maltViewProgressTitle = 2131428734;

    public static final int malt_episode_titles = 2131428735;

    public static final int masked = 2131428736;

    public static final int match_constraint = 2131428737;

    public static final int match_parent = 2131428738;

    public static final int material_clock_display = 2131428739;

    public static final int material_clock_face = 2131428740;

    public static final int material_clock_hand = 2131428741;

    public static final int material_clock_period_am_button = 2131428742;

    public static final int material_clock_period_pm_button = 2131428743;

    public static final int material_clock_period_toggle = 2131428744;

    public static final int material_hour_text_input = 2131428745;

    public static final int material_hour_tv = 2131428746;

    public static final int material_label = 2131428747;

    public static final int material_minute_text_input = 2131428748;

    public static final int material_minute_tv = 2131428749;

    public static final int material_textinput_timepicker = 2131428750;

    public static final int material_timepicker_cancel_button = 2131428751;

    public static final int material_timepicker_container = 2131428752;

    public static final int material_timepicker_edit_text = 2131428753;

    public static final int material_timepicker_mode_button = 2131428754;

    public static final int material_timepicker_ok_button = 2131428755;

    public static final int material_timepicker_view = 2131428756;

    public static final int material_value_index = 2131428757;

    public static final int matrix = 2131428758;

    public static final int mediaImagePlaceHolder = 2131428760;

    public static final int mediaItemActionsContainer = 2131428761;

    public static final int mediaItemDetails = 2131428762;

    public static final int mediaItemDuration = 2131428763;

    public static final int mediaItemName = 2131428764;

    public static final int mediaItemNumberViewFlipper = 2131428765;

    public static final int mediaItemRow = 2131428766;

    public static final int mediaListHeader = 2131428767;

    public static final int mediaRowSelector = 2131428768;

    public static final int mediaRowSeparator = 2131428769;

    public static final int mediaView = 2131428770;

    public static final int mediaViewContainer = 2131428771;

    public static final int mediaViewPlaceHolder = 2131428772;

    public static final int media_actions = 2131428773;

    public static final int media_controller_compat_view_tag = 2131428774;

    public static final int media_view_bottom_margin = 2131428775;

    public static final int media_view_container = 2131428776;

    public static final int media_view_container_wrapper = 2131428777;

    public static final int media_view_left_margin = 2131428778;

    public static final int media_view_right_margin = 2131428779;

    public static final int media_view_top_margin = 2131428780;

    public static final int medium = 2131428781;

    public static final int menuIcon = 2131428786;

    public static final int menuText = 2131428789;

    public static final int message = 2131428825;

    public static final int message1 = 2131428826;

    public static final int message2 = 2131428827;

    public static final int middle = 2131428833;

    public static final int mini = 2131428834;

    public static final int mono = 2131428837;

    public static final int monthTextView = 2131428838;

    public static final int month_grid = 2131428839;

    public static final int month_navigation_bar = 2131428840;

    public static final int month_navigation_fragment_toggle = 2131428841;

    public static final int month_navigation_next = 2131428842;

    public static final int month_navigation_previous = 2131428843;

    public static final int month_title = 2131428844;

    public static final int more = 2131428845;

    public static final int morePointDescription = 2131428846;

    public static final int morePointIcon = 2131428847;

    public static final int more_actions_dock = 2131428848;

    public static final int more_button_wrapper = 2131428849;

    public static final int motion_base = 2131428850;

    public static final int moveButton = 2131428851;

    /**
     * mtrl_anchor_parent at 2131428905 follows moveButton at 2131428851, a jump of 54. The 53
     * numbers in between belong to no field here.
     */
    public static final int mtrl_anchor_parent = 2131428905;

    public static final int mtrl_calendar_day_selector_frame = 2131428906;

    public static final int mtrl_calendar_days_of_week = 2131428907;

    public static final int mtrl_calendar_frame = 2131428908;

    public static final int mtrl_calendar_main_pane = 2131428909;

    public static final int mtrl_calendar_months = 2131428910;

    public static final int mtrl_calendar_selection_frame = 2131428911;

    public static final int mtrl_calendar_text_input_frame = 2131428912;

    public static final int mtrl_calendar_year_selector_frame = 2131428913;

    public static final int mtrl_card_checked_layer_id = 2131428914;

    public static final int mtrl_child_content_container = 2131428915;

    public static final int mtrl_internal_children_alpha_tag = 2131428916;

    public static final int mtrl_motion_snapshot_view = 2131428917;

    public static final int mtrl_picker_fullscreen = 2131428918;

    public static final int mtrl_picker_header = 2131428919;

    public static final int mtrl_picker_header_selection_text = 2131428920;

    public static final int mtrl_picker_header_title_and_selection = 2131428921;

    public static final int mtrl_picker_header_toggle = 2131428922;

    public static final int mtrl_picker_text_input_date = 2131428923;

    public static final int mtrl_picker_text_input_range_end = 2131428924;

    public static final int mtrl_picker_text_input_range_start = 2131428925;

    public static final int mtrl_picker_title_text = 2131428926;

    public static final int mtrl_view_tag_bottom_padding = 2131428927;

    public static final int multiply = 2131428928;

    public static final int myRewardsContainerView = 2131428929;

    public static final int myRewardsList = 2131428930;

    /**
     * Blank final 2131428932. The prior constant myRewardsList is 2131428930 and
     * nativeAdContainerView is 2131428937, so 2131428931 and 2131428933 to 2131428936 are unnamed.
     */
    public static final int name;

    public static final int nativeAdContainerView = 2131428937;

    public static final int nativeAdView = 2131428938;

    public static final int nav_controller_view_tag = 2131428939;

    /**
     * Blank final 2131428950, one below the constant nav_host_fragment_container (2131428951). The
     * two names are not interchangeable.
     */
    public static final int nav_host_container;

    public static final int nav_host_fragment_container = 2131428951;

    public static final int navigateGuideMessageTextView = 2131428958;

    public static final int navigateLayout = 2131428959;

    public static final int navigateText = 2131428960;

    public static final int navigationBar = 2131428961;

    public static final int navigationIcon = 2131428962;

    public static final int navigationTitleText = 2131428963;

    public static final int navigation_bar_item_active_indicator_view = 2131428964;

    public static final int navigation_bar_item_icon_container = 2131428965;

    public static final int navigation_bar_item_icon_view = 2131428966;

    public static final int navigation_bar_item_labels_group = 2131428967;

    public static final int navigation_bar_item_large_label_view = 2131428968;

    public static final int navigation_bar_item_small_label_view = 2131428969;

    public static final int navigation_header_container = 2131428970;

    public static final int navigator_container = 2131428971;

    public static final int negativeButton = 2131428973;

    public static final int never = 2131428976;

    public static final int neverCompleteToEnd = 2131428977;

    public static final int neverCompleteToStart = 2131428978;

    public static final int next = 2131428982;

    public static final int nextMonthButton = 2131428984;

    /**
     * Blank final 2131428990, so a switch label using ViewIds.noComment will not compile. A
     * comparison such as id == ViewIds.noComment in an if chain works for both kinds of field.
     */
    public static final int noComment;

    public static final int noScroll = 2131428993;

    public static final int noState = 2131428994;

    public static final int nonExistent = 2131428995;

    public static final int none = 2131428996;

    public static final int normal = 2131428998;

    public static final int north = 2131428999;

    public static final int noticeBodyLayout = 2131429000;

    public static final int noticeButton = 2131429001;

    public static final int noticeTitleTextView = 2131429002;

    public static final int noticeView = 2131429003;

    public static final int notificationBadge = 2131429006;

    public static final int notification_background = 2131429009;

    public static final int notification_main_column = 2131429010;

    public static final int notification_main_column_container = 2131429011;

    public static final int nowrap = 2131429013;

    /**
     * Blank final 2131429014, between nowrap (2131429013) and number (2131429015). seasons further
     * down is a separate blank final at 2131429302.
     */
    public static final int numSeasons;

    public static final int number = 2131429015;

    public static final int off = 2131429016;

    public static final int on = 2131429017;

    public static final int onAttachStateChangeListener = 2131429018;

    public static final int onDateChanged = 2131429019;

    public static final int onInterceptTouchReturnSwipe = 2131429020;

    public static final int onboarding_fragment_root = 2131429022;

    public static final int open_browser = 2131429025;

    public static final int openedGiftBox = 2131429026;

    public static final int optionButton = 2131429027;

    public static final int order = 2131429030;

    public static final int originalPriceText = 2131429031;

    public static final int outline = 2131429037;

    public static final int outward = 2131429038;

    public static final int overlayContentView = 2131429039;

    public static final int overlayDescriptionDivider = 2131429040;

    public static final int overlayDescriptionTextView = 2131429041;

    public static final int overlayImageDivider = 2131429042;

    public static final int overlayImageView = 2131429043;

    public static final int overlayLottieView = 2131429044;

    public static final int overshoot = 2131429045;

    public static final int packed = 2131429046;

    public static final int pageEntryView = 2131429047;

    public static final int page_container = 2131429048;

    public static final int page_indicator = 2131429049;

    public static final int panel = 2131429050;

    public static final int parallax = 2131429051;

    public static final int parent = 2131429053;

    public static final int parentPanel = 2131429054;

    public static final int parentRelative = 2131429055;

    public static final int parent_matrix = 2131429056;

    public static final int party = 2131429058;

    public static final int password_toggle = 2131429062;

    public static final int path = 2131429063;

    public static final int pathRelative = 2131429064;

    public static final int paused = 2131429065;

    public static final int pb_resume = 2131429066;

    public static final int percent = 2131429068;

    public static final int photo = 2131429075;

    public static final int picker = 2131429076;

    public static final int pin = 2131429077;

    /**
     * play (2131429082) and playInfoContainer (2131429084) are blank finals on either side of the
     * constant playButton (2131429083).
     */
    public static final int play;

    public static final int playButton = 2131429083;

    public static final int playInfoContainer;

    public static final int playback_controls_dock = 2131429090;

    public static final int playback_fragment_background = 2131429091;

    public static final int playback_fragment_root = 2131429092;

    public static final int playback_progress = 2131429093;

    public static final int player_view = 2131429102;

    public static final int playing = 2131429105;

    public static final int pointAmountTextView = 2131429106;

    public static final int pointContainerView = 2131429107;

    public static final int pointHistoryContainerView = 2131429108;

    public static final int pointHistoryRecyclerView = 2131429109;

    public static final int pointLayout = 2131429110;

    public static final int pointRedemptionHistoryActivity = 2131429111;

    public static final int pointUnitTextView = 2131429112;

    public static final int pooling_container_listener_holder_tag = 2131429113;

    public static final int popEnableDialogCloseButton = 2131429114;

    public static final int popEnableDialogDescription = 2131429115;

    public static final int popEnableDialogOKButton = 2131429116;

    public static final int popEnableDialogTitle = 2131429117;

    public static final int popUpViewContainer = 2131429118;

    public static final int portrait = 2131429119;

    public static final int position = 2131429124;

    public static final int positiveButton = 2131429126;

    public static final int postLayout = 2131429127;

    public static final int poster = 2131429128;

    public static final int pre = 2131429129;

    /**
     * predictRating (2131429132) and prev (2131429134) are blank finals. pre (2131429129) and
     * previousMonthButton (2131429137) are constants, so names sharing the letters pre are
     * unrelated ids.
     */
    public static final int predictRating;

    public static final int prev;

    public static final int previousMonthButton = 2131429137;

    public static final int priceLayout = 2131429138;

    public static final int priceText = 2131429139;

    /**
     * Blank final 2131429140, right after the constant priceText (2131429139).
     */
    public static final int priceView;

    public static final int primary = 2131429141;

    public static final int primaryLight = 2131429143;

    public static final int privacyPolicyCheckImageView = 2131429144;

    public static final int privacyPolicyExitButton = 2131429145;

    public static final int privacyPolicyFooter = 2131429146;

    public static final int privacyPolicyGrantButton = 2131429147;

    public static final int privacyPolicyLink = 2131429148;

    public static final int privacyPolicyLinkTextView = 2131429149;

    public static final int privacyPolicyNote = 2131429150;

    public static final int privacyPolicyRequiredTextView = 2131429151;

    public static final int privacyPolicyTitleTextView = 2131429152;

    public static final int privacyPolicyUi = 2131429153;

    public static final int profileBanner = 2131429154;

    public static final int profileBannerCloseButton = 2131429155;

    public static final int profileBannerDescription = 2131429156;

    public static final int profileBannerIcon = 2131429157;

    public static final int profileBottomSheetDialogBirthYearLayout = 2131429158;

    public static final int profileBottomSheetDialogBirthYearSpinner = 2131429159;

    public static final int profileBottomSheetDialogCloseButton = 2131429160;

    public static final int profileBottomSheetDialogDescription = 2131429161;

    public static final int profileBottomSheetDialogGenderFemaleRadioButton = 2131429162;

    public static final int profileBottomSheetDialogGenderLayout = 2131429163;

    public static final int profileBottomSheetDialogGenderMaleRadioButton = 2131429164;

    public static final int profileBottomSheetDialogGenderRadioGroup = 2131429165;

    public static final int profileBottomSheetDialogSubmitButton = 2131429166;

    public static final int profileBottomSheetDialogTitle = 2131429167;

    public static final int profileImage = 2131429172;

    public static final int profileLoadingContainer = 2131429174;

    public static final int progress = 2131429177;

    public static final int progressBar = 2131429178;

    /**
     * progress_bar is a blank final at 2131429179 and progressBar a constant at 2131429178. The
     * spelling decides both the value and whether the id can be a case label.
     */
    public static final int progress_bar;

    public static final int progress_circular = 2131429180;

    public static final int progress_horizontal = 2131429181;

    public static final int progress_loading = 2131429182;

    public static final int progressbarBackground = 2131429183;

    public static final int publisherIcon = 2131429184;

    public static final int radio = 2131429186;

    public static final int rank = 2131429188;

    /**
     * rating, ratingBar and ratingContainer are consecutive blank finals (2131429190 to
     * 2131429192). ratingPanel, at 2131429194, is a constant, and tv_rating further on is yet
     * another value.
     */
    public static final int rating;

    public static final int ratingBar;

    public static final int ratingContainer;

    public static final int ratingPanel = 2131429194;

    public static final int ratio = 2131429196;

    public static final int rectangles = 2131429200;

    /**
     * recyclerView (2131429201) and recycler_view (2131429202) are adjacent constants with
     * different values.
     */
    public static final int recyclerView = 2131429201;

    public static final int recycler_view = 2131429202;

    public static final int referralBoxedInformationView = 2131429203;

    public static final int referralCodeEditText = 2131429204;

    public static final int referralCodeView = 2131429205;

    public static final int regularHeight = 2131429209;

    public static final int relative_close_button = 2131429211;

    public static final int report_drawn = 2131429216;

    public static final int restart = 2131429217;

    public static final int resume = 2131429218;

    public static final int retry = 2131429219;

    public static final int retryButton = 2131429220;

    public static final int reverse = 2131429222;

    public static final int reverseSawtooth = 2131429223;

    public static final int revivalStatus = 2131429224;

    public static final int revivalStatusCardView = 2131429225;

    public static final int rewardAmount = 2131429226;

    public static final int rewardButton = 2131429227;

    public static final int rewardDialogLayout = 2131429228;

    public static final int rewardLayout = 2131429230;

    public static final int rewardPadding = 2131429231;

    public static final int rewardText = 2131429232;

    public static final int rewardTextView = 2131429233;

    public static final int rewardedPointDescription = 2131429234;

    public static final int rewardedPointIcon = 2131429235;

    public static final int rewind_button = 2131429237;

    public static final int right = 2131429238;

    public static final int rightControllerImage = 2131429239;

    public static final int rightToLeft = 2131429240;

    public static final int right_icon = 2131429242;

    public static final int right_padding = 2131429244;

    public static final int right_side = 2131429245;

    public static final int rootView = 2131429248;

    public static final int rounded = 2131429251;

    public static final int row = 2131429252;

    public static final int row_container = 2131429254;

    public static final int row_content = 2131429255;

    public static final int row_header = 2131429256;

    public static final int row_header_description = 2131429257;

    public static final int row_index_key = 2131429258;

    public static final int row_reverse = 2131429259;

    public static final int rtl = 2131429260;

    public static final int rv_cell = 2131429261;

    public static final int save_non_transition_alpha = 2131429262;

    public static final int save_overlay_view = 2131429263;

    public static final int sawtooth = 2131429264;

    public static final int scale = 2131429265;

    public static final int scale_frame = 2131429266;

    public static final int screen = 2131429267;

    public static final int scroll = 2131429268;

    public static final int scrollIndicatorDown = 2131429269;

    public static final int scrollIndicatorUp = 2131429270;

    public static final int scrollInducerButton = 2131429271;

    public static final int scrollToTopButton = 2131429272;

    public static final int scrollToTopIcon = 2131429273;

    public static final int scrollView = 2131429274;

    public static final int scrollable = 2131429275;

    public static final int search_badge = 2131429286;

    public static final int search_bar = 2131429287;

    public static final int search_button = 2131429288;

    public static final int search_close_btn = 2131429289;

    public static final int search_edit_frame = 2131429291;

    public static final int search_go_btn = 2131429292;

    public static final int search_mag_icon = 2131429293;

    public static final int search_orb = 2131429294;

    public static final int search_plate = 2131429296;

    public static final int search_src_text = 2131429297;

    public static final int search_voice_btn = 2131429299;

    /**
     * Blank final 2131429302, directly below secondDot (2131429303). It is unrelated to numSeasons
     * (2131429014).
     */
    public static final int seasons;

    public static final int secondDot = 2131429303;

    public static final int secondTitleTextView = 2131429304;

    public static final int secondary = 2131429306;

    public static final int secondary_controls_dock = 2131429309;

    public static final int secretReward = 2131429310;

    public static final int seekbar = 2131429314;

    /**
     * selectPanel (2131429315) and selectableItemsContainer (2131429320) are blank finals, with
     * the constant select_dialog_listview (2131429317) between them.
     */
    public static final int selectPanel;

    public static final int select_dialog_listview = 2131429317;

    public static final int selectableItemsContainer;

    public static final int selected = 2131429321;

    public static final int selection_type = 2131429322;

    public static final int separate_time = 2131429324;

    public static final int separator = 2131429325;

    public static final int shape_circle = 2131429340;

    public static final int share = 2131429341;

    public static final int shareButton = 2131429342;

    public static final int sharedValueSet = 2131429344;

    public static final int sharedValueUnset = 2131429345;

    public static final int sharingButton = 2131429346;

    public static final int shortcut = 2131429347;

    public static final int showCustom = 2131429349;

    public static final int showHome = 2131429350;

    public static final int showMore = 2131429351;

    public static final int showTitle = 2131429355;

    /**
     * show_all (2131429356) is a different id from the upper-case SHOW_ALL (2131427343) at the
     * top. Java names are case-sensitive, and each spelling has its own value.
     */
    public static final int show_all = 2131429356;

    public static final int sin = 2131429360;

    /**
     * size_300x250, size_320x100, size_320x50 and size_DYNAMIC are consecutive values, 2131429361
     * to 2131429364. The digits in the names play no part in the numbers.
     */
    public static final int size_300x250 = 2131429361;

    public static final int size_320x100 = 2131429362;

    public static final int size_320x50 = 2131429363;

    public static final int size_DYNAMIC = 2131429364;

    public static final int skip = 2131429365;

    public static final int skipTodayTextView = 2131429367;

    public static final int skipped = 2131429368;

    public static final int slide = 2131429369;

    public static final int sliding_pane_detail_container = 2131429370;

    public static final int sliding_pane_layout = 2131429371;

    public static final int small = 2131429372;

    public static final int snackBarParent = 2131429374;

    public static final int snackBarText = 2131429375;

    public static final int snackbar_action = 2131429376;

    public static final int snackbar_text = 2131429377;

    public static final int snap = 2131429378;

    public static final int snapMargins = 2131429379;

    public static final int software = 2131429380;

    public static final int sortActive = 2131429382;

    public static final int sortOrders = 2131429383;

    public static final int source = 2131429384;

    public static final int sourceIcon = 2131429385;

    public static final int south = 2131429386;

    public static final int space_around = 2131429388;

    public static final int space_between = 2131429389;

    public static final int space_evenly = 2131429390;

    public static final int spacer = 2131429391;

    /**
     * Blank final 2131429393, between spacer (2131429391) and special_effects_controller_view_tag
     * (2131429394). 2131429392 is unnamed.
     */
    public static final int specialLabel;

    public static final int special_effects_controller_view_tag = 2131429394;

    public static final int spherical_gl_surface_view = 2131429395;

    public static final int spline = 2131429396;

    public static final int split_action_bar = 2131429397;

    public static final int sponsoredLayout = 2131429398;

    public static final int spread = 2131429399;

    public static final int spread_inside = 2131429400;

    public static final int spring = 2131429401;

    public static final int square = 2131429402;

    public static final int src_atop = 2131429403;

    public static final int src_in = 2131429404;

    public static final int src_over = 2131429405;

    public static final int ssp_native_adview = 2131429406;

    public static final int standard = 2131429407;

    /**
     * star_title, stars and stars_area are consecutive blank finals, 2131429408 to 2131429410,
     * followed by the constant start at 2131429411.
     */
    public static final int star_title;

    public static final int stars;

    public static final int stars_area;

    public static final int start = 2131429411;

    public static final int startHorizontal = 2131429412;

    public static final int startToEnd = 2131429413;

    public static final int startVertical = 2131429414;

    public static final int staticLayout = 2131429417;

    public static final int staticPostLayout = 2131429418;

    public static final int status_bar_latest_event_content = 2131429419;

    public static final int stayButton = 2131429421;

    public static final int stillcut = 2131429422;

    public static final int stop = 2131429423;

    /**
     * Blank final 2131429424, between stop (2131429423) and stretch (2131429425).
     */
    public static final int story;

    public static final int stretch = 2131429425;

    /**
     * sub_title (2131429428) and subtitle (2131429435) are both blank finals, yet they hold
     * different values. The prefixed forms such as tv_control_sub_title are separate constants
     * again.
     */
    public static final int sub_title;

    public static final int submenuarrow = 2131429431;

    public static final int submit_area = 2131429433;

    /**
     * Blank final 2131429435. Because the static block supplies it, a caller sees a new number
     * here without recompiling, unlike summary (2131429441) a few lines below.
     */
    public static final int subtitle;

    public static final int summary = 2131429441;

    public static final int summaryPanel = 2131429442;

    public static final int supportScrollUp = 2131429443;

    public static final int surface_view = 2131429444;

    public static final int swipeRefreshLayout = 2131429445;

    public static final int tabButtonImageView = 2131429449;

    public static final int tabMode = 2131429451;

    public static final int tag = 2131429457;

    public static final int tagTextView = 2131429459;

    public static final int tagView = 2131429460;

    public static final int tag_accessibility_actions = 2131429461;

    public static final int tag_accessibility_clickable_spans = 2131429462;

    public static final int tag_accessibility_heading = 2131429463;

    public static final int tag_accessibility_pane_title = 2131429464;

    public static final int tag_cell_subtitle = 2131429466;

    public static final int tag_on_apply_window_listener = 2131429468;

    public static final int tag_on_receive_content_listener = 2131429469;

    public static final int tag_on_receive_content_mime_types = 2131429470;

    public static final int tag_player_view_anim = 2131429472;

    public static final int tag_player_view_anim_end_callback = 2131429473;

    public static final int tag_player_view_delayed_runnable = 2131429474;

    public static final int tag_screen_reader_focusable = 2131429475;

    public static final int tag_state_description = 2131429476;

    public static final int tag_transition_group = 2131429477;

    public static final int tag_unhandled_key_event_manager = 2131429478;

    public static final int tag_unhandled_key_listeners = 2131429479;

    public static final int tag_window_insets_animation_callback = 2131429482;

    public static final int tbCollapsing = 2131429486;

    public static final int tbMaterial = 2131429487;

    public static final int termsOfService = 2131429489;

    public static final int test_checkbox_android_button_tint = 2131429490;

    public static final int test_checkbox_app_button_tint = 2131429491;

    public static final int test_radiobutton_android_button_tint = 2131429492;

    public static final int test_radiobutton_app_button_tint = 2131429493;

    /**
     * Blank final 2131429494, directly before the constant text2 (2131429495). That text2 is one
     * above text comes from the listed numbers, not from any rule in the code.
     */
    public static final int text;

    public static final int text2 = 2131429495;

    public static final int textChannel = 2131429496;

    public static final int textCta = 2131429497;

    public static final int textDescription = 2131429498;

    public static final int textLayout = 2131429501;

    public static final int textMessage = 2131429502;

    public static final int textMessageAllowPermission = 2131429503;

    public static final int textReward = 2131429504;

    public static final int textSpacerNoButtons = 2131429505;

    public static final int textSpacerNoTitle = 2131429506;

    public static final int textTickerMessage = 2131429508;

    public static final int textTimestamp = 2131429509;

    public static final int textTitle = 2131429510;

    public static final int textView = 2131429512;

    public static final int textWatcher = 2131429520;

    public static final int text_input_end_icon = 2131429522;

    public static final int text_input_error_icon = 2131429523;

    public static final int text_input_start_icon = 2131429524;

    public static final int textinput_counter = 2131429526;

    public static final int textinput_error = 2131429527;

    public static final int textinput_helper_text = 2131429528;

    public static final int textinput_placeholder = 2131429529;

    public static final int textinput_prefix_text = 2131429530;

    public static final int textinput_suffix_text = 2131429531;

    public static final int texture_view = 2131429532;

    public static final int thirdDot = 2131429535;

    public static final int throbber = 2131429536;

    public static final int thumbnail = 2131429539;

    public static final int thumbnailBorder = 2131429540;

    public static final int thumbs_row = 2131429541;

    public static final int tilSearch = 2131429543;

    public static final int tilSearchBarLayout = 2131429544;

    public static final int tilSearchEndIcon = 2131429545;

    public static final int tilSearchStartIcon = 2131429546;

    public static final int time = 2131429547;

    public static final int time_current = 2131429548;

    /**
     * title (2131429550), titleBarrier (2131429551) and titleView (2131429559) are blank finals.
     * titleTextView (2131429558) and title_text (2131429566) are separate constants.
     */
    public static final int title;

    public static final int titleBarrier;

    public static final int titleDescriptionSpace = 2131429552;

    public static final int titleDividerNoCustom = 2131429553;

    public static final int titleLayout = 2131429554;

    public static final int titleLogo = 2131429555;

    public static final int titleLogoContainer = 2131429556;

    public static final int titleLogoDescription = 2131429557;

    public static final int titleTextView = 2131429558;

    public static final int titleView;

    public static final int title_badge = 2131429560;

    public static final int title_image = 2131429561;

    public static final int title_orb = 2131429563;

    public static final int title_template = 2131429565;

    public static final int title_text = 2131429566;

    public static final int tlTabs = 2131429568;

    public static final int toSolraTorBanner = 2131429569;

    public static final int toSolraTorBannerButton = 2131429570;

    public static final int toSolraTorBannerDescription = 2131429571;

    public static final int toSolraTorBannerIcon = 2131429572;

    public static final int toSolraTorBannerText = 2131429573;

    public static final int toastLayout = 2131429574;

    public static final int toastText = 2131429575;

    public static final int toast_text = 2131429578;

    public static final int todayLegendView = 2131429579;

    public static final int todayRewardedPointDescription = 2131429580;

    public static final int toggle = 2131429581;

    public static final int toolbar = 2131429582;

    public static final int toolbarBackButton = 2131429583;

    public static final int toolbarTitleTextView = 2131429585;

    public static final int tooltipCoverLayout = 2131429589;

    public static final int tooltipCoverTextView = 2131429590;

    public static final int tooltipTextView = 2131429591;

    public static final int tooltip_container = 2131429592;

    public static final int top = 2131429593;

    public static final int topMargin = 2131429597;

    public static final int topPanel = 2131429602;

    public static final int topRibbonBannerLayout = 2131429603;

    public static final int topTailView = 2131429604;

    public static final int topToBottom = 2131429605;

    /**
     * Blank final 2131429606, the last field assigned in the static block. top and top_padding
     * nearby are constants with their own values.
     */
    public static final int top_badge;

    public static final int top_padding = 2131429613;

    public static final int totalPointsTextView = 2131429618;

    public static final int total_time = 2131429619;

    public static final int touch_outside = 2131429620;

    public static final int trailingDescriptionTextView = 2131429621;

    public static final int transitionPosition = 2131429624;

    public static final int transitionToEnd = 2131429625;

    public static final int transitionToStart = 2131429626;

    public static final int transition_current_scene = 2131429627;

    public static final int transition_layout_save = 2131429628;

    public static final int transition_position = 2131429629;

    public static final int transition_scene_layoutid_cache = 2131429630;

    public static final int transition_transform = 2131429631;

    public static final int transport_row = 2131429632;

    public static final int triangle = 2131429633;

    public static final int tvCategory = 2131429635;

    /**
     * tvContentDetailFragment is 2131429636 and tvEpisodeSaleFragment is 2131429638. 2131429637
     * has no field, so even these closely related names are not consecutive.
     */
    public static final int tvContentDetailFragment = 2131429636;

    public static final int tvEpisodeSaleFragment = 2131429638;

    public static final int tvEpisodeSelectFragment = 2131429639;

    public static final int tvTitle = 2131429641;

    public static final int tv_banner_cell_badge = 2131429642;

    public static final int tv_banner_cell_description = 2131429643;

    public static final int tv_banner_cell_subtitle = 2131429644;

    public static final int tv_banner_cell_title = 2131429645;

    public static final int tv_banner_explore = 2131429646;

    public static final int tv_banner_home = 2131429647;

    public static final int tv_banner_library = 2131429648;

    public static final int tv_banner_mobile_upgrade_ticket = 2131429649;

    public static final int tv_banner_purchase = 2131429650;

    public static final int tv_banner_retry = 2131429651;

    public static final int tv_banner_search = 2131429652;

    public static final int tv_banner_setting = 2131429653;

    public static final int tv_banner_sign_in = 2131429654;

    public static final int tv_banner_sign_up = 2131429655;

    public static final int tv_banner_draverix_billing_info = 2131429656;

    public static final int tv_banner_draverix_renew_held = 2131429657;

    public static final int tv_banner_theater = 2131429658;

    public static final int tv_banner_upgrade_ticket = 2131429659;

    public static final int tv_cell = 2131429660;

    public static final int tv_circle_cell_subtitle = 2131429661;

    public static final int tv_circle_cell_title = 2131429662;

    public static final int tv_content_graph = 2131429663;

    public static final int tv_control_audio = 2131429665;

    public static final int tv_control_sub_title = 2131429666;

    public static final int tv_end_msg = 2131429667;

    public static final int tv_portrait_cell_subtitle = 2131429668;

    public static final int tv_portrait_cell_title = 2131429669;

    public static final int tv_rating = 2131429670;

    public static final int tv_rating_value = 2131429671;

    public static final int tv_resume_current_title = 2131429672;

    public static final int tv_row_more = 2131429673;

    public static final int tv_row_subtitle_bottom = 2131429674;

    public static final int tv_row_subtitle_top = 2131429675;

    public static final int tv_row_title = 2131429676;

    public static final int tv_setting_account = 2131429677;

    public static final int tv_setting_block_kid = 2131429678;

    public static final int tv_setting_cache = 2131429679;

    public static final int tv_setting_cancel_pend_ticket = 2131429680;

    public static final int tv_setting_cancel_ticket = 2131429681;

    public static final int tv_setting_certificate_adult = 2131429682;

    public static final int tv_setting_cs = 2131429683;

    public static final int tv_setting_faq = 2131429684;

    public static final int tv_setting_legal = 2131429685;

    public static final int tv_setting_log_out = 2131429686;

    public static final int tv_setting_notice = 2131429687;

    public static final int tv_setting_player = 2131429688;

    public static final int tv_setting_set_email_pw = 2131429689;

    public static final int tv_setting_version = 2131429690;

    public static final int tv_square_cell_subtitle = 2131429691;

    public static final int tv_square_cell_title = 2131429692;

    public static final int tv_tag_cell_title = 2131429693;

    public static final int unchecked = 2131429695;

    public static final int uniform = 2131429697;

    public static final int unlabeled = 2131429698;

    public static final int up = 2131429699;

    public static final int upperVideoAdView = 2131429701;

    public static final int useLogo = 2131429702;

    public static final int verificationButton = 2131429705;

    public static final int vertical_only = 2131429706;

    public static final int video_decoder_gl_surface_view = 2131429709;

    public static final int video_surface = 2131429710;

    public static final int video_surface_container = 2131429711;

    public static final int view_offset_helper = 2131429717;

    public static final int view_transition = 2131429719;

    public static final int view_tree_lifecycle_owner = 2131429720;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429721;

    public static final int view_tree_saved_state_registry_owner = 2131429722;

    public static final int view_tree_view_model_store_owner = 2131429723;

    public static final int visible = 2131429728;

    public static final int visible_removing_fragment_view_tag = 2131429729;

    /**
     * webView (2131429738), web_view (2131429741) and webview (2131429746) are three distinct
     * values. Only the exact spelling selects the intended id.
     */
    public static final int webView = 2131429738;

    public static final int webViewFragmentContainer = 2131429739;

    public static final int web_view = 2131429741;

    public static final int webtoonCarouselButton = 2131429743;

    public static final int webview = 2131429746;

    public static final int west = 2131429747;

    public static final int when_playing = 2131429748;

    public static final int wide = 2131429749;

    public static final int withText = 2131429755;

    public static final int withinBounds = 2131429756;

    public static final int wrap = 2131429757;

    public static final int wrap_content = 2131429758;

    public static final int wrap_content_constrained = 2131429759;

    public static final int wrap_reverse = 2131429760;

    public static final int wrapped_composition_tag = 2131429761;

    public static final int x_left = 2131429762;

    public static final int x_right = 2131429763;

    public static final int zero_corner_chip = 2131429767;

    public static final int zoom = 2131429768;

    /**
     * The zxing_ fields form one unbroken run from 2131429769 to 2131429781, thirteen consecutive
     * values ending the table.
     */
    public static final int zxing_back_button = 2131429769;

    public static final int zxing_barcode_scanner = 2131429770;

    public static final int zxing_barcode_surface = 2131429771;

    public static final int zxing_camera_closed = 2131429772;

    public static final int zxing_camera_error = 2131429773;

    public static final int zxing_decode = 2131429774;

    public static final int zxing_decode_failed = 2131429775;

    public static final int zxing_decode_succeeded = 2131429776;

    public static final int zxing_possible_result_points = 2131429777;

    public static final int zxing_preview_failed = 2131429778;

    public static final int zxing_prewiew_size_ready = 2131429779;

    public static final int zxing_status_view = 2131429780;

    /**
     * Holds the highest value in this table, 2131429781. Integer.MAX_VALUE is 2147483647, so
     * 16053866 values remain above it before int overflow. Any arithmetic that adds more than that
     * to an id wraps to a negative number.
     */
    public static final int zxing_viewfinder_view = 2131429781;

    static {
        // Assigns each blank final declared above, one statement per field. Every right-hand side
        // is a literal, so the order of these lines has no effect on the results. The block runs
        // once, during initialization of ViewIds, which happens on the first read of one of these
        // blank finals from outside. Reads of the literal-initialized constants do not trigger it.
        // Leaving a field out here fails to compile, and so does a second assignment to the same
        // field.
        anotherSeasonEvaluate = 2131427529;
        averageRating = 2131427565;
        backButton = 2131427568;
        badgeContainer = 2131427577;
        badge_text = 2131427579;
        basePrice = 2131427597;
        basePriceArrow = 2131427598;
        basePriceGroup = 2131427599;
        bgGradientBottom = 2131427612;
        bgGradientStart = 2131427613;
        bgImage = 2131427614;
        browse_orb = 2131427681;
        // Assigning button here rather than at its declaration keeps it out of case labels. A
        // switch over ids can test ViewIds.ALT but must fall back to if statements for
        // ViewIds.button.
        button = 2131427693;
        close = 2131427846;
        comments = 2131427872;
        description = 2131427991;
        descriptionBarrier = 2131427992;
        descriptionContainer = 2131427993;
        descriptionView = 2131427997;
        detailDescription = 2131428008;
        detailPanel = 2131428009;
        detailTitle = 2131428010;
        disable_sign = 2131428042;
        down_arrow = 2131428063;
        drop_down = 2131428075;
        duration = 2131428083;
        episodeCount = 2131428111;
        episode_number = 2131428116;
        everyNMonth = 2131428142;
        gradiant_top = 2131428284;
        gradient_bottom = 2131428287;
        // icon gets 2131428378. The next two numbers, 2131428379 and 2131428380, have no field
        // anywhere in this class.
        icon = 2131428378;
        iconBadgeContainer = 2131428381;
        iconContainer = 2131428384;
        image = 2131428402;
        info_area = 2131428427;
        logo = 2131428621;
        logoContainer = 2131428623;
        main_area = 2131428636;
        name = 2131428932;
        nav_host_container = 2131428950;
        noComment = 2131428990;
        numSeasons = 2131429014;
        play = 2131429082;
        playInfoContainer = 2131429084;
        predictRating = 2131429132;
        prev = 2131429134;
        priceView = 2131429140;
        progress_bar = 2131429179;
        rating = 2131429190;
        ratingBar = 2131429191;
        ratingContainer = 2131429192;
        seasons = 2131429302;
        selectPanel = 2131429315;
        selectableItemsContainer = 2131429320;
        specialLabel = 2131429393;
        star_title = 2131429408;
        stars = 2131429409;
        stars_area = 2131429410;
        story = 2131429424;
        sub_title = 2131429428;
        subtitle = 2131429435;
        text = 2131429494;
        // title takes 2131429550. Callers compiled against ViewIds.title read this assignment at
        // run time, so changing the number here reaches them without recompiling, unlike a change
        // to a literal-initialized field.
        title = 2131429550;
        titleBarrier = 2131429551;
        titleView = 2131429559;
        // Last statement of the block. Once it completes, class initialization finishes and every
        // blank final holds the value it keeps for the life of the class.
        top_badge = 2131429606;
    }
}
