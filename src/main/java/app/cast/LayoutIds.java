/*
 * Gives fixed int identifiers to a long list of named layouts, so other code can refer to a layout
 * by a constant name instead of a raw number. The class holds only static int fields and no
 * methods; callers simply read a field by its name. Every value shares the upper half 0x7f0d, and
 * the fields are declared in strictly ascending order of value, so no two names share an
 * identifier, even though many low-half numbers are skipped. All fields but one get their value in
 * their declaration. The exception is assigned in the static initializer at the end, which changes
 * how the compiler and class loading treat it.
 */
package app.cast;

/**
 * Being final, the class cannot be subclassed. It carries no instance state, so every use reads a
 * static field through the class name, and nothing in the class computes or checks these values at
 * run time.
 */
public final class LayoutIds
{
  /**
   * A field like this, static final with a literal initializer, is a compile-time constant. The
   * compiler copies the number into every class that reads it, so if a value here changes, callers
   * compiled earlier keep the old number until they are rebuilt too. Reading such a field also
   * does not trigger initialization of this class.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0000;

  public static final int abc_action_bar_up_container = 0x7f0d0001;

  public static final int abc_action_menu_item_layout = 0x7f0d0002;

  public static final int abc_action_menu_layout = 0x7f0d0003;

  public static final int abc_action_mode_bar = 0x7f0d0004;

  public static final int abc_action_mode_close_item_material = 0x7f0d0005;

  public static final int abc_activity_chooser_view = 0x7f0d0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static final int abc_alert_dialog_material = 0x7f0d0009;

  /**
   * The low half 0x000a is decimal 10, so this is the eleventh entry of the run that starts at
   * 0x7f0d0000. That run has no holes through 0x7f0d0023, 36 entries in all, so within it each
   * value is the first value plus the entry's position. Across the whole class that no longer
   * holds.
   */
  public static final int abc_alert_dialog_title_material = 0x7f0d000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static final int abc_dialog_title_material = 0x7f0d000c;

  public static final int abc_expanded_menu_layout = 0x7f0d000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static final int abc_list_menu_item_icon = 0x7f0d000f;

  public static final int abc_list_menu_item_layout = 0x7f0d0010;

  public static final int abc_list_menu_item_radio = 0x7f0d0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static final int abc_popup_menu_item_layout = 0x7f0d0013;

  public static final int abc_screen_content_include = 0x7f0d0014;

  public static final int abc_screen_simple = 0x7f0d0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static final int abc_screen_toolbar = 0x7f0d0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static final int abc_search_view = 0x7f0d0019;

  public static final int abc_select_dialog_material = 0x7f0d001a;

  public static final int abc_tooltip = 0x7f0d001b;

  /**
   * The numbering continues without a break from 0x7f0d001b into 0x7f0d001c. The contiguous run
   * ends eight entries later at 0x7f0d0023, just before the first gap.
   */
  public static final int acb_library_component_adsvise_container_banner_house = 0x7f0d001c;

  public static final int acb_library_component_adsvise_container_banner_native = 0x7f0d001d;

  public static final int acb_library_component_adsvise_container_interstitial_box_300x250 = 0x7f0d001e;

  public static final int acb_library_component_adsvise_container_interstitial_house_320x480 = 0x7f0d001f;

  public static final int acb_library_component_adsvise_container_interstitial_native_320x480 = 0x7f0d0020;

  public static final int acb_library_component_adsvise_container_native = 0x7f0d0021;

  public static final int acb_library_component_adsvise_viewer_interstitial = 0x7f0d0022;

  public static final int acb_unit_adcash_banner_view = 0x7f0d0023;

  /**
   * The value jumps here from 0x7f0d0023 to 0x7f0d004f, a difference of 0x2c or 44, so no constant
   * in this class holds any of the 43 numbers in between. Code that steps from one identifier to
   * the next by adding one would reach numbers that have no name here.
   */
  public static final int base_compose_view = 0x7f0d004f;

  public static final int base_landscape_cell = 0x7f0d0050;

  public static final int base_portrait_cell = 0x7f0d0051;

  public static final int base_square_grid_cell = 0x7f0d0052;

  public static final int browser_actions_context_menu_page = 0x7f0d0053;

  public static final int browser_actions_context_menu_row = 0x7f0d0054;

