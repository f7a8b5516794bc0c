/*
 * Holds a flat table of named int values, one public static final field per name, which other code
 * reads as LayoutIds followed by the field name. Most fields have a literal initializer, so they
 * are compile-time constants that the Java compiler copies into every class that reads them. Three
 * fields, dialog_reward, dialog_user_cert and layout_reward_header, are blank finals set in the
 * static block at the end, so reads of them go through this class and trigger its initialization
 * first. In declaration order each value is larger than the one before, from 2131623936 up to
 * 2131624717, so no two fields share a value. The class keeps no other state and needs no call
 * order.
 */
package app.resources5;

/**
 * The final modifier only blocks subclassing; every member is static, so callers use the class
 * name and never need an instance of it.
 */
public final class LayoutIds {
    /**
     * This is the first and smallest value in the table. The abc_ names that follow count up by
     * exactly one, so abc_tooltip, the 28th of them, is 2131623936 + 27 = 2131623963.
     */
    public static final int abc_action_bar_title_item = 2131623936;

    /**
     * Because this initializer is a constant expression, a class compiled against it stores
     * 2131623937 itself. After any literal here is edited, every class that reads that field must
     * be recompiled, or it keeps using the old number.
     */
    public static final int abc_action_bar_up_container = 2131623937;

    public static final int abc_action_menu_item_layout = 2131623938;

    public static final int abc_action_menu_layout = 2131623939;

    public static final int abc_action_mode_bar = 2131623940;

    public static final int abc_action_mode_close_item_material = 2131623941;

    public static final int abc_activity_chooser_view = 2131623942;

    public static final int abc_activity_chooser_view_list_item = 2131623943;

    public static final int abc_alert_dialog_button_bar_material = 2131623944;

    public static final int abc_alert_dialog_material = 2131623945;

    public static final int abc_alert_dialog_title_material = 2131623946;

    public static final int abc_cascading_menu_item_layout = 2131623947;

    public static final int abc_dialog_title_material = 2131623948;

    public static final int abc_expanded_menu_layout = 2131623949;

    public static final int abc_list_menu_item_checkbox = 2131623950;

    public static final int abc_list_menu_item_icon = 2131623951;

    public static final int abc_list_menu_item_layout = 2131623952;

    public static final int abc_list_menu_item_radio = 2131623953;

    public static final int abc_popup_menu_header_item_layout = 2131623954;

    public static final int abc_popup_menu_item_layout = 2131623955;

    public static final int abc_screen_content_include = 2131623956;

    public static final int abc_screen_simple = 2131623957;

    public static final int abc_screen_simple_overlay_action_mode = 2131623958;

    public static final int abc_screen_toolbar = 2131623959;

    public static final int abc_search_dropdown_item_icons_2line = 2131623960;

    public static final int abc_search_view = 2131623961;

    public static final int abc_select_dialog_material = 2131623962;

    public static final int abc_tooltip = 2131623963;

    /**
     * The acb_ group continues the run straight on from abc_tooltip, since 2131623963 + 1 =
     * 2131623964.
     */
    public static final int acb_library_component_adsvise_container_banner_house = 2131623964;

    public static final int acb_library_component_adsvise_container_banner_native = 2131623965;

    /**
     * Digits such as 300x250 are only part of the name; nothing in this class reads or parses
     * them.
     */
    public static final int acb_library_component_adsvise_container_interstitial_box_300x250 = 2131623966;

    public static final int acb_library_component_adsvise_container_interstitial_house_320x480 = 2131623967;

    public static final int acb_library_component_adsvise_container_interstitial_native_320x480 = 2131623968;

    public static final int acb_library_component_adsvise_container_native = 2131623969;

    public static final int acb_library_component_adsvise_viewer_interstitial = 2131623970;

    /**
     * This field ends the first unbroken run at 2131623971.
     */
    public static final int acb_unit_adcash_banner_view = 2131623971;

