/*
 * Holds a flat table of named int identifiers as public static fields of one final class, with no
 * methods and no instance state, so callers only ever read a field by name. Every value shares the
 * upper half 0x7f0e, and the values climb strictly in declaration order from 0x7f0e0000 to
 * 0x7f0e030d, so no two fields hold the same number. Most fields are initialized inline and are
 * compile-time constants. Four are blank finals that the static initializer at the end fills in,
 * which changes how other classes compile against them and when their values become readable.
 */
package app.theater;

/**
 * The class is final, so it cannot be subclassed, and every field is static, so callers never need
 * an instance. The fields are listed in ascending value order rather than by name. A new field
 * placed by its value therefore keeps the sequence strictly rising, and the neighbours of any id
 * can be found by reading the lines around it.
 */
public final class LayoutIds {
    /**
     * This is the lowest value in the table, 0x7f0e0000, with a lower half of zero. Because it is
     * a static final int with a constant initializer, it is a constant variable. The Java compiler
     * copies the literal into every class that reads it. If the number here changes, classes
     * compiled earlier keep using the old value until they are recompiled too.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * This group of eight fields takes the contiguous lower halves 0x001c through 0x0023. They
     * continue directly from the run that ends at abc_tooltip (0x001b), with no skipped numbers
     * between the two groups.
     */
    public static final int acb_library_component_adsvise_container_banner_house = 0x7f0e001c;
    public static final int acb_library_component_adsvise_container_banner_native = 0x7f0e001d;
    public static final int acb_library_component_adsvise_container_interstitial_box_300x250 = 0x7f0e001e;
    public static final int acb_library_component_adsvise_container_interstitial_house_320x480 = 0x7f0e001f;
    public static final int acb_library_component_adsvise_container_interstitial_native_320x480 = 0x7f0e0020;
    public static final int acb_library_component_adsvise_container_native = 0x7f0e0021;
    public static final int acb_library_component_adsvise_viewer_interstitial = 0x7f0e0022;
    public static final int acb_unit_adcash_banner_view = 0x7f0e0023;
    /**
     * The value jumps from 0x7f0e0023 on the line above to 0x7f0e0049 here, which leaves 37
     * numbers (0x24 through 0x48) that no field names. Code that walks ids by adding one, starting
     * at the lowest value, will reach numbers with no matching field. The table is a sparse set,
     * not a dense range.
     */
    public static final int activity_webtoon = 0x7f0e0049;
    public static final int base_compose_view = 0x7f0e004f;
    public static final int base_landscape_cell = 0x7f0e0050;
    public static final int base_portrait_cell = 0x7f0e0051;
    public static final int base_square_grid_cell = 0x7f0e0052;
    public static final int browser_actions_context_menu_page = 0x7f0e0053;
    public static final int browser_actions_context_menu_row = 0x7f0e0054;
    public static final int bst_activity_campaign = 0x7f0e0055;
    public static final int bst_activity_error = 0x7f0e0056;
    public static final int bst_activity_external_point_exchange = 0x7f0e0057;
    public static final int bst_activity_gifticon = 0x7f0e0058;
    public static final int bst_activity_gifticon_list = 0x7f0e0059;
    public static final int bst_activity_home = 0x7f0e005a;
    public static final int bst_activity_in_app_message = 0x7f0e005b;
    public static final int bst_activity_point_redemption_history = 0x7f0e005c;
    public static final int bst_activity_referral = 0x7f0e005d;
    public static final int bst_attendance_campaign_v2_view = 0x7f0e005e;
    public static final int bst_attendance_campaign_view = 0x7f0e005f;
    public static final int bst_banner_item = 0x7f0e0060;
    public static final int bst_bottom_sheet_dialog = 0x7f0e0061;
    public static final int bst_bottom_sheet_dialog_item = 0x7f0e0062;
    public static final int bst_boxed_information_view = 0x7f0e0063;
    public static final int bst_calendar_sequence_view = 0x7f0e0064;
    public static final int bst_calendar_view = 0x7f0e0065;
    public static final int bst_campaign_action = 0x7f0e0066;
    public static final int bst_campaign_info = 0x7f0e0067;
    public static final int bst_campaign_notice = 0x7f0e0068;
    public static final int bst_campaign_result_view = 0x7f0e0069;
    public static final int bst_campaign_reward_dialog = 0x7f0e006a;
    public static final int bst_error_view = 0x7f0e006b;
    public static final int bst_fragment_banner = 0x7f0e006c;
    public static final int bst_fragment_campaign_list = 0x7f0e006d;
    public static final int bst_fragment_gifticon_list = 0x7f0e006e;
    public static final int bst_fragment_my_rewards = 0x7f0e006f;
    public static final int bst_fragment_point_redemption_history = 0x7f0e0070;
    public static final int bst_image_banner_item = 0x7f0e0071;
    public static final int bst_in_app_message_item = 0x7f0e0072;
    public static final int bst_item_calendar_cell = 0x7f0e0073;
    public static final int bst_item_campaign = 0x7f0e0074;
    public static final int bst_item_gifticon = 0x7f0e0075;
    public static final int bst_item_point_redemption_history = 0x7f0e0076;
    public static final int bst_opt_in_marketing_campaign_view = 0x7f0e0077;
    public static final int bst_page_entry_view = 0x7f0e0078;
    public static final int bst_point_fragment = 0x7f0e0079;
    public static final int bst_pop_up_dialog = 0x7f0e007a;
    public static final int bst_referral_campaign_view = 0x7f0e007b;
    public static final int bst_ribbon_banner = 0x7f0e007c;
    public static final int bst_secret_reward = 0x7f0e007d;
    public static final int bst_secret_reward_item = 0x7f0e007e;
    public static final int bst_stamp_campaign_view = 0x7f0e007f;
    public static final int bst_stamp_item = 0x7f0e0080;
    public static final int bst_toast = 0x7f0e0081;
    public static final int bst_toolbar = 0x7f0e0082;
    public static final int bst_tooltip_layout = 0x7f0e0083;
    /**
     * The value ordering holds across groups of prefixes as well. This field (0x7f0e0084) follows
     * the previous group's last value 0x7f0e0083 exactly, so these groups sit back to back with no
     * gap between them.
     */
    public static final int buzz_adn_ad_loader_view_adpopcorn_ssp_native_banner = 0x7f0e0084;
    public static final int buzz_banner_view_layout = 0x7f0e0085;
    public static final int buzz_banner_view_wrapper_layout = 0x7f0e0086;
    public static final int buzz_base_banner_view_wrapper_layout = 0x7f0e0087;
    public static final int buzz_base_view_permission_dialog = 0x7f0e0088;
    public static final int buzz_base_view_privacy_policy_fragment = 0x7f0e0089;
    public static final int buzz_extauth_comeback_dummy_activity = 0x7f0e008a;
    public static final int buzz_extauth_dummy_activity = 0x7f0e008b;
    public static final int buzz_extauth_error_fragment = 0x7f0e008c;
    public static final int buzz_extauth_fragment = 0x7f0e008d;
    public static final int buzz_extauth_loading_fragment = 0x7f0e008e;
    public static final int buzz_extauth_login_multiple_providers_fragment = 0x7f0e008f;
    public static final int buzz_extauth_login_single_provider_fragment = 0x7f0e0090;
    public static final int buzz_extauth_provider_item = 0x7f0e0091;
    public static final int buzz_interstitial_fragment_interstitial_ad = 0x7f0e0092;
    public static final int buzz_interstitial_view_interstitial_ad_link = 0x7f0e0093;
    public static final int buzz_interstitial_view_interstitial_ad_pager_item = 0x7f0e0094;
    public static final int buzz_interstitial_view_pager_ads = 0x7f0e0095;
    public static final int buzz_native_overlay_view = 0x7f0e0096;
    public static final int buzz_native_overlay_view_banner_style = 0x7f0e0097;
    public static final int buzz_native_overlay_view_default = 0x7f0e0098;
    public static final int buzz_native_view_cta = 0x7f0e0099;
    public static final int buzz_native_view_ticker = 0x7f0e009a;
    /**
     * This group runs from 0x7f0e009b to 0x7f0e00ca. The next group, starting with bz_, begins at
     * 0x7f0e00cb. That puts it after this one even though b sorts before z, which shows that
     * position in the list follows the number, not the alphabet.
     */
    public static final int zenvitec_activity_zenvitec_bottom_sheet = 0x7f0e009b;
    public static final int zenvitec_activity_zenvitec_bottom_sheet_wrap_content = 0x7f0e009c;
    public static final int zenvitec_feed_activity_benefit_hub = 0x7f0e009d;
    public static final int zenvitec_feed_activity_lucky_box = 0x7f0e009e;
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
    /**
     * The field name is spelled naviagation and must be written exactly that way at every use. A
     * reference spelled navigation would name no field here and would fail to compile.
     */
    public static final int zenvitec_feed_fragment_benefit_hub_naviagation_bar = 0x7f0e00af;
    public static final int zenvitec_feed_fragment_benefit_hub_pop_enable_dialog = 0x7f0e00b0;
    public static final int zenvitec_feed_fragment_benefit_hub_profile_banner = 0x7f0e00b1;
    public static final int zenvitec_feed_fragment_benefit_hub_profile_banner_year_item = 0x7f0e00b2;
    public static final int zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog = 0x7f0e00b3;
    public static final int zenvitec_feed_fragment_benefit_hub_scroll_to_top_view = 0x7f0e00b4;
    public static final int zenvitec_feed_fragment_benefit_hub_toast = 0x7f0e00b5;
    public static final int zenvitec_feed_fragment_bottom_sheet = 0x7f0e00b6;
    public static final int zenvitec_feed_fragment_inapp_landing = 0x7f0e00b7;
    public static final int zenvitec_feed_fragment_settings = 0x7f0e00b8;
    public static final int zenvitec_feed_lucky_box_consecutive_reward_dialog = 0x7f0e00b9;
    public static final int zenvitec_feed_lucky_box_cpc_cta_view = 0x7f0e00ba;
    public static final int zenvitec_feed_lucky_box_horizontal_feed_fragment = 0x7f0e00bb;
    public static final int zenvitec_feed_lucky_box_horizontal_feed_item = 0x7f0e00bc;
    public static final int zenvitec_feed_view_feed_ad = 0x7f0e00bd;
    public static final int zenvitec_feed_view_feed_adn_banner = 0x7f0e00be;
    public static final int zenvitec_feed_view_feed_article = 0x7f0e00bf;
    public static final int zenvitec_feed_view_feed_banner = 0x7f0e00c0;
    public static final int zenvitec_feed_view_feed_dynamic_banner = 0x7f0e00c1;
    public static final int zenvitec_feed_view_feed_error = 0x7f0e00c2;
    public static final int zenvitec_feed_view_feed_error_retry = 0x7f0e00c3;
    public static final int zenvitec_feed_view_feed_header = 0x7f0e00c4;
    public static final int zenvitec_feed_view_feed_sdk_ad = 0x7f0e00c5;
    public static final int zenvitec_feed_view_feed_sdk_ad_container = 0x7f0e00c6;
    public static final int zenvitec_feed_view_feed_shopping_ad = 0x7f0e00c7;
    public static final int zenvitec_feed_view_feed_toolbar_menu_item = 0x7f0e00c8;
    public static final int zenvitec_feed_view_html_ad = 0x7f0e00c9;
    public static final int zenvitec_view_cta_view = 0x7f0e00ca;
    public static final int bz_browser_activity_bz_browser = 0x7f0e00cb;
    public static final int bz_browser_fragment_bz_browser = 0x7f0e00cc;
    public static final int bz_browser_landing_reward_guide_dialog = 0x7f0e00cd;
    public static final int bz_browser_reward_progress_layout = 0x7f0e00ce;
    /**
     * The value skips from 0x7f0e00ce (bz_browser_reward_progress_layout) to 0x7f0e00d6, so seven
     * numbers are unassigned. From here the list continues in ascending order through the
     * single-word prefixes.
     */
    public static final int custom_dialog = 0x7f0e00d6;
    public static final int custom_tooltip_with_close = 0x7f0e00d7;
    public static final int design_bottom_navigation_item = 0x7f0e00d8;
    public static final int design_bottom_sheet_dialog = 0x7f0e00d9;
    public static final int design_layout_snackbar = 0x7f0e00da;
    public static final int design_layout_snackbar_include = 0x7f0e00db;
    public static final int design_layout_tab_icon = 0x7f0e00dc;
    public static final int design_layout_tab_text = 0x7f0e00dd;
    public static final int design_menu_item_action_area = 0x7f0e00de;
    public static final int design_navigation_item = 0x7f0e00df;
    public static final int design_navigation_item_header = 0x7f0e00e0;
    public static final int design_navigation_item_separator = 0x7f0e00e1;
    public static final int design_navigation_item_subheader = 0x7f0e00e2;
    public static final int design_navigation_menu = 0x7f0e00e3;
    public static final int design_navigation_menu_item = 0x7f0e00e4;
    public static final int design_text_input_end_icon = 0x7f0e00e5;
    public static final int design_text_input_start_icon = 0x7f0e00e6;
    /**
     * These three fields are spread out: 0x00ea, 0x00f3 and 0x00ff. Eight numbers lie unassigned
     * between the first two, and eleven between the second and third. Adjacent names in the list
     * do not imply adjacent values.
     */
    public static final int dialog_integration = 0x7f0e00ea;
    public static final int dialog_party_share = 0x7f0e00f3;
    public static final int dialog_ticket = 0x7f0e00ff;
    public static final int exo_legacy_player_control_view = 0x7f0e0105;
    public static final int exo_list_divider = 0x7f0e0106;
    public static final int exo_player_control_ffwd_button = 0x7f0e0107;
    public static final int exo_player_control_rewind_button = 0x7f0e0108;
    public static final int exo_player_control_view = 0x7f0e0109;
    public static final int exo_player_view = 0x7f0e010a;
    public static final int exo_styled_settings_list = 0x7f0e010b;
    public static final int exo_styled_settings_list_item = 0x7f0e010c;
    public static final int exo_styled_sub_settings_list_item = 0x7f0e010d;
    public static final int exo_track_selection_dialog = 0x7f0e010e;
    public static final int frag_episode_list = 0x7f0e0118;
    public static final int frag_loading = 0x7f0e0122;
    public static final int frag_logger_view = 0x7f0e0123;
    public static final int frag_party_list = 0x7f0e0128;
    public static final int frag_party_page = 0x7f0e0129;
    /**
     * This is a blank final with no initializer. It receives 0x7f0e0146 in the static block at the
     * end, so it is not a constant expression. It cannot appear as a switch case label or an
     * annotation element value. When another class reads it, LayoutIds is initialized first and
     * the caller gets the value at run time instead of a copied literal.
     */
    public static final int frag_theater_adult_plus;
    /**
     * Like the field above, this is a blank final assigned in the static block, receiving
     * 0x7f0e0147. That places it directly after frag_theater_adult_plus in value order, matching
     * its position in the declarations.
     */
    public static final int frag_theater_home;
    /**
     * frag_web_view is 0x7f0e0165, while the previous field, frag_theater_home, gets 0x7f0e0147 in
     * the static block. The difference is 0x1e, or 30, so 29 numbers between them are unassigned.
     */
    public static final int frag_web_view = 0x7f0e0165;
    /**
     * This blank final receives 0x7f0e016a in the static block. That is one below
     * fragment_viewer's 0x7f0e016b on the next line, so the table stays in strict ascending order
     * whether a field is initialized inline or in the static block.
     */
    public static final int fragment_theater;
    /**
     * This field is a compile-time constant, unlike fragment_theater just above it. A switch such
     * as case LayoutIds.fragment_viewer: compiles, while case LayoutIds.fragment_theater: does
     * not. Reading only fields like this one from another class does not trigger initialization of
     * LayoutIds, because the compiler has already copied the number into the caller.
     */
    public static final int fragment_viewer = 0x7f0e016b;
    public static final int grid_section_component = 0x7f0e016d;
    public static final int ime_base_split_test_activity = 0x7f0e016e;
    public static final int ime_secondary_split_test_activity = 0x7f0e016f;
    public static final int input_method_extract_view = 0x7f0e0170;
    public static final int item_banner_cell = 0x7f0e0171;
    public static final int item_card = 0x7f0e0173;
    public static final int item_category_text_cell = 0x7f0e0175;
    public static final int item_cell_badge = 0x7f0e0176;
    public static final int item_circle_cell = 0x7f0e0178;
    public static final int item_cut = 0x7f0e0179;
    public static final int item_feature_badge = 0x7f0e017b;
    public static final int item_filter_tab = 0x7f0e017c;
    public static final int item_grid_portrait_cell = 0x7f0e017e;
    public static final int item_home_large_cell = 0x7f0e017f;
    public static final int item_jumbotron_cell = 0x7f0e0180;
    public static final int item_list_item_cell = 0x7f0e0181;
    public static final int item_logger_view = 0x7f0e0182;
    public static final int item_portrait_cell = 0x7f0e018a;
    public static final int item_rank_cell = 0x7f0e018d;
    public static final int item_rating_cell = 0x7f0e018e;
    public static final int item_resume_cell = 0x7f0e018f;
    public static final int item_share_bottom_sheet = 0x7f0e0191;
    public static final int item_square_cell = 0x7f0e0193;
    public static final int item_square_list_cell = 0x7f0e0194;
    public static final int item_tab = 0x7f0e0196;
    public static final int item_tag_cell = 0x7f0e0197;
    public static final int item_tag_landscape_cell = 0x7f0e0198;
    public static final int item_text_cell = 0x7f0e0199;
    /**
     * This blank final receives 0x7f0e019a in the static block. That fills the single number
     * between item_text_cell (0x0199) above and item_top_navi_tab (0x019b) below, so three
     * consecutive values run across a mix of inline and static-block initialization.
     */
    public static final int item_theater_footer;
    public static final int item_top_navi_tab = 0x7f0e019b;
    public static final int item_viewer_controller = 0x7f0e01a8;
    public static final int item_webtoon_carousel_cell = 0x7f0e01a9;
    public static final int item_webtoon_episode = 0x7f0e01aa;
    /**
     * layout_tab is 0x7f0e01ad, and the next field, m3_alert_dialog, is 0x7f0e01ec. The difference
     * is 0x3f, or 63, so 62 numbers are unassigned. This is the widest gap between neighbouring
     * values in the table, wider than the 37 skipped earlier after acb_unit_adcash_banner_view.
     */
    public static final int layout_tab = 0x7f0e01ad;
    public static final int m3_alert_dialog = 0x7f0e01ec;
    public static final int m3_alert_dialog_actions = 0x7f0e01ed;
    public static final int m3_alert_dialog_title = 0x7f0e01ee;
    public static final int m3_auto_complete_simple_item = 0x7f0e01ef;
    public static final int malt_bottom_sheet_dialog_button = 0x7f0e01f0;
    public static final int malt_card_cell = 0x7f0e01f1;
    public static final int malt_content_page_header = 0x7f0e01f2;
    public static final int malt_content_page_header_module_view_progress = 0x7f0e01f3;
    public static final int malt_content_page_recommend_cell = 0x7f0e01f4;
    /**
     * malt_dailog_bottom_sheet and malt_dialog_bottom_sheet on the next line are two separate
     * fields. They hold different values, 0x7f0e01f5 and 0x7f0e01f6, so a caller gets one number
     * or the other depending on exactly which name it writes.
     */
    public static final int malt_dailog_bottom_sheet = 0x7f0e01f5;
    public static final int malt_dialog_bottom_sheet = 0x7f0e01f6;
    public static final int malt_episode_cell_skeleton = 0x7f0e01f7;
    public static final int malt_episode_selector = 0x7f0e01f8;
    public static final int malt_filter_tab_bar = 0x7f0e01f9;
    public static final int malt_item_best_comment_cell = 0x7f0e01fa;
    public static final int malt_item_chip_choice = 0x7f0e01fb;
    public static final int malt_item_chip_input = 0x7f0e01fc;
    public static final int malt_item_comment_cell = 0x7f0e01fd;
    public static final int malt_item_episode_cell = 0x7f0e01fe;
    public static final int malt_item_extra_large_portrait_cell = 0x7f0e01ff;
    public static final int malt_item_landscape_cell = 0x7f0e0200;
    public static final int malt_item_mv_cell = 0x7f0e0201;
    public static final int malt_item_rec_logic_cell = 0x7f0e0202;
    public static final int malt_item_track_cell = 0x7f0e0203;
    public static final int malt_keep_button = 0x7f0e0204;
    public static final int malt_scrollable_filter_top_navigation = 0x7f0e0205;
    public static final int malt_section_header = 0x7f0e0206;
    public static final int malt_selector_disable_item = 0x7f0e0207;
    public static final int malt_selector_disable_large_item = 0x7f0e0208;
    public static final int malt_selector_item = 0x7f0e0209;
    public static final int malt_selector_large_item = 0x7f0e020a;
    public static final int malt_toolbar = 0x7f0e020b;
    public static final int malt_top_navigation = 0x7f0e020c;
    public static final int malt_track_header = 0x7f0e020d;
    public static final int malt_viewer_controller = 0x7f0e020e;
    public static final int malt_wish_icon_button = 0x7f0e020f;
    public static final int material_chip_input_combo = 0x7f0e0210;
    public static final int material_clock_display = 0x7f0e0211;
    public static final int material_clock_display_divider = 0x7f0e0212;
    public static final int material_clock_period_toggle = 0x7f0e0213;
    public static final int material_clock_period_toggle_land = 0x7f0e0214;
    public static final int material_clockface_textview = 0x7f0e0215;
    public static final int material_clockface_view = 0x7f0e0216;
    public static final int material_radial_view_group = 0x7f0e0217;
    public static final int material_textinput_timepicker = 0x7f0e0218;
    public static final int material_time_chip = 0x7f0e0219;
    public static final int material_time_input = 0x7f0e021a;
    public static final int material_timepicker = 0x7f0e021b;
    public static final int material_timepicker_dialog = 0x7f0e021c;
    public static final int material_timepicker_textinput_display = 0x7f0e021d;
    public static final int media3_notification_media_action = 0x7f0e021e;
    public static final int media3_notification_media_cancel_action = 0x7f0e021f;
    public static final int media3_notification_template_big_media = 0x7f0e0220;
    public static final int media3_notification_template_big_media_custom = 0x7f0e0221;
    public static final int media3_notification_template_big_media_narrow = 0x7f0e0222;
    public static final int media3_notification_template_big_media_narrow_custom = 0x7f0e0223;
    public static final int media3_notification_template_lines_media = 0x7f0e0224;
    public static final int media3_notification_template_media = 0x7f0e0225;
    public static final int media3_notification_template_media_custom = 0x7f0e0226;
    /**
     * The value skips from 0x7f0e0226 (media3_notification_template_media_custom) to 0x7f0e0236
     * here, a difference of 16. That leaves 15 unassigned numbers before the next group, which
     * then runs contiguously through 0x7f0e0253.
     */
    public static final int mtrl_alert_dialog = 0x7f0e0236;
    public static final int mtrl_alert_dialog_actions = 0x7f0e0237;
    public static final int mtrl_alert_dialog_title = 0x7f0e0238;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e0239;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e023a;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e023b;
    public static final int mtrl_auto_complete_simple_item = 0x7f0e023c;
    public static final int mtrl_calendar_day = 0x7f0e023d;
    public static final int mtrl_calendar_day_of_week = 0x7f0e023e;
    public static final int mtrl_calendar_days_of_week = 0x7f0e023f;
    public static final int mtrl_calendar_horizontal = 0x7f0e0240;
    public static final int mtrl_calendar_month = 0x7f0e0241;
    public static final int mtrl_calendar_month_labeled = 0x7f0e0242;
    public static final int mtrl_calendar_month_navigation = 0x7f0e0243;
    public static final int mtrl_calendar_months = 0x7f0e0244;
    public static final int mtrl_calendar_vertical = 0x7f0e0245;
    public static final int mtrl_calendar_year = 0x7f0e0246;
    public static final int mtrl_layout_snackbar = 0x7f0e0247;
    public static final int mtrl_layout_snackbar_include = 0x7f0e0248;
    public static final int mtrl_navigation_rail_item = 0x7f0e0249;
    public static final int mtrl_picker_actions = 0x7f0e024a;
    public static final int mtrl_picker_dialog = 0x7f0e024b;
    public static final int mtrl_picker_fullscreen = 0x7f0e024c;
    public static final int mtrl_picker_header_dialog = 0x7f0e024d;
    public static final int mtrl_picker_header_fullscreen = 0x7f0e024e;
    public static final int mtrl_picker_header_selection_text = 0x7f0e024f;
    public static final int mtrl_picker_header_title_text = 0x7f0e0250;
    public static final int mtrl_picker_header_toggle = 0x7f0e0251;
    public static final int mtrl_picker_text_input_date = 0x7f0e0252;
    public static final int mtrl_picker_text_input_date_range = 0x7f0e0253;
    /**
     * After mtrl_picker_text_input_date_range at 0x0253, this group starts at 0x0256, skipping two
     * numbers. The group then runs contiguously through notification_template_part_time at 0x0264.
     */
    public static final int notification_action = 0x7f0e0256;
    public static final int notification_action_tombstone = 0x7f0e0257;
    public static final int notification_media_action = 0x7f0e0258;
    public static final int notification_media_cancel_action = 0x7f0e0259;
    public static final int notification_template_big_media = 0x7f0e025a;
    public static final int notification_template_big_media_custom = 0x7f0e025b;
    public static final int notification_template_big_media_narrow = 0x7f0e025c;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e025d;
    public static final int notification_template_custom_big = 0x7f0e025e;
    public static final int notification_template_icon_group = 0x7f0e025f;
    public static final int notification_template_lines_media = 0x7f0e0260;
    public static final int notification_template_media = 0x7f0e0261;
    public static final int notification_template_media_custom = 0x7f0e0262;
    public static final int notification_template_part_chronometer = 0x7f0e0263;
    public static final int notification_template_part_time = 0x7f0e0264;
    public static final int row_section_component = 0x7f0e0267;
    public static final int row_webtoon_wish_component = 0x7f0e0268;
    public static final int select_dialog_item_material = 0x7f0e0269;
    public static final int select_dialog_multichoice_material = 0x7f0e026a;
    public static final int select_dialog_singlechoice_material = 0x7f0e026b;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e026c;
    /**
     * This group uses the contiguous lower halves 0x026e through 0x027f, with one number skipped
     * before it after support_simple_spinner_dropdown_item at 0x026c. The values run straight on
     * through toolbar_menu_item and tooltip_textview with no further gaps.
     */
    public static final int test_action_chip = 0x7f0e026e;
    public static final int test_chip_zero_corner_radius = 0x7f0e026f;
    public static final int test_design_checkbox = 0x7f0e0270;
    public static final int test_design_radiobutton = 0x7f0e0271;
    public static final int test_exposed_dropdown_menu = 0x7f0e0272;
    public static final int test_navigation_bar_item_layout = 0x7f0e0273;
    public static final int test_reflow_chipgroup = 0x7f0e0274;
    public static final int test_toolbar = 0x7f0e0275;
    public static final int test_toolbar_custom_background = 0x7f0e0276;
    public static final int test_toolbar_elevation = 0x7f0e0277;
    public static final int test_toolbar_surface = 0x7f0e0278;
    public static final int text_view_with_line_height_from_appearance = 0x7f0e0279;
    public static final int text_view_with_line_height_from_layout = 0x7f0e027a;
    public static final int text_view_with_line_height_from_style = 0x7f0e027b;
    public static final int text_view_with_theme_line_height = 0x7f0e027c;
    public static final int text_view_without_line_height = 0x7f0e027d;
    public static final int toolbar_menu_item = 0x7f0e027e;
    public static final int tooltip_textview = 0x7f0e027f;
    /**
     * From here to the end, the values are sparse. Gaps of one to four numbers separate many
     * neighbouring fields. For example, view_banner_cell is 0x0282 and view_best_comment_cell is
     * 0x0284, so 0x0283 is unassigned.
     */
    public static final int view_ads_banner_cell = 0x7f0e0281;
    public static final int view_banner_cell = 0x7f0e0282;
    public static final int view_best_comment_cell = 0x7f0e0284;
    public static final int view_bottom_nav_badge = 0x7f0e0286;
    public static final int view_bottom_sheet_top = 0x7f0e0289;
    public static final int view_cash_button = 0x7f0e028a;
    public static final int view_cash_image = 0x7f0e028b;
    public static final int view_category_cell = 0x7f0e028c;
    public static final int view_checkable_circle_cell = 0x7f0e028f;
    public static final int view_chip_group = 0x7f0e0290;
    public static final int view_circle_cell = 0x7f0e0291;
    public static final int view_comment_cell = 0x7f0e0292;
    public static final int view_compose_item = 0x7f0e0294;
    public static final int view_content_page_header = 0x7f0e0295;
    public static final int view_episode_cell = 0x7f0e0299;
    public static final int view_episode_cell_skeleton = 0x7f0e029a;
    public static final int view_episode_selector = 0x7f0e029b;
    public static final int view_error_page = 0x7f0e029c;
    public static final int view_extra_large_portrait_cell = 0x7f0e029d;
    public static final int view_grid_row = 0x7f0e029e;
    public static final int view_grid_section = 0x7f0e029f;
    public static final int view_home_large_cell = 0x7f0e02a1;
    public static final int view_jumbotron_cell = 0x7f0e02a4;
    public static final int view_keep_button = 0x7f0e02a5;
    public static final int view_landscape_cell = 0x7f0e02a6;
    public static final int view_list_item = 0x7f0e02aa;
    public static final int view_list_page_header = 0x7f0e02ab;
    public static final int view_loading = 0x7f0e02ac;
    public static final int view_loading_profile = 0x7f0e02ad;
    public static final int view_malt_button = 0x7f0e02b1;
    public static final int view_malt_mv_cell = 0x7f0e02b3;
    public static final int view_malt_row = 0x7f0e02b4;
    public static final int view_malt_section_header = 0x7f0e02b5;
    public static final int view_malt_tab_bar = 0x7f0e02b6;
    public static final int view_malt_webtoon_wish_row = 0x7f0e02b7;
    public static final int view_menu_icon = 0x7f0e02b9;
    public static final int view_menu_text = 0x7f0e02ba;
    public static final int view_notice_image = 0x7f0e02bd;
    public static final int view_party_horizontal_row = 0x7f0e02bf;
    public static final int view_party_row = 0x7f0e02c0;
    public static final int view_party_time_picker = 0x7f0e02c1;
    public static final int view_portrait_cell = 0x7f0e02c6;
    public static final int view_profile_image = 0x7f0e02ca;
    public static final int view_profile_image_non_login = 0x7f0e02cb;
    public static final int view_rank_cell_landscape = 0x7f0e02ce;
    public static final int view_rank_cell_portrait = 0x7f0e02cf;
    public static final int view_rating_cell = 0x7f0e02d0;
    public static final int view_rec_logic_cell = 0x7f0e02d3;
    public static final int view_resume_cell = 0x7f0e02d4;
    public static final int view_resume_cell_landscape = 0x7f0e02d5;
    public static final int view_row_section = 0x7f0e02d6;
    public static final int view_square_cell = 0x7f0e02dc;
    public static final int view_square_list_cell = 0x7f0e02dd;
    public static final int view_summary = 0x7f0e02df;
    public static final int view_tag_cell = 0x7f0e02e0;
    public static final int view_tag_landscape_cell = 0x7f0e02e1;
    public static final int view_text_cell = 0x7f0e02e2;
    public static final int view_ticket_bottom = 0x7f0e02e4;
    public static final int view_ticket_button = 0x7f0e02e5;
    public static final int view_ticket_top = 0x7f0e02e6;
    public static final int view_track_cell = 0x7f0e02e8;
    public static final int view_track_header = 0x7f0e02e9;
    /**
     * view_unknown_cell is 0x7f0e0308, and the field above, view_track_header, is 0x7f0e02e9. The
     * difference is 0x1f, or 31, so 30 numbers are unassigned before this value.
     */
    public static final int view_unknown_cell = 0x7f0e0308;
    /**
     * This is the highest value in the table, 0x7f0e030d. Every value lies below 0x80000000, so
     * each one is a positive Java int. Ordering comparisons between these ids with < and > give
     * the same result as comparing the unsigned numbers.
     */
    public static final int webtoon_carousel_button = 0x7f0e030d;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // These four assignments run once, in this order, when LayoutIds is initialized. The Java
        // compiler requires each blank final static field to be assigned exactly once here. A new
        // field declared without an initializer fails to compile unless it is assigned in this
        // block, and assigning one of these four a second time also fails.
        frag_theater_adult_plus = 0x7f0e0146;
        frag_theater_home = 0x7f0e0147;
        fragment_theater = 0x7f0e016a;
        // This is the last assignment. When it finishes, all four blank finals hold their values.
        // Class initialization completes before any other class can read them, so no caller ever
        // sees the default zero for these fields.
        item_theater_footer = 0x7f0e019a;
    }
}