  /**
   * From 0x7f0d0055 to 0x7f0d0083 the values are contiguous again: 0x83 minus 0x55 is 0x2e or 46,
   * plus one gives 47 entries. The values 0x7f0d0053 and 0x7f0d0054 just above close the small gap
   * after 0x7f0d0052.
   */
  public static final int bst_activity_campaign = 0x7f0d0055;

  public static final int bst_activity_error = 0x7f0d0056;

  public static final int bst_activity_external_point_exchange = 0x7f0d0057;

  public static final int bst_activity_gifticon = 0x7f0d0058;

  public static final int bst_activity_gifticon_list = 0x7f0d0059;

  public static final int bst_activity_home = 0x7f0d005a;

  public static final int bst_activity_in_app_message = 0x7f0d005b;

  public static final int bst_activity_point_redemption_history = 0x7f0d005c;

  public static final int bst_activity_referral = 0x7f0d005d;

  public static final int bst_attendance_campaign_v2_view = 0x7f0d005e;

  public static final int bst_attendance_campaign_view = 0x7f0d005f;

  public static final int bst_banner_item = 0x7f0d0060;

  public static final int bst_bottom_sheet_dialog = 0x7f0d0061;

  public static final int bst_bottom_sheet_dialog_item = 0x7f0d0062;

  public static final int bst_boxed_information_view = 0x7f0d0063;

  public static final int bst_calendar_sequence_view = 0x7f0d0064;

  public static final int bst_calendar_view = 0x7f0d0065;

  public static final int bst_campaign_action = 0x7f0d0066;

  public static final int bst_campaign_info = 0x7f0d0067;

  public static final int bst_campaign_notice = 0x7f0d0068;

  public static final int bst_campaign_result_view = 0x7f0d0069;

  public static final int bst_campaign_reward_dialog = 0x7f0d006a;

  public static final int bst_error_view = 0x7f0d006b;

  public static final int bst_fragment_banner = 0x7f0d006c;

  public static final int bst_fragment_campaign_list = 0x7f0d006d;

  public static final int bst_fragment_gifticon_list = 0x7f0d006e;

  public static final int bst_fragment_my_rewards = 0x7f0d006f;

  public static final int bst_fragment_point_redemption_history = 0x7f0d0070;

  public static final int bst_image_banner_item = 0x7f0d0071;

  public static final int bst_in_app_message_item = 0x7f0d0072;

  public static final int bst_item_calendar_cell = 0x7f0d0073;

  public static final int bst_item_campaign = 0x7f0d0074;

  public static final int bst_item_gifticon = 0x7f0d0075;

  public static final int bst_item_point_redemption_history = 0x7f0d0076;

  public static final int bst_opt_in_marketing_campaign_view = 0x7f0d0077;

  public static final int bst_page_entry_view = 0x7f0d0078;

  public static final int bst_point_fragment = 0x7f0d0079;

  public static final int bst_pop_up_dialog = 0x7f0d007a;

  public static final int bst_referral_campaign_view = 0x7f0d007b;

  public static final int bst_ribbon_banner = 0x7f0d007c;

  public static final int bst_secret_reward = 0x7f0d007d;

  public static final int bst_secret_reward_item = 0x7f0d007e;

  public static final int bst_stamp_campaign_view = 0x7f0d007f;

  public static final int bst_stamp_item = 0x7f0d0080;

  public static final int bst_toast = 0x7f0d0081;

  public static final int bst_toolbar = 0x7f0d0082;

  public static final int bst_tooltip_layout = 0x7f0d0083;

  /**
   * Another unbroken stretch runs from 0x7f0d0084 to 0x7f0d009a, 23 entries. It continues straight
   * on from 0x7f0d0083 above, so the values from 0x7f0d004f up to here form one contiguous block.
   */
  public static final int buzz_adn_ad_loader_view_adpopcorn_ssp_native_banner = 0x7f0d0084;

  public static final int buzz_banner_view_layout = 0x7f0d0085;

  public static final int buzz_banner_view_wrapper_layout = 0x7f0d0086;

  public static final int buzz_base_banner_view_wrapper_layout = 0x7f0d0087;

  public static final int buzz_base_view_permission_dialog = 0x7f0d0088;

  public static final int buzz_base_view_privacy_policy_fragment = 0x7f0d0089;

  public static final int buzz_extauth_comeback_dummy_activity = 0x7f0d008a;

  public static final int buzz_extauth_dummy_activity = 0x7f0d008b;

  public static final int buzz_extauth_error_fragment = 0x7f0d008c;