    /**
     * The sequence jumps here from 2131623971 to 2131624015, so no field in this class holds any
     * of the 43 values between them. Code that maps a number back to a name by scanning these
     * fields finds nothing for those values.
     */
    public static final int base_compose_view = 2131624015;

    public static final int base_landscape_cell = 2131624016;

    public static final int base_portrait_cell = 2131624017;

    public static final int base_square_grid_cell = 2131624018;

    /**
     * The browser_ pair takes 2131624019 and 2131624020, directly after base_square_grid_cell's
     * 2131624018.
     */
    public static final int browser_actions_context_menu_page = 2131624019;

    public static final int browser_actions_context_menu_row = 2131624020;

    /**
     * The bst_ names occupy 2131624021 through 2131624067, one value per field with no gaps, which
     * makes 47 fields in all.
     */
    public static final int bst_activity_campaign = 2131624021;

    public static final int bst_activity_error = 2131624022;

    public static final int bst_activity_external_point_exchange = 2131624023;

    public static final int bst_activity_gifticon = 2131624024;

    public static final int bst_activity_gifticon_list = 2131624025;

    public static final int bst_activity_home = 2131624026;

    public static final int bst_activity_in_app_message = 2131624027;

    public static final int bst_activity_point_redemption_history = 2131624028;

    public static final int bst_activity_referral = 2131624029;

    public static final int bst_attendance_campaign_v2_view = 2131624030;

    public static final int bst_attendance_campaign_view = 2131624031;

    public static final int bst_banner_item = 2131624032;

    public static final int bst_bottom_sheet_dialog = 2131624033;

    public static final int bst_bottom_sheet_dialog_item = 2131624034;

    public static final int bst_boxed_information_view = 2131624035;

    public static final int bst_calendar_sequence_view = 2131624036;

    public static final int bst_calendar_view = 2131624037;

    public static final int bst_campaign_action = 2131624038;

    public static final int bst_campaign_info = 2131624039;

    public static final int bst_campaign_notice = 2131624040;

    public static final int bst_campaign_result_view = 2131624041;

    public static final int bst_campaign_reward_dialog = 2131624042;

    public static final int bst_error_view = 2131624043;

    public static final int bst_fragment_banner = 2131624044;

    public static final int bst_fragment_campaign_list = 2131624045;

    public static final int bst_fragment_gifticon_list = 2131624046;

    public static final int bst_fragment_my_rewards = 2131624047;

    public static final int bst_fragment_point_redemption_history = 2131624048;

    public static final int bst_image_banner_item = 2131624049;

    public static final int bst_in_app_message_item = 2131624050;

    public static final int bst_item_calendar_cell = 2131624051;

    public static final int bst_item_campaign = 2131624052;

    public static final int bst_item_gifticon = 2131624053;

    public static final int bst_item_point_redemption_history = 2131624054;

    public static final int bst_opt_in_marketing_campaign_view = 2131624055;

    public static final int bst_page_entry_view = 2131624056;

    public static final int bst_point_fragment = 2131624057;

    public static final int bst_pop_up_dialog = 2131624058;

    public static final int bst_referral_campaign_view = 2131624059;

    public static final int bst_ribbon_banner = 2131624060;

    public static final int bst_secret_reward = 2131624061;

    public static final int bst_secret_reward_item = 2131624062;

    public static final int bst_stamp_campaign_view = 2131624063;

    public static final int bst_stamp_item = 2131624064;

    public static final int bst_toast = 2131624065;

    public static final int bst_toolbar = 2131624066;

    public static final int bst_tooltip_layout = 2131624067;

    /**
     * The buzz_ names continue without a gap from 2131624068 to 2131624090, which is 23 fields.
     */
    public static final int buzz_adn_ad_loader_view_adpopcorn_ssp_native_banner = 2131624068;

    public static final int buzz_banner_view_layout = 2131624069;

    public static final int buzz_banner_view_wrapper_layout = 2131624070;

    public static final int buzz_base_banner_view_wrapper_layout = 2131624071;

