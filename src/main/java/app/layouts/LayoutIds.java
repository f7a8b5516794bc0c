/*
 * Holds 241 named int constants and nothing else, with no methods or instance state. Each value is
 * a positive literal, and the values rise strictly from the first line to the last, so no two
 * names share a value. The table runs from 2131623936 to 2131624717, a span of 781. That leaves
 * room for 782 values, of which 541 are not defined here.
 */
package app.layouts;

/**
 * Every field is a static final int set from a literal, so Java treats each one as a constant
 * variable. Code compiled against this class copies the number into its own class file. Changing a
 * value here therefore has no effect on that code until it is recompiled as well. Because the
 * values are compile-time constants and all distinct, they can sit together as case labels in one
 * switch without a duplicate-label error.
 */
public final class LayoutIds {

    /**
     * The first run is unbroken: 28 constants step by exactly 1 from 2131623936 to 2131623963,
     * since 2131623936 + 27 = 2131623963. Inserting a new name into this run with a value already
     * taken would break the rule that every value is unique.
     */
    public static final int abc_action_bar_title_item = 2131623936;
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
     * The sequence jumps here from 2131623963 to 2131624015, a gap of 52 with no constants
     * between. The next four values are consecutive, from 2131624015 through 2131624018.
     */
    public static final int base_compose_view = 2131624015;
    public static final int base_landscape_cell = 2131624016;
    public static final int base_portrait_cell = 2131624017;
    public static final int base_square_grid_cell = 2131624018;
    /**
     * This starts another unbroken run of 17 constants, 2131624150 through 2131624166, ending at
     * the line before the lone value 2131624191.
     */
    public static final int custom_dialog = 2131624150;
    public static final int custom_tooltip_with_close = 2131624151;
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
     * 2131624191 stands alone. The next value, 2131624197, is 6 higher and begins a run of 10
     * consecutive constants ending at 2131624206.
     */
    public static final int dialog_ticket = 2131624191;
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
     * Another single value, 2131624226, sits 20 above the previous run and 75 below the next
     * constant.
     */
    public static final int frag_loading = 2131624226;
    /**
     * Five consecutive values follow, 2131624301 through 2131624305. After that the steps stop
     * being 1: the next value, 2131624309, is 4 higher.
     */
    public static final int grid_section_component = 2131624301;
    public static final int ime_base_split_test_activity = 2131624302;
    public static final int ime_secondary_split_test_activity = 2131624303;
    public static final int input_method_extract_view = 2131624304;
    public static final int item_banner_cell = 2131624305;
    /**
     * From here to the run at 2131624432 the steps are uneven. For example 2131624305 → 2131624309
     * is a step of 4, and 2131624321 → 2131624330 is a step of 9. Only the order is kept, not any
     * fixed spacing, so a value's position in the file says nothing exact about the numbers around
     * it.
     */
    public static final int item_category_text_cell = 2131624309;
    public static final int item_cell_badge = 2131624310;
    public static final int item_circle_cell = 2131624312;
    public static final int item_feature_badge = 2131624315;
    public static final int item_filter_tab = 2131624316;
    public static final int item_home_large_cell = 2131624319;
    public static final int item_jumbotron_cell = 2131624320;
    public static final int item_list_item_cell = 2131624321;
    /**
     * 2131624330 is 9 above the preceding 2131624321. None of the eight values in between appear
     * in this class.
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
    /**
     * The step here is 13, from 2131624347 to 2131624360. The next line continues with 2131624361,
     * so only these two are adjacent in this stretch.
     */
    public static final int item_viewer_controller = 2131624360;
    public static final int item_webtoon_carousel_cell = 2131624361;
    /**
     * 2131624365 closes the uneven stretch. The next constant is 2131624432, a gap of 67.
     */
    public static final int layout_tab = 2131624365;
    /**
     * The longest unbroken run in the table starts here. It has 46 consecutive constants,
     * 2131624432 through 2131624477 (477 − 432 + 1 = 46), and it ends at the line before
     * 2131624502.
     */
    public static final int malt_bottom_sheet_dialog_button = 2131624432;
    public static final int malt_card_cell = 2131624433;
    public static final int malt_content_page_header = 2131624434;
    public static final int malt_content_page_header_module_view_progress = 2131624435;
    public static final int malt_content_page_recommend_cell = 2131624436;
    /**
     * This name and the one on the next line differ by one transposed pair of letters. They are
     * separate constants with the distinct values 2131624437 and 2131624438, one apart. Referring
     * to the wrong one compiles without error and yields the neighbouring value.
     */
    public static final int malt_dailog_bottom_sheet = 2131624437;
    /**
     * Holds 2131624438, one above the similarly spelled constant on the line before. The two names
     * are not interchangeable.
     */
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
     * A run of six values, 2131624502 through 2131624507. The value 2131624508 is skipped before
     * the next run.
     */
    public static final int mtrl_alert_dialog = 2131624502;
    public static final int mtrl_alert_dialog_actions = 2131624503;
    public static final int mtrl_alert_dialog_title = 2131624504;
    public static final int mtrl_alert_select_dialog_item = 2131624505;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624506;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624507;
    /**
     * Resumes at 2131624509 after the skip and runs unbroken for 23 constants to 2131624531 (531 −
     * 509 + 1 = 23).
     */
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
     * Fifteen consecutive values, 2131624534 through 2131624548, follow a gap that leaves out
     * 2131624532 and 2131624533.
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
     * Three short runs are split by single missing values. 2131624551–2131624556 holds six,
     * 2131624558–2131624561 holds four, and 2131624563–2131624573 holds eleven. The values
     * 2131624557, 2131624562 and 2131624574 are absent.
     */
    public static final int row_section_component = 2131624551;
    public static final int row_webtoon_wish_component = 2131624552;
    public static final int select_dialog_item_material = 2131624553;
    public static final int select_dialog_multichoice_material = 2131624554;
    public static final int select_dialog_singlechoice_material = 2131624555;
    public static final int support_simple_spinner_dropdown_item = 2131624556;
    /**
     * Starts the middle of those three runs at 2131624558, skipping 2131624557.
     */
    public static final int test_action_chip = 2131624558;
    public static final int test_chip_zero_corner_radius = 2131624559;
    public static final int test_design_checkbox = 2131624560;
    public static final int test_design_radiobutton = 2131624561;
    /**
     * Starts the last of those three runs at 2131624563, skipping 2131624562. It continues
     * unbroken through 2131624573.
     */
    public static final int test_navigation_bar_item_layout = 2131624563;
    public static final int test_reflow_chipgroup = 2131624564;
    public static final int test_toolbar = 2131624565;
    public static final int test_toolbar_custom_background = 2131624566;
    public static final int test_toolbar_elevation = 2131624567;
    public static final int test_toolbar_surface = 2131624568;
    public static final int text_view_with_line_height_from_appearance = 2131624569;
    public static final int text_view_with_line_height_from_layout = 2131624570;
    public static final int text_view_with_line_height_from_style = 2131624571;
    public static final int text_view_with_theme_line_height = 2131624572;
    public static final int text_view_without_line_height = 2131624573;
    /**
     * 2131624575 sits alone between 2131624573 and 2131624580.
     */
    public static final int tooltip_textview = 2131624575;
    /**
     * From here to the end the steps vary again. For example 2131624580 → 2131624582 is a step of
     * 2, 2131624637 → 2131624650 is a step of 13, and 2131624662 → 2131624674 is a step of 12.
     * Only strictly rising order holds.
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
    public static final int view_grid_row = 2131624606;
    public static final int view_grid_section = 2131624607;
    public static final int view_keep_button = 2131624613;
    public static final int view_landscape_cell = 2131624614;
    public static final int view_list_page_header = 2131624619;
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
     * 2131624650 is 13 above the previous constant. The next line is 2131624651, so these two are
     * adjacent.
     */
    public static final int view_profile_image = 2131624650;
    public static final int view_profile_image_non_login = 2131624651;
    public static final int view_rating_cell = 2131624656;
    public static final int view_rec_logic_cell = 2131624659;
    public static final int view_row_section = 2131624662;
    /**
     * 2131624674 follows 2131624662, a step of 12.
     */
    public static final int view_text_cell = 2131624674;
    public static final int view_ticket_bottom = 2131624676;
    public static final int view_ticket_button = 2131624677;
    public static final int view_ticket_top = 2131624678;
    public static final int view_track_cell = 2131624680;
    public static final int view_track_header = 2131624681;
    /**
     * This is the last and largest value, 36 above the preceding 2131624681. It is still below
     * Integer.MAX_VALUE (2147483647), since 2147483647 − 2131624717 = 15858930. Every constant
     * therefore fits a signed int as a positive number.
     */
    public static final int webtoon_carousel_button = 2131624717;
}