  public static final int buzz_extauth_fragment = 0x7f0d008d;

  public static final int buzz_extauth_loading_fragment = 0x7f0d008e;

  public static final int buzz_extauth_login_multiple_providers_fragment = 0x7f0d008f;

  public static final int buzz_extauth_login_single_provider_fragment = 0x7f0d0090;

  public static final int buzz_extauth_provider_item = 0x7f0d0091;

  public static final int buzz_interstitial_fragment_interstitial_ad = 0x7f0d0092;

  public static final int buzz_interstitial_view_interstitial_ad_link = 0x7f0d0093;

  public static final int buzz_interstitial_view_interstitial_ad_pager_item = 0x7f0d0094;

  public static final int buzz_interstitial_view_pager_ads = 0x7f0d0095;

  public static final int buzz_native_overlay_view = 0x7f0d0096;

  public static final int buzz_native_overlay_view_banner_style = 0x7f0d0097;

  public static final int buzz_native_overlay_view_default = 0x7f0d0098;

  public static final int buzz_native_view_cta = 0x7f0d0099;

  public static final int buzz_native_view_ticker = 0x7f0d009a;

  /**
   * The stretch from 0x7f0d009b to 0x7f0d00ca holds 48 entries with no holes. Declaration order
   * follows the numbers, not alphabetical order of the names, as the next group shows.
   */
  public static final int zenvitec_activity_zenvitec_bottom_sheet = 0x7f0d009b;

  public static final int zenvitec_activity_zenvitec_bottom_sheet_wrap_content = 0x7f0d009c;

  public static final int zenvitec_feed_activity_benefit_hub = 0x7f0d009d;

  public static final int zenvitec_feed_activity_lucky_box = 0x7f0d009e;

  public static final int zenvitec_feed_exit_interstitial_dialog = 0x7f0d009f;

  public static final int zenvitec_feed_fragment_benefit_hub = 0x7f0d00a0;

  public static final int zenvitec_feed_fragment_benefit_hub_ad_id_changed_dialog = 0x7f0d00a1;

  public static final int zenvitec_feed_fragment_benefit_hub_base_reward_dialog = 0x7f0d00a2;

  public static final int zenvitec_feed_fragment_benefit_hub_default_header = 0x7f0d00a3;

  public static final int zenvitec_feed_fragment_benefit_hub_error_view = 0x7f0d00a4;

  public static final int zenvitec_feed_fragment_benefit_hub_event_zone_item = 0x7f0d00a5;

  public static final int zenvitec_feed_fragment_benefit_hub_filter_item = 0x7f0d00a6;

  public static final int zenvitec_feed_fragment_benefit_hub_fullscreen_error_view = 0x7f0d00a7;

  public static final int zenvitec_feed_fragment_benefit_hub_item_ad = 0x7f0d00a8;

  public static final int zenvitec_feed_fragment_benefit_hub_item_article = 0x7f0d00a9;

  public static final int zenvitec_feed_fragment_benefit_hub_item_dynamic_banner = 0x7f0d00aa;

  public static final int zenvitec_feed_fragment_benefit_hub_item_footer = 0x7f0d00ab;

  public static final int zenvitec_feed_fragment_benefit_hub_lucky_box_interstitial = 0x7f0d00ac;

  public static final int zenvitec_feed_fragment_benefit_hub_modal_close_button = 0x7f0d00ad;

  public static final int zenvitec_feed_fragment_benefit_hub_more_point_view = 0x7f0d00ae;

  public static final int zenvitec_feed_fragment_benefit_hub_naviagation_bar = 0x7f0d00af;

  public static final int zenvitec_feed_fragment_benefit_hub_pop_enable_dialog = 0x7f0d00b0;

  public static final int zenvitec_feed_fragment_benefit_hub_profile_banner = 0x7f0d00b1;

  public static final int zenvitec_feed_fragment_benefit_hub_profile_banner_year_item = 0x7f0d00b2;

  public static final int zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog = 0x7f0d00b3;

  public static final int zenvitec_feed_fragment_benefit_hub_scroll_to_top_view = 0x7f0d00b4;

  public static final int zenvitec_feed_fragment_benefit_hub_toast = 0x7f0d00b5;

  public static final int zenvitec_feed_fragment_bottom_sheet = 0x7f0d00b6;

  public static final int zenvitec_feed_fragment_inapp_landing = 0x7f0d00b7;