    public static final int buzz_base_view_permission_dialog = 2131624072;

    public static final int buzz_base_view_privacy_policy_fragment = 2131624073;

    public static final int buzz_extauth_comeback_dummy_activity = 2131624074;

    public static final int buzz_extauth_dummy_activity = 2131624075;

    public static final int buzz_extauth_error_fragment = 2131624076;

    public static final int buzz_extauth_fragment = 2131624077;

    public static final int buzz_extauth_loading_fragment = 2131624078;

    public static final int buzz_extauth_login_multiple_providers_fragment = 2131624079;

    public static final int buzz_extauth_login_single_provider_fragment = 2131624080;

    public static final int buzz_extauth_provider_item = 2131624081;

    public static final int buzz_interstitial_fragment_interstitial_ad = 2131624082;

    public static final int buzz_interstitial_view_interstitial_ad_link = 2131624083;

    public static final int buzz_interstitial_view_interstitial_ad_pager_item = 2131624084;

    public static final int buzz_interstitial_view_pager_ads = 2131624085;

    public static final int buzz_native_overlay_view = 2131624086;

    public static final int buzz_native_overlay_view_banner_style = 2131624087;

    public static final int buzz_native_overlay_view_default = 2131624088;

    public static final int buzz_native_view_cta = 2131624089;

    public static final int buzz_native_view_ticker = 2131624090;

    /**
     * The zenvitec_ names sit between buzz_ and bz_browser_ instead of in alphabetical place, but
     * the values still rise by one at each step (2131624090 to 2131624091). The numbers therefore
     * follow declaration order, not name order. The group has 48 fields, ending at 2131624138.
     */
    public static final int zenvitec_activity_zenvitec_bottom_sheet = 2131624091;

    public static final int zenvitec_activity_zenvitec_bottom_sheet_wrap_content = 2131624092;

    public static final int zenvitec_feed_activity_benefit_hub = 2131624093;

    public static final int zenvitec_feed_activity_lucky_box = 2131624094;

    public static final int zenvitec_feed_exit_interstitial_dialog = 2131624095;

    public static final int zenvitec_feed_fragment_benefit_hub = 2131624096;

    public static final int zenvitec_feed_fragment_benefit_hub_ad_id_changed_dialog = 2131624097;

    public static final int zenvitec_feed_fragment_benefit_hub_base_reward_dialog = 2131624098;

    public static final int zenvitec_feed_fragment_benefit_hub_default_header = 2131624099;

    public static final int zenvitec_feed_fragment_benefit_hub_error_view = 2131624100;

    public static final int zenvitec_feed_fragment_benefit_hub_event_zone_item = 2131624101;

    public static final int zenvitec_feed_fragment_benefit_hub_filter_item = 2131624102;

    public static final int zenvitec_feed_fragment_benefit_hub_fullscreen_error_view = 2131624103;

    public static final int zenvitec_feed_fragment_benefit_hub_item_ad = 2131624104;

    public static final int zenvitec_feed_fragment_benefit_hub_item_article = 2131624105;

    public static final int zenvitec_feed_fragment_benefit_hub_item_dynamic_banner = 2131624106;

    public static final int zenvitec_feed_fragment_benefit_hub_item_footer = 2131624107;

    public static final int zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial = 2131624108;

    public static final int zenvitec_feed_fragment_benefit_hub_modal_close_button = 2131624109;

    public static final int zenvitec_feed_fragment_benefit_hub_more_point_view = 2131624110;

    public static final int zenvitec_feed_fragment_benefit_hub_naviagation_bar = 2131624111;

    public static final int zenvitec_feed_fragment_benefit_hub_pop_enable_dialog = 2131624112;

    public static final int zenvitec_feed_fragment_benefit_hub_profile_banner = 2131624113;

    public static final int zenvitec_feed_fragment_benefit_hub_profile_banner_year_item = 2131624114;

    public static final int zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog = 2131624115;

