/*
 * Holds a flat table of 261 named int constants and nothing else, with no methods and no instance
 * state, so callers use them only as static fields. Each field is a compile-time constant, so the
 * Java compiler copies the literal value into every class that references it instead of reading
 * the field at run time. The names are in ascending character order and the values rise strictly
 * with them. Every value has the high half 0x7f0e, and only the low 16 bits vary, from 0x0000 to
 * 0x030d with gaps. No two constants share a value.
 */
package cell3;

/**
 * Being final and holding only static fields, the class is reached through its name, for example
 * LayoutResources.view_loading. Because references resolve to the literal value at compile time,
 * renaming or renumbering a constant here only reaches classes that are recompiled against the new
 * version.
 */
public final class LayoutResources {
    /**
     * First of 28 abc_ names, which take the contiguous values 0x7f0e0000 through 0x7f0e001b: 0x1b
     * is 27, and 27 steps plus the starting entry make 28, so no value in this run is skipped.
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
     * The base_ names resume at 0x7f0e004f, so the 51 values 0x7f0e001c through 0x7f0e004e have no
     * name in this class; the four base_ entries then run without a break to 0x7f0e0052.
     */
    public static final int base_compose_view = 0x7f0e004f;
    public static final int base_landscape_cell = 0x7f0e0050;
    public static final int base_portrait_cell = 0x7f0e0051;
    public static final int base_square_grid_cell = 0x7f0e0052;
    /**
     * custom_dialog takes 0x7f0e00d6 and no name here uses 0x7f0e00d7, so the design_ run starts
     * one value later.
     */
    public static final int custom_dialog = 0x7f0e00d6;
    /**
     * Fifteen design_ names fill 0x7f0e00d8 through 0x7f0e00e6 contiguously: 0xe6 minus 0xd8 is
     * 14, plus the first entry.
     */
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
     * dialog_ticket stands alone at 0x7f0e00ff, between the design_ run ending at 0x7f0e00e6 and
     * the exo_ run starting at 0x7f0e0105.
     */
    public static final int dialog_ticket = 0x7f0e00ff;
    /**
     * Ten exo_ names occupy 0x7f0e0105 through 0x7f0e010e in order, with none skipped.
     */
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
    /**
     * frag_loading is 0x7f0e0122. The next value present is 0x7f0e016d, which leaves the 74 values
     * 0x7f0e0123 through 0x7f0e016c unnamed.
     */
    public static final int frag_loading = 0x7f0e0122;
    /**
     * From grid_section_component at 0x7f0e016d the values climb by exactly one through
     * item_banner_cell at 0x7f0e0171, five names in a row.
     */
    public static final int grid_section_component = 0x7f0e016d;
    public static final int ime_base_split_test_activity = 0x7f0e016e;
    public static final int ime_secondary_split_test_activity = 0x7f0e016f;
    public static final int input_method_extract_view = 0x7f0e0170;
    public static final int item_banner_cell = 0x7f0e0171;
    /**
     * Unlike the earlier runs, the item_ names skip values. The 24 entries from item_banner_cell
     * to item_webtoon_carousel_cell spread over the 57 values 0x7f0e0171 to 0x7f0e01a9, so
     * item_card at 0x7f0e0173 follows item_banner_cell after one unused value.
     */
    public static final int item_card = 0x7f0e0173;
    public static final int item_category_text_cell = 0x7f0e0175;
    public static final int item_cell_badge = 0x7f0e0176;
    public static final int item_circle_cell = 0x7f0e0178;
    public static final int item_feature_badge = 0x7f0e017b;
    public static final int item_filter_tab = 0x7f0e017c;
    public static final int item_grid_portrait_cell = 0x7f0e017e;
    public static final int item_home_large_cell = 0x7f0e017f;
    public static final int item_jumbotron_cell = 0x7f0e0180;
    public static final int item_list_item_cell = 0x7f0e0181;
    public static final int item_portrait_cell = 0x7f0e018a;
    public static final int item_rank_cell = 0x7f0e018d;
    public static final int item_rating_cell = 0x7f0e018e;
    public static final int item_resume_cell = 0x7f0e018f;
    public static final int item_square_cell = 0x7f0e0193;
    public static final int item_square_list_cell = 0x7f0e0194;
    public static final int item_tab = 0x7f0e0196;
    public static final int item_tag_cell = 0x7f0e0197;
    public static final int item_tag_landscape_cell = 0x7f0e0198;
    public static final int item_text_cell = 0x7f0e0199;
    public static final int item_top_navi_tab = 0x7f0e019b;
    /**
     * item_viewer_controller at 0x7f0e01a8 lies 13 above item_top_navi_tab at 0x7f0e019b, the
     * largest step between neighbouring item_ names.
     */
    public static final int item_viewer_controller = 0x7f0e01a8;
    public static final int item_webtoon_carousel_cell = 0x7f0e01a9;
    /**
     * layout_tab at 0x7f0e01ad sits alone between the item_ run, which ends at 0x7f0e01a9, and the
     * malt_ run beginning at 0x7f0e01f0.
     */
    public static final int layout_tab = 0x7f0e01ad;
    /**
     * Thirty-two malt_ names fill 0x7f0e01f0 through 0x7f0e020f with no gaps, and the material_
     * names continue directly from 0x7f0e0210.
     */
    public static final int malt_bottom_sheet_dialog_button = 0x7f0e01f0;
    public static final int malt_card_cell = 0x7f0e01f1;
    public static final int malt_content_page_header = 0x7f0e01f2;
    public static final int malt_content_page_header_module_view_progress = 0x7f0e01f3;
    public static final int malt_content_page_recommend_cell = 0x7f0e01f4;
    /**
     * malt_dailog_bottom_sheet (0x7f0e01f5) and malt_dialog_bottom_sheet (0x7f0e01f6) are separate
     * constants whose names differ only by two swapped letters. Their values differ, so code using
     * one does not refer to the same entry as code using the other.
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
    /**
     * Fourteen material_ names hold the contiguous values 0x7f0e0210 through 0x7f0e021d.
     */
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
    /**
     * The mtrl_ run starts at 0x7f0e0236, leaving the 24 values 0x7f0e021e through 0x7f0e0235
     * unnamed. It has 29 entries over a span of 30 values.
     */
    public static final int mtrl_alert_dialog = 0x7f0e0236;
    public static final int mtrl_alert_dialog_actions = 0x7f0e0237;
    public static final int mtrl_alert_dialog_title = 0x7f0e0238;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e0239;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e023a;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e023b;
    /**
     * mtrl_calendar_day is 0x7f0e023d rather than 0x7f0e023c, which is the one value skipped
     * inside the mtrl_ run; from here the run is unbroken up to 0x7f0e0253.
     */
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
     * The fifteen notification_ names run without gaps from 0x7f0e0256 to 0x7f0e0264.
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
    /**
     * row_section_component through support_simple_spinner_dropdown_item take six consecutive
     * values, 0x7f0e0267 to 0x7f0e026c.
     */
    public static final int row_section_component = 0x7f0e0267;
    public static final int row_webtoon_wish_component = 0x7f0e0268;
    public static final int select_dialog_item_material = 0x7f0e0269;
    public static final int select_dialog_multichoice_material = 0x7f0e026a;
    public static final int select_dialog_singlechoice_material = 0x7f0e026b;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e026c;
    /**
     * Ten test_ names span eleven values, 0x7f0e026e to 0x7f0e0278, because 0x7f0e0272 is skipped
     * between test_design_radiobutton and test_navigation_bar_item_layout.
     */
    public static final int test_action_chip = 0x7f0e026e;
    public static final int test_chip_zero_corner_radius = 0x7f0e026f;
    public static final int test_design_checkbox = 0x7f0e0270;
    public static final int test_design_radiobutton = 0x7f0e0271;
    public static final int test_navigation_bar_item_layout = 0x7f0e0273;
    public static final int test_reflow_chipgroup = 0x7f0e0274;
    public static final int test_toolbar = 0x7f0e0275;
    public static final int test_toolbar_custom_background = 0x7f0e0276;
    public static final int test_toolbar_elevation = 0x7f0e0277;
    public static final int test_toolbar_surface = 0x7f0e0278;
    /**
     * The five text_view_ names continue straight after test_toolbar_surface, covering 0x7f0e0279
     * to 0x7f0e027d.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0e0279;
    public static final int text_view_with_line_height_from_layout = 0x7f0e027a;
    public static final int text_view_with_line_height_from_style = 0x7f0e027b;
    public static final int text_view_with_theme_line_height = 0x7f0e027c;
    public static final int text_view_without_line_height = 0x7f0e027d;
    /**
     * The view_ prefix is the largest group: 59 entries from 0x7f0e0281 up to view_track_header at
     * 0x7f0e02e9. They span 105 values, so 46 values inside that range carry no view_ name, and 23
     * of the 58 neighbouring pairs differ by more than one.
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
    public static final int view_party_row = 0x7f0e02c0;
    /**
     * view_portrait_cell at 0x7f0e02c6 lies six above view_party_row. The same step of six recurs
     * between view_row_section and view_square_cell, and no step inside the view_ run is larger.
     */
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
     * view_unknown_cell is 0x7f0e0308, 31 above view_track_header, so the 30 values 0x7f0e02ea
     * through 0x7f0e0307 carry no name here.
     */
    public static final int view_unknown_cell = 0x7f0e0308;
    /**
     * webtoon_carousel_button is both the last name in order and the largest value, 0x7f0e030d.
     * Because no value repeats among the 261 constants, all of them can serve as distinct case
     * labels in one switch statement.
     */
    public static final int webtoon_carousel_button = 0x7f0e030d;
}