  public static final int zenvitec_feed_fragment_settings = 0x7f0d00b8;

  public static final int zenvitec_feed_lucky_box_consecutive_reward_dialog = 0x7f0d00b9;

  public static final int zenvitec_feed_lucky_box_cpc_cta_view = 0x7f0d00ba;

  public static final int zenvitec_feed_lucky_box_horizontal_feed_fragment = 0x7f0d00bb;

  public static final int zenvitec_feed_lucky_box_horizontal_feed_item = 0x7f0d00bc;

  public static final int zenvitec_feed_view_feed_ad = 0x7f0d00bd;

  public static final int zenvitec_feed_view_feed_adn_banner = 0x7f0d00be;

  public static final int zenvitec_feed_view_feed_article = 0x7f0d00bf;

  public static final int zenvitec_feed_view_feed_banner = 0x7f0d00c0;

  public static final int zenvitec_feed_view_feed_dynamic_banner = 0x7f0d00c1;

  public static final int zenvitec_feed_view_feed_error = 0x7f0d00c2;

  public static final int zenvitec_feed_view_feed_error_retry = 0x7f0d00c3;

  public static final int zenvitec_feed_view_feed_header = 0x7f0d00c4;

  public static final int zenvitec_feed_view_feed_sdk_ad = 0x7f0d00c5;

  public static final int zenvitec_feed_view_feed_sdk_ad_container = 0x7f0d00c6;

  public static final int zenvitec_feed_view_feed_shopping_ad = 0x7f0d00c7;

  public static final int zenvitec_feed_view_feed_toolbar_menu_item = 0x7f0d00c8;

  public static final int zenvitec_feed_view_html_ad = 0x7f0d00c9;

  public static final int zenvitec_view_cta_view = 0x7f0d00ca;

  /**
   * These names would sort ahead of the group above, yet they carry the higher values 0x7f0d00cb
   * to 0x7f0d00ce. So any code that relies on the position of a field within the class, rather
   * than its name, must follow numeric order.
   */
  public static final int bz_browser_activity_bz_browser = 0x7f0d00cb;

  public static final int bz_browser_fragment_bz_browser = 0x7f0d00cc;

  public static final int bz_browser_landing_reward_guide_dialog = 0x7f0d00cd;

  public static final int bz_browser_reward_progress_layout = 0x7f0d00ce;

  /**
   * Seven consecutive values, 0x7f0d00cf through 0x7f0d00d5, follow on directly from the group
   * before. They are followed by a single entry at 0x7f0d00d6.
   */
  public static final int cast_device_chooser_dialog = 0x7f0d00cf;

  public static final int cast_expanded_controller_activity = 0x7f0d00d0;

  public static final int cast_help_text = 0x7f0d00d1;

  public static final int cast_intro_overlay = 0x7f0d00d2;

  public static final int cast_mini_controller = 0x7f0d00d3;

  public static final int cast_tracks_chooser_dialog_layout = 0x7f0d00d4;

  public static final int cast_tracks_chooser_dialog_row_layout = 0x7f0d00d5;

  public static final int custom_dialog = 0x7f0d00d6;

  /**
   * Only 0x7f0d00d7 is skipped between the previous field and this one. That is the smallest kind
   * of gap in the class, and it shows that even neighbouring fields may not differ by exactly one.
   */
  public static final int design_bottom_navigation_item = 0x7f0d00d8;

  public static final int design_bottom_sheet_dialog = 0x7f0d00d9;

  public static final int design_layout_snackbar = 0x7f0d00da;

  public static final int design_layout_snackbar_include = 0x7f0d00db;

  public static final int design_layout_tab_icon = 0x7f0d00dc;

  public static final int design_layout_tab_text = 0x7f0d00dd;

  public static final int design_menu_item_action_area = 0x7f0d00de;

  public static final int design_navigation_item = 0x7f0d00df;

  public static final int design_navigation_item_header = 0x7f0d00e0;

  public static final int design_navigation_item_separator = 0x7f0d00e1;

  public static final int design_navigation_item_subheader = 0x7f0d00e2;

  public static final int design_navigation_menu = 0x7f0d00e3;

  public static final int design_navigation_menu_item = 0x7f0d00e4;

  public static final int design_text_input_end_icon = 0x7f0d00e5;

  public static final int design_text_input_start_icon = 0x7f0d00e6;