    public static final int zenvitec_feed_fragment_benefit_hub_scroll_to_top_view = 2131624116;

    public static final int zenvitec_feed_fragment_benefit_hub_toast = 2131624117;

    public static final int zenvitec_feed_fragment_bottom_sheet = 2131624118;

    public static final int zenvitec_feed_fragment_inapp_landing = 2131624119;

    public static final int zenvitec_feed_fragment_settings = 2131624120;

    public static final int zenvitec_feed_lucky_box_consecutive_reward_dialog = 2131624121;

    public static final int zenvitec_feed_lucky_box_cpc_cta_view = 2131624122;

    public static final int zenvitec_feed_lucky_box_horizontal_feed_fragment = 2131624123;

    public static final int zenvitec_feed_lucky_box_horizontal_feed_item = 2131624124;

    public static final int zenvitec_feed_view_feed_ad = 2131624125;

    public static final int zenvitec_feed_view_feed_adn_banner = 2131624126;

    public static final int zenvitec_feed_view_feed_article = 2131624127;

    public static final int zenvitec_feed_view_feed_banner = 2131624128;

    public static final int zenvitec_feed_view_feed_dynamic_banner = 2131624129;

    public static final int zenvitec_feed_view_feed_error = 2131624130;

    public static final int zenvitec_feed_view_feed_error_retry = 2131624131;

    public static final int zenvitec_feed_view_feed_header = 2131624132;

    public static final int zenvitec_feed_view_feed_sdk_ad = 2131624133;

    public static final int zenvitec_feed_view_feed_sdk_ad_container = 2131624134;

    public static final int zenvitec_feed_view_feed_shopping_ad = 2131624135;

    public static final int zenvitec_feed_view_feed_toolbar_menu_item = 2131624136;

    public static final int zenvitec_feed_view_html_ad = 2131624137;

    public static final int zenvitec_view_cta_view = 2131624138;

    /**
     * The bz_browser_ group resumes at 2131624139, one past zenvitec_view_cta_view, and ends at
     * 2131624142.
     */
    public static final int bz_browser_activity_bz_browser = 2131624139;

    public static final int bz_browser_fragment_bz_browser = 2131624140;

    public static final int bz_browser_landing_reward_guide_dialog = 2131624141;

    public static final int bz_browser_reward_progress_layout = 2131624142;

    /**
     * custom_dialog is 2131624150, which leaves 2131624143 through 2131624149 without a field in
     * this class.
     */
    public static final int custom_dialog = 2131624150;

    /**
     * The design_ group starts at 2131624152; 2131624151 has no field here.
     */
    public static final int design_bottom_navigation_item = 2131624152;

    public static final int design_bottom_sheet_dialog = 2131624153;

    public static final int design_layout_snackbar = 2131624154;

    public static final int design_layout_snackbar_include = 2131624155;

    public static final int design_layout_tab_icon = 2131624156;

    public static final int design_layout_tab_text = 2131624157;

    public static final int design_menu_item_action_area = 2131624158;

    public static final int design_navigation_item = 2131624159;

    public static final int design_navigation_item_header = 2131624160;

    public static final int design_navigation_item_separator = 2131624161;

    public static final int design_navigation_item_subheader = 2131624162;

    public static final int design_navigation_menu = 2131624163;

    public static final int design_navigation_menu_item = 2131624164;

    public static final int design_text_input_end_icon = 2131624165;

    public static final int design_text_input_start_icon = 2131624166;

    /**
     * dialog_integration comes after a gap following design_text_input_start_icon, with values
     * going from 2131624166 to 2131624170.
     */
    public static final int dialog_integration = 2131624170;

    /**
     * This is a blank final. Its value, 2131624184, is given only in the static block at the end,
     * so it is not a compile-time constant: it cannot serve as a switch case label and is not
     * copied into reading classes. The compiler also requires exactly one assignment to it before
     * that block ends.
     */
    public static final int dialog_reward;