  /**
   * After 0x7f0d00e6 the values 0x7f0d00e7 to 0x7f0d00e9 have no name here. The next field, at
   * 0x7f0d00ff, skips a further 20 values, since 0xff minus 0xea is 0x15 or 21.
   */
  public static final int dialog_integration = 0x7f0d00ea;

  public static final int dialog_ticket = 0x7f0d00ff;

  /**
   * Ten consecutive values, 0x7f0d0105 through 0x7f0d010e, follow the gap after 0x7f0d00ff.
   */
  public static final int exo_legacy_player_control_view = 0x7f0d0105;

  public static final int exo_list_divider = 0x7f0d0106;

  public static final int exo_player_control_ffwd_button = 0x7f0d0107;

  public static final int exo_player_control_rewind_button = 0x7f0d0108;

  public static final int exo_player_control_view = 0x7f0d0109;

  public static final int exo_player_view = 0x7f0d010a;

  public static final int exo_styled_settings_list = 0x7f0d010b;

  public static final int exo_styled_settings_list_item = 0x7f0d010c;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d010d;

  public static final int exo_track_selection_dialog = 0x7f0d010e;

  /**
   * Declared without an initializer, this is a blank final, so it is not a compile-time constant.
   * Other classes read it from this class at run time instead of copying the number, and the first
   * such read triggers class initialization. Unlike every other field here, it cannot be used as a
   * switch case label or as an annotation element value. Its assigned value 0x7f0d0112 lies
   * between 0x7f0d010e above and 0x7f0d0122 below, so it keeps the ascending order.
   */
  public static final int frag_cast_sender_ui;

  /**
   * At 0x7f0d0122 this follows the value given to the field above in the static initializer, not
   * 0x7f0d010e, when the numbers are compared.
   */
  public static final int frag_loading = 0x7f0d0122;

  /**
   * The step from 0x7f0d0122 to 0x7f0d016d is 0x4b or 75, the widest gap between neighbouring
   * values in this class, leaving 74 numbers without a name. The three fields that follow continue
   * contiguously to 0x7f0d0170.
   */
  public static final int grid_section_component = 0x7f0d016d;

  public static final int ime_base_split_test_activity = 0x7f0d016e;

  public static final int ime_secondary_split_test_activity = 0x7f0d016f;

  public static final int input_method_extract_view = 0x7f0d0170;

  /**
   * From here to 0x7f0d01a9 the values are sparse. For example, the next field is 0x7f0d0175, so
   * 0x7f0d0172 to 0x7f0d0174 are skipped, and later 0x7f0d019b jumps to 0x7f0d01a8. Callers should
   * treat each constant as an opaque key.
   */
  public static final int item_banner_cell = 0x7f0d0171;

  public static final int item_category_text_cell = 0x7f0d0175;

  public static final int item_cell_badge = 0x7f0d0176;

  public static final int item_circle_cell = 0x7f0d0178;

  public static final int item_feature_badge = 0x7f0d017b;

  public static final int item_filter_tab = 0x7f0d017c;

  public static final int item_home_large_cell = 0x7f0d017f;

  public static final int item_jumbotron_cell = 0x7f0d0180;

  public static final int item_list_item_cell = 0x7f0d0181;

  public static final int item_portrait_cell = 0x7f0d018a;

  public static final int item_rank_cell = 0x7f0d018d;

  public static final int item_rating_cell = 0x7f0d018e;

  public static final int item_resume_cell = 0x7f0d018f;

  public static final int item_square_cell = 0x7f0d0193;

  public static final int item_square_list_cell = 0x7f0d0194;

  public static final int item_tab = 0x7f0d0196;

  public static final int item_tag_cell = 0x7f0d0197;

  public static final int item_tag_landscape_cell = 0x7f0d0198;

  public static final int item_text_cell = 0x7f0d0199;

  public static final int item_top_navi_tab = 0x7f0d019b;

  public static final int item_viewer_controller = 0x7f0d01a8;

  public static final int item_webtoon_carousel_cell = 0x7f0d01a9;

  /**
   * This value, 0x7f0d01ad, is followed by a gap of 0x3f or 63 to 0x7f0d01ec, leaving 62 numbers
   * unnamed before the next long run.
   */
  public static final int layout_tab = 0x7f0d01ad;

  /**
   * From 0x7f0d01ec to 0x7f0d0253 every value is present: 0x253 minus 0x1ec is 0x67 or 103, plus
   * one gives 104 consecutive entries. This is the longest unbroken run in the class.
   */
  public static final int m3_alert_dialog = 0x7f0d01ec;

  public static final int m3_alert_dialog_actions = 0x7f0d01ed;

  public static final int m3_alert_dialog_title = 0x7f0d01ee;

  public static final int m3_auto_complete_simple_item = 0x7f0d01ef;

  public static final int malt_bottom_sheet_dialog_button = 0x7f0d01f0;

  public static final int malt_card_cell = 0x7f0d01f1;

  public static final int malt_content_page_header = 0x7f0d01f2;

  public static final int malt_content_page_header_module_view_progress = 0x7f0d01f3;

  public static final int malt_content_page_recommend_cell = 0x7f0d01f4;

  public static final int malt_dailog_bottom_sheet = 0x7f0d01f5;

  /**
   * This field and the one just above have similar names but the distinct values 0x7f0d01f6 and
   * 0x7f0d01f5. Each must be referenced by its exact name.
   */
  public static final int malt_dialog_bottom_sheet = 0x7f0d01f6;

  public static final int malt_episode_cell_skeleton = 0x7f0d01f7;

  public static final int malt_episode_selector = 0x7f0d01f8;

  public static final int malt_filter_tab_bar = 0x7f0d01f9;

  public static final int malt_item_best_comment_cell = 0x7f0d01fa;

  public static final int malt_item_chip_choice = 0x7f0d01fb;

  public static final int malt_item_chip_input = 0x7f0d01fc;

  public static final int malt_item_comment_cell = 0x7f0d01fd;

  public static final int malt_item_episode_cell = 0x7f0d01fe;

  public static final int malt_item_extra_large_portrait_cell = 0x7f0d01ff;

  public static final int malt_item_landscape_cell = 0x7f0d0200;

  public static final int malt_item_mv_cell = 0x7f0d0201;

  public static final int malt_item_rec_logic_cell = 0x7f0d0202;

  public static final int malt_item_track_cell = 0x7f0d0203;

  public static final int malt_keep_button = 0x7f0d0204;

  public static final int malt_scrollable_filter_top_navigation = 0x7f0d0205;

  public static final int malt_section_header = 0x7f0d0206;

  public static final int malt_selector_disable_item = 0x7f0d0207;

  public static final int malt_selector_disable_large_item = 0x7f0d0208;

  public static final int malt_selector_item = 0x7f0d0209;

  public static final int malt_selector_large_item = 0x7f0d020a;

  public static final int malt_toolbar = 0x7f0d020b;

  public static final int malt_top_navigation = 0x7f0d020c;

  public static final int malt_track_header = 0x7f0d020d;

  public static final int malt_viewer_controller = 0x7f0d020e;

  public static final int malt_wish_icon_button = 0x7f0d020f;

  public static final int material_chip_input_combo = 0x7f0d0210;

  public static final int material_clock_display = 0x7f0d0211;

  public static final int material_clock_display_divider = 0x7f0d0212;

  public static final int material_clock_period_toggle = 0x7f0d0213;

  public static final int material_clock_period_toggle_land = 0x7f0d0214;

  public static final int material_clockface_textview = 0x7f0d0215;

  public static final int material_clockface_view = 0x7f0d0216;

  public static final int material_radial_view_group = 0x7f0d0217;

  public static final int material_textinput_timepicker = 0x7f0d0218;

  public static final int material_time_chip = 0x7f0d0219;

  public static final int material_time_input = 0x7f0d021a;

  public static final int material_timepicker = 0x7f0d021b;

  public static final int material_timepicker_dialog = 0x7f0d021c;

  public static final int material_timepicker_textinput_display = 0x7f0d021d;

  public static final int media3_notification_media_action = 0x7f0d021e;

  public static final int media3_notification_media_cancel_action = 0x7f0d021f;

  public static final int media3_notification_template_big_media = 0x7f0d0220;

  public static final int media3_notification_template_big_media_custom = 0x7f0d0221;

  public static final int media3_notification_template_big_media_narrow = 0x7f0d0222;

  public static final int media3_notification_template_big_media_narrow_custom = 0x7f0d0223;

  public static final int media3_notification_template_lines_media = 0x7f0d0224;

  public static final int media3_notification_template_media = 0x7f0d0225;

  public static final int media3_notification_template_media_custom = 0x7f0d0226;

  public static final int mr_cast_dialog = 0x7f0d0227;

  public static final int mr_cast_group_item = 0x7f0d0228;