    /**
     * dialog_ticket has a literal initializer, so it is a constant again. Its value 2131624191
     * lies between dialog_reward's 2131624184 and dialog_user_cert's 2131624196, so the ascending
     * order holds across both kinds of field.
     */
    public static final int dialog_ticket = 2131624191;

    /**
     * This is another blank final, set to 2131624196 in the static block. Moving that value into
     * this declaration would make it a compile-time constant and change how every reader compiles
     * against it.
     */
    public static final int dialog_user_cert;

    /**
     * The exo_ values run from 2131624197 to 2131624206, ten fields that start right after
     * dialog_user_cert's 2131624196.
     */
    public static final int exo_legacy_player_control_view = 2131624197;

    public static final int exo_list_divider = 2131624198;

    public static final int exo_player_control_ffwd_button = 2131624199;

    public static final int exo_player_control_rewind_button = 2131624200;

    public static final int exo_player_control_view = 2131624201;

    public static final int exo_player_view = 2131624202;

    public static final int exo_styled_settings_list = 2131624203;

    public static final int exo_styled_settings_list_item = 2131624204;

    public static final int exo_styled_sub_settings_list_item = 2131624205;

    public static final int exo_track_selection_dialog = 2131624206;

    /**
     * From here the values thin out. frag_loading is 2131624226 and frag_web_view is 2131624293, a
     * step of 67, so most numbers in this stretch have no field.
     */
    public static final int frag_loading = 2131624226;

    public static final int frag_web_view = 2131624293;

    public static final int grid_section_component = 2131624301;

    public static final int ime_base_split_test_activity = 2131624302;

    public static final int ime_secondary_split_test_activity = 2131624303;

    public static final int input_method_extract_view = 2131624304;

    /**
     * The item_ fields take values from 2131624305 to 2131624361 with holes. For example,
     * item_banner_cell is 2131624305 and the next field, item_category_text_cell, is 2131624309;
     * the numbers skipped between them have no field.
     */
    public static final int item_banner_cell = 2131624305;

    public static final int item_category_text_cell = 2131624309;

    public static final int item_cell_badge = 2131624310;

    public static final int item_circle_cell = 2131624312;

    public static final int item_feature_badge = 2131624315;

    public static final int item_filter_tab = 2131624316;

    public static final int item_home_large_cell = 2131624319;

    public static final int item_jumbotron_cell = 2131624320;

    public static final int item_list_item_cell = 2131624321;

    /**
     * item_portrait_cell is 2131624330, nine above item_list_item_cell's 2131624321.
     */
    public static final int item_portrait_cell = 2131624330;

    public static final int item_rank_cell = 2131624333;

    public static final int item_rating_cell = 2131624334;

    public static final int item_resume_cell = 2131624335;

    public static final int item_square_cell = 2131624339;

    public static final int item_square_list_cell = 2131624340;

    public static final int item_tab = 2131624342;

    public static final int item_tag_cell = 2131624343;

    public static final int item_tag_landscape_cell = 2131624344;

    public static final int item_text_cell = 2131624345;

    public static final int item_top_navi_tab = 2131624347;

    public static final int item_viewer_controller = 2131624360;

    public static final int item_webtoon_carousel_cell = 2131624361;

    /**
     * This is the third blank final, set to 2131624363 in the static block. That value falls
     * between item_webtoon_carousel_cell's 2131624361 and layout_tab's 2131624365, so it keeps its
     * place when the fields are sorted by value.
     */
    public static final int layout_reward_header;

    public static final int layout_tab = 2131624365;

    /**
     * The m3_ group starts at 2131624428, a step of 63 from layout_tab's 2131624365.
     */
    public static final int m3_alert_dialog = 2131624428;

    public static final int m3_alert_dialog_actions = 2131624429;

    public static final int m3_alert_dialog_title = 2131624430;

    public static final int m3_auto_complete_simple_item = 2131624431;

    /**
     * The malt_ names form one unbroken run of 32 fields, from 2131624432 through 2131624463.
     */
    public static final int malt_bottom_sheet_dialog_button = 2131624432;