  public static final int mr_cast_group_volume_item = 0x7f0d0229;

  public static final int mr_cast_header_item = 0x7f0d022a;

  public static final int mr_cast_media_metadata = 0x7f0d022b;

  public static final int mr_cast_route_item = 0x7f0d022c;

  public static final int mr_chooser_dialog = 0x7f0d022d;

  public static final int mr_chooser_list_item = 0x7f0d022e;

  public static final int mr_controller_material_dialog_b = 0x7f0d022f;

  public static final int mr_controller_volume_item = 0x7f0d0230;

  public static final int mr_picker_dialog = 0x7f0d0231;

  public static final int mr_picker_header_item = 0x7f0d0232;

  public static final int mr_picker_route_item = 0x7f0d0233;

  public static final int mr_playback_control = 0x7f0d0234;

  public static final int mr_volume_control = 0x7f0d0235;

  public static final int mtrl_alert_dialog = 0x7f0d0236;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0237;

  public static final int mtrl_alert_dialog_title = 0x7f0d0238;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0239;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d023a;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d023b;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d023c;

  public static final int mtrl_calendar_day = 0x7f0d023d;

  public static final int mtrl_calendar_day_of_week = 0x7f0d023e;

  public static final int mtrl_calendar_days_of_week = 0x7f0d023f;

  public static final int mtrl_calendar_horizontal = 0x7f0d0240;

  public static final int mtrl_calendar_month = 0x7f0d0241;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0242;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0243;

  public static final int mtrl_calendar_months = 0x7f0d0244;

  public static final int mtrl_calendar_vertical = 0x7f0d0245;

  public static final int mtrl_calendar_year = 0x7f0d0246;

  public static final int mtrl_layout_snackbar = 0x7f0d0247;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0248;

  public static final int mtrl_navigation_rail_item = 0x7f0d0249;

  public static final int mtrl_picker_actions = 0x7f0d024a;

  public static final int mtrl_picker_dialog = 0x7f0d024b;

  public static final int mtrl_picker_fullscreen = 0x7f0d024c;

  public static final int mtrl_picker_header_dialog = 0x7f0d024d;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d024e;

  public static final int mtrl_picker_header_selection_text = 0x7f0d024f;

  public static final int mtrl_picker_header_title_text = 0x7f0d0250;

  public static final int mtrl_picker_header_toggle = 0x7f0d0251;

  public static final int mtrl_picker_text_input_date = 0x7f0d0252;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0253;

  /**
   * The values 0x7f0d0254 and 0x7f0d0255 are skipped. From here, 15 consecutive values run up to
   * 0x7f0d0264.
   */
  public static final int notification_action = 0x7f0d0256;

  public static final int notification_action_tombstone = 0x7f0d0257;

  public static final int notification_media_action = 0x7f0d0258;

  public static final int notification_media_cancel_action = 0x7f0d0259;

  public static final int notification_template_big_media = 0x7f0d025a;

  public static final int notification_template_big_media_custom = 0x7f0d025b;

  public static final int notification_template_big_media_narrow = 0x7f0d025c;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d025d;

  public static final int notification_template_custom_big = 0x7f0d025e;

  public static final int notification_template_icon_group = 0x7f0d025f;

  public static final int notification_template_lines_media = 0x7f0d0260;

  public static final int notification_template_media = 0x7f0d0261;

  public static final int notification_template_media_custom = 0x7f0d0262;

  public static final int notification_template_part_chronometer = 0x7f0d0263;

  public static final int notification_template_part_time = 0x7f0d0264;

  /**
   * After 0x7f0d0264 the next value is 0x7f0d0267, and the contiguous run continues to 0x7f0d026c.
   * Then 0x7f0d026d is skipped before the next field.
   */
  public static final int row_section_component = 0x7f0d0267;

  public static final int row_webtoon_wish_component = 0x7f0d0268;

  public static final int select_dialog_item_material = 0x7f0d0269;

  public static final int select_dialog_multichoice_material = 0x7f0d026a;

  public static final int select_dialog_singlechoice_material = 0x7f0d026b;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d026c;

  /**
   * Sixteen consecutive values start here and run to 0x7f0d027d. After that, the remaining fields
   * are spread out with irregular gaps.
   */
  public static final int test_action_chip = 0x7f0d026e;

  public static final int test_chip_zero_corner_radius = 0x7f0d026f;

  public static final int test_design_checkbox = 0x7f0d0270;