    public static final int malt_card_cell = 2131624433;

    public static final int malt_content_page_header = 2131624434;

    public static final int malt_content_page_header_module_view_progress = 2131624435;

    public static final int malt_content_page_recommend_cell = 2131624436;

    /**
     * malt_dailog_bottom_sheet (2131624437) and the next field, malt_dialog_bottom_sheet
     * (2131624438), differ in both spelling and value. They are two separate fields, and one
     * cannot stand in for the other.
     */
    public static final int malt_dailog_bottom_sheet = 2131624437;

    public static final int malt_dialog_bottom_sheet = 2131624438;

    public static final int malt_episode_cell_skeleton = 2131624439;

    public static final int malt_episode_selector = 2131624440;

    public static final int malt_filter_tab_bar = 2131624441;

    public static final int malt_item_best_comment_cell = 2131624442;

    public static final int malt_item_chip_choice = 2131624443;

    public static final int malt_item_chip_input = 2131624444;

    public static final int malt_item_comment_cell = 2131624445;

    public static final int malt_item_episode_cell = 2131624446;

    public static final int malt_item_extra_large_portrait_cell = 2131624447;

    public static final int malt_item_landscape_cell = 2131624448;

    public static final int malt_item_mv_cell = 2131624449;

    public static final int malt_item_rec_logic_cell = 2131624450;

    public static final int malt_item_track_cell = 2131624451;

    public static final int malt_keep_button = 2131624452;

    public static final int malt_scrollable_filter_top_navigation = 2131624453;

    public static final int malt_section_header = 2131624454;

    public static final int malt_selector_disable_item = 2131624455;

    public static final int malt_selector_disable_large_item = 2131624456;

    public static final int malt_selector_item = 2131624457;

    public static final int malt_selector_large_item = 2131624458;

    public static final int malt_toolbar = 2131624459;

    public static final int malt_top_navigation = 2131624460;

    public static final int malt_track_header = 2131624461;

    public static final int malt_viewer_controller = 2131624462;

    public static final int malt_wish_icon_button = 2131624463;

    /**
     * The material_ fields run without gaps from 2131624464 to 2131624477, which is 14 values.
     */
    public static final int material_chip_input_combo = 2131624464;

    public static final int material_clock_display = 2131624465;

    public static final int material_clock_display_divider = 2131624466;

    public static final int material_clock_period_toggle = 2131624467;

    public static final int material_clock_period_toggle_land = 2131624468;

    public static final int material_clockface_textview = 2131624469;

    public static final int material_clockface_view = 2131624470;

    public static final int material_radial_view_group = 2131624471;

    public static final int material_textinput_timepicker = 2131624472;

    public static final int material_time_chip = 2131624473;

    public static final int material_time_input = 2131624474;

    public static final int material_timepicker = 2131624475;

    public static final int material_timepicker_dialog = 2131624476;

    public static final int material_timepicker_textinput_display = 2131624477;

    /**
     * The nine media3_ fields take 2131624478 through 2131624486.
     */
    public static final int media3_notification_media_action = 2131624478;

    public static final int media3_notification_media_cancel_action = 2131624479;

    public static final int media3_notification_template_big_media = 2131624480;

    public static final int media3_notification_template_big_media_custom = 2131624481;

    public static final int media3_notification_template_big_media_narrow = 2131624482;

    public static final int media3_notification_template_big_media_narrow_custom = 2131624483;

    public static final int media3_notification_template_lines_media = 2131624484;

    public static final int media3_notification_template_media = 2131624485;

    public static final int media3_notification_template_media_custom = 2131624486;

    /**
     * The mtrl_ group starts at 2131624502, so 2131624487 through 2131624501 have no field here.
     * It then runs 30 fields without gaps up to 2131624531.
     */
    public static final int mtrl_alert_dialog = 2131624502;

    public static final int mtrl_alert_dialog_actions = 2131624503;