  public static final int test_design_radiobutton = 0x7f0d0271;

  public static final int test_exposed_dropdown_menu = 0x7f0d0272;

  public static final int test_navigation_bar_item_layout = 0x7f0d0273;

  public static final int test_reflow_chipgroup = 0x7f0d0274;

  public static final int test_toolbar = 0x7f0d0275;

  public static final int test_toolbar_custom_background = 0x7f0d0276;

  public static final int test_toolbar_elevation = 0x7f0d0277;

  public static final int test_toolbar_surface = 0x7f0d0278;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d0279;

  public static final int text_view_with_line_height_from_layout = 0x7f0d027a;

  public static final int text_view_with_line_height_from_style = 0x7f0d027b;

  public static final int text_view_with_theme_line_height = 0x7f0d027c;

  public static final int text_view_without_line_height = 0x7f0d027d;

  /**
   * From 0x7f0d027d the value jumps to 0x7f0d0284, skipping six numbers. Within this group the
   * steps vary, from one (0x7f0d0289 to 0x7f0d028a) to thirteen (0x7f0d02bd to 0x7f0d02ca).
   */
  public static final int view_best_comment_cell = 0x7f0d0284;

  public static final int view_bottom_nav_badge = 0x7f0d0286;

  public static final int view_bottom_sheet_top = 0x7f0d0289;

  public static final int view_cash_button = 0x7f0d028a;

  public static final int view_cash_image = 0x7f0d028b;

  public static final int view_category_cell = 0x7f0d028c;

  public static final int view_checkable_circle_cell = 0x7f0d028f;

  public static final int view_circle_cell = 0x7f0d0291;

  public static final int view_comment_cell = 0x7f0d0292;

  public static final int view_content_page_header = 0x7f0d0295;

  public static final int view_episode_cell = 0x7f0d0299;

  public static final int view_episode_cell_skeleton = 0x7f0d029a;

  public static final int view_episode_selector = 0x7f0d029b;

  public static final int view_grid_row = 0x7f0d029e;

  public static final int view_grid_section = 0x7f0d029f;

  public static final int view_keep_button = 0x7f0d02a5;

  public static final int view_landscape_cell = 0x7f0d02a6;

  public static final int view_list_page_header = 0x7f0d02ab;

  public static final int view_loading = 0x7f0d02ac;

  public static final int view_loading_profile = 0x7f0d02ad;

  public static final int view_malt_button = 0x7f0d02b1;

  public static final int view_malt_mv_cell = 0x7f0d02b3;

  public static final int view_malt_row = 0x7f0d02b4;

  public static final int view_malt_section_header = 0x7f0d02b5;

  public static final int view_malt_tab_bar = 0x7f0d02b6;

  public static final int view_malt_webtoon_wish_row = 0x7f0d02b7;

  public static final int view_menu_icon = 0x7f0d02b9;

  public static final int view_menu_text = 0x7f0d02ba;

  public static final int view_notice_image = 0x7f0d02bd;

  public static final int view_profile_image = 0x7f0d02ca;

  public static final int view_profile_image_non_login = 0x7f0d02cb;

  public static final int view_rating_cell = 0x7f0d02d0;

  public static final int view_rec_logic_cell = 0x7f0d02d3;

  public static final int view_row_section = 0x7f0d02d6;

  /**
   * Here 0x7f0d02e2 follows 0x7f0d02d6, a step of twelve. It is followed by 0x7f0d02e4, skipping
   * 0x7f0d02e3.
   */
  public static final int view_text_cell = 0x7f0d02e2;

  public static final int view_ticket_bottom = 0x7f0d02e4;

  public static final int view_ticket_button = 0x7f0d02e5;

  public static final int view_ticket_top = 0x7f0d02e6;

  public static final int view_track_cell = 0x7f0d02e8;

  public static final int view_track_header = 0x7f0d02e9;

  /**
   * With 0x7f0d030d this is the largest value in the class, 0x24 or 36 above the previous field at
   * 0x7f0d02e9. Any range check built from these constants would use 0x7f0d0000 and this value as
   * its bounds.
   */
  public static final int webtoon_carousel_button = 0x7f0d030d;

  static {
    // This runs once, when the class is initialized and before any other class can read the field.
    // The language requires a blank static final to be assigned exactly once here, so a second
    // assignment anywhere, or removing this one, stops the class from compiling.
    frag_cast_sender_ui = 0x7f0d0112;
  }
}