    public static final int mtrl_alert_dialog_title = 2131624504;

    public static final int mtrl_alert_select_dialog_item = 2131624505;

    public static final int mtrl_alert_select_dialog_multichoice = 2131624506;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131624507;

    public static final int mtrl_auto_complete_simple_item = 2131624508;

    public static final int mtrl_calendar_day = 2131624509;

    public static final int mtrl_calendar_day_of_week = 2131624510;

    public static final int mtrl_calendar_days_of_week = 2131624511;

    public static final int mtrl_calendar_horizontal = 2131624512;

    public static final int mtrl_calendar_month = 2131624513;

    public static final int mtrl_calendar_month_labeled = 2131624514;

    public static final int mtrl_calendar_month_navigation = 2131624515;

    public static final int mtrl_calendar_months = 2131624516;

    public static final int mtrl_calendar_vertical = 2131624517;

    public static final int mtrl_calendar_year = 2131624518;

    public static final int mtrl_layout_snackbar = 2131624519;

    public static final int mtrl_layout_snackbar_include = 2131624520;

    public static final int mtrl_navigation_rail_item = 2131624521;

    public static final int mtrl_picker_actions = 2131624522;

    public static final int mtrl_picker_dialog = 2131624523;

    public static final int mtrl_picker_fullscreen = 2131624524;

    public static final int mtrl_picker_header_dialog = 2131624525;

    public static final int mtrl_picker_header_fullscreen = 2131624526;

    public static final int mtrl_picker_header_selection_text = 2131624527;

    public static final int mtrl_picker_header_title_text = 2131624528;

    public static final int mtrl_picker_header_toggle = 2131624529;

    public static final int mtrl_picker_text_input_date = 2131624530;

    public static final int mtrl_picker_text_input_date_range = 2131624531;

    /**
     * The notification_ fields take the 15 consecutive values from 2131624534 to 2131624548.
     */
    public static final int notification_action = 2131624534;

    public static final int notification_action_tombstone = 2131624535;

    public static final int notification_media_action = 2131624536;

    public static final int notification_media_cancel_action = 2131624537;

    public static final int notification_template_big_media = 2131624538;

    public static final int notification_template_big_media_custom = 2131624539;

    public static final int notification_template_big_media_narrow = 2131624540;

    public static final int notification_template_big_media_narrow_custom = 2131624541;

    public static final int notification_template_custom_big = 2131624542;

    public static final int notification_template_icon_group = 2131624543;

    public static final int notification_template_lines_media = 2131624544;

    public static final int notification_template_media = 2131624545;

    public static final int notification_template_media_custom = 2131624546;

    public static final int notification_template_part_chronometer = 2131624547;

    public static final int notification_template_part_time = 2131624548;

    /**
     * row_section_component is 2131624551, two above notification_template_part_time's 2131624548.
     */
    public static final int row_section_component = 2131624551;

    public static final int row_webtoon_wish_component = 2131624552;

    public static final int select_dialog_item_material = 2131624553;

    public static final int select_dialog_multichoice_material = 2131624554;

    public static final int select_dialog_singlechoice_material = 2131624555;

    public static final int support_simple_spinner_dropdown_item = 2131624556;

    /**
     * The test_ names are ordinary public constants like the rest, since the class gives no field
     * special handling. They hold the 11 values from 2131624558 to 2131624568.
     */
    public static final int test_action_chip = 2131624558;

    public static final int test_chip_zero_corner_radius = 2131624559;

    public static final int test_design_checkbox = 2131624560;

    public static final int test_design_radiobutton = 2131624561;

    public static final int test_exposed_dropdown_menu = 2131624562;

    public static final int test_navigation_bar_item_layout = 2131624563;

    public static final int test_reflow_chipgroup = 2131624564;

    public static final int test_toolbar = 2131624565;

    public static final int test_toolbar_custom_background = 2131624566;

    public static final int test_toolbar_elevation = 2131624567;

    public static final int test_toolbar_surface = 2131624568;

    /**
     * The five text_view_ fields take 2131624569 through 2131624573, directly after
     * test_toolbar_surface.
     */
    public static final int text_view_with_line_height_from_appearance = 2131624569;

    public static final int text_view_with_line_height_from_layout = 2131624570;

    public static final int text_view_with_line_height_from_style = 2131624571;

    public static final int text_view_with_theme_line_height = 2131624572;

    public static final int text_view_without_line_height = 2131624573;

    /**
     * The view_ fields span 2131624580 to 2131624681 with frequent holes. For example,
     * view_best_comment_cell is 2131624580 and view_bottom_nav_badge is 2131624582.
     */
    public static final int view_best_comment_cell = 2131624580;

    public static final int view_bottom_nav_badge = 2131624582;

    public static final int view_bottom_sheet_top = 2131624585;

    public static final int view_cash_button = 2131624586;

    public static final int view_cash_image = 2131624587;

    public static final int view_category_cell = 2131624588;

    public static final int view_checkable_circle_cell = 2131624591;

    public static final int view_circle_cell = 2131624593;

    public static final int view_comment_cell = 2131624594;

    public static final int view_content_page_header = 2131624597;

    public static final int view_episode_cell = 2131624601;

    public static final int view_episode_cell_skeleton = 2131624602;

    public static final int view_episode_selector = 2131624603;

    public static final int view_error_page = 2131624604;

    public static final int view_grid_row = 2131624606;

    public static final int view_grid_section = 2131624607;

    public static final int view_keep_button = 2131624613;

    public static final int view_landscape_cell = 2131624614;

    public static final int view_list_page_header = 2131624619;

    /**
     * view_loading (2131624620) and view_loading_profile (2131624621) are adjacent values,
     * although they are separate fields.
     */
    public static final int view_loading = 2131624620;

    public static final int view_loading_profile = 2131624621;

    public static final int view_malt_button = 2131624625;

    public static final int view_malt_mv_cell = 2131624627;

    public static final int view_malt_row = 2131624628;

    public static final int view_malt_section_header = 2131624629;

    public static final int view_malt_tab_bar = 2131624630;

    public static final int view_malt_webtoon_wish_row = 2131624631;

    public static final int view_menu_icon = 2131624633;

    public static final int view_menu_text = 2131624634;

    public static final int view_notice_image = 2131624637;

    /**
     * view_profile_image is 2131624650, 13 above view_notice_image's 2131624637.
     */
    public static final int view_profile_image = 2131624650;

    public static final int view_profile_image_non_login = 2131624651;

    public static final int view_rating_cell = 2131624656;

    public static final int view_rec_logic_cell = 2131624659;

    public static final int view_row_section = 2131624662;

    /**
     * view_text_cell is 2131624674, 12 above view_row_section's 2131624662.
     */
    public static final int view_text_cell = 2131624674;

    public static final int view_ticket_bottom = 2131624676;

    public static final int view_ticket_button = 2131624677;

    public static final int view_ticket_top = 2131624678;

    public static final int view_track_cell = 2131624680;

    public static final int view_track_header = 2131624681;

    /**
     * This is the last and largest field at 2131624717, 36 above view_track_header's 2131624681.
     * Every value in the class fits well within int, whose maximum is 2147483647.
     */
    public static final int webtoon_carousel_button = 2131624717;

    static {
        // This block runs once, when the class is initialized, and gives each of the three blank
        // finals its only assignment. Removing any of these statements, or assigning one of the
        // fields twice, is a compile error. A read of these fields from another class triggers
        // this initialization first.
        dialog_reward = 2131624184;
        // dialog_user_cert gets 2131624196 here, the value just below
        // exo_legacy_player_control_view's 2131624197.
        dialog_user_cert = 2131624196;
        // layout_reward_header gets 2131624363. The order of these three statements does not
        // matter, since none of them reads another field.
        layout_reward_header = 2131624363;
    }
}
