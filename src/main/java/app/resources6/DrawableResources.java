/*
 * Defines a flat table of named int constants for drawable entries and nothing else: there are no
 * methods, no instance state and no order of calls, so callers just read a field by name. Each
 * field is public, static and final with a literal initializer, which makes it a compile-time
 * constant. Values strictly rise in declaration order, from 2131230852 to 2131232543, so no two
 * fields share a value, and that order also matches the alphabetical order of the names.
 */
package app.resources6;

/**
 * The class is final, so it cannot be extended. With no explicit constructor the compiler still
 * supplies a public one, but an instance holds nothing because every member is static.
 */
public final class DrawableResources {
  /**
   * Because these are constant expressions, javac inlines each number into every referencing
   * class, so an edited value only reaches callers that are recompiled. The fields can also serve
   * as switch case labels, and since they are distinct they never collide there.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230852;

  public static final int abc_action_bar_item_background_material = 2131230853;

  public static final int abc_btn_borderless_material = 2131230854;

  /**
   * From the first field down to abc_spinner_textfield_background_material, each value is exactly
   * one above the one before: 63 fields spanning 2131230852 to 2131230914, since 2131230852 + 62 =
   * 2131230914.
   */
  public static final int abc_btn_check_material = 2131230855;

  public static final int abc_btn_check_material_anim = 2131230856;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230857;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230858;

  public static final int abc_btn_colored_material = 2131230859;

  public static final int abc_btn_default_mtrl_shape = 2131230860;

  public static final int abc_btn_radio_material = 2131230861;

  public static final int abc_btn_radio_material_anim = 2131230862;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230863;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230864;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230865;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230866;

  public static final int abc_cab_background_internal_bg = 2131230867;

  public static final int abc_cab_background_top_material = 2131230868;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230869;

  public static final int abc_control_background_material = 2131230870;

  public static final int abc_dialog_material_background = 2131230871;

  public static final int abc_edit_text_material = 2131230872;

  public static final int abc_ic_ab_back_material = 2131230873;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230874;

  public static final int abc_ic_clear_material = 2131230875;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230876;

  public static final int abc_ic_go_search_api_material = 2131230877;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230878;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230879;

  public static final int abc_ic_menu_overflow_material = 2131230880;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230881;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230882;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230883;

  public static final int abc_ic_search_api_material = 2131230884;

  public static final int abc_ic_voice_search_api_material = 2131230885;

  public static final int abc_item_background_holo_dark = 2131230886;

  public static final int abc_item_background_holo_light = 2131230887;

  public static final int abc_list_divider_material = 2131230888;

  public static final int abc_list_divider_mtrl_alpha = 2131230889;

  public static final int abc_list_focused_holo = 2131230890;

  public static final int abc_list_longpressed_holo = 2131230891;

  public static final int abc_list_pressed_holo_dark = 2131230892;

  public static final int abc_list_pressed_holo_light = 2131230893;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230894;

  public static final int abc_list_selector_background_transition_holo_light = 2131230895;

  public static final int abc_list_selector_disabled_holo_dark = 2131230896;

  public static final int abc_list_selector_disabled_holo_light = 2131230897;

  public static final int abc_list_selector_holo_dark = 2131230898;

  public static final int abc_list_selector_holo_light = 2131230899;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230900;

  public static final int abc_popup_background_mtrl_mult = 2131230901;

  public static final int abc_ratingbar_indicator_material = 2131230902;

  public static final int abc_ratingbar_material = 2131230903;

  public static final int abc_ratingbar_small_material = 2131230904;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230905;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230906;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230907;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230908;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230909;

  public static final int abc_seekbar_thumb_material = 2131230910;

  public static final int abc_seekbar_tick_mark_material = 2131230911;

  public static final int abc_seekbar_track_material = 2131230912;

  public static final int abc_spinner_mtrl_am_alpha = 2131230913;

  public static final int abc_spinner_textfield_background_material = 2131230914;

  /**
   * The sequence jumps by three here, from 2131230914 to 2131230917, so the values are unique but
   * not contiguous; never compute one constant by adding an offset to another.
   */
  public static final int abc_switch_thumb_material = 2131230917;

  public static final int abc_switch_track_mtrl_alpha = 2131230918;

  public static final int abc_tab_indicator_material = 2131230919;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230920;

  public static final int abc_text_cursor_material = 2131230921;

  /**
   * Another jump, from 2131230921 to 2131230925, starts a run of six consecutive values that ends
   * at 2131230930 on abc_vector_test.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230925;

  public static final int abc_textfield_default_mtrl_alpha = 2131230926;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230927;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230928;

  public static final int abc_textfield_search_material = 2131230929;

  public static final int abc_vector_test = 2131230930;

  /**
   * This pair sits 40 above abc_vector_test (2131230930 + 40 = 2131230970), and its two values
   * differ by one.
   */
  public static final int avd_hide_password = 2131230970;

  public static final int avd_show_password = 2131230971;

  /**
   * The btn_ fields form two runs of four, 2131231156 to 2131231159 and 2131231163 to 2131231166,
   * with a step of four between the runs.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231156;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231157;

  public static final int btn_checkbox_unchecked_mtrl = 2131231158;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231159;

  public static final int btn_radio_off_mtrl = 2131231163;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231164;

  public static final int btn_radio_on_mtrl = 2131231165;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231166;

  /**
   * Five consecutive values, 2131231371 through 2131231375.
   */
  public static final int design_fab_background = 2131231371;

  public static final int design_ic_visibility = 2131231372;

  public static final int design_ic_visibility_off = 2131231373;

  public static final int design_password_eye = 2131231374;

  public static final int design_snackbar_background = 2131231375;

  public static final int ic_clock_black_24dp = 2131231525;

  /**
   * ic_keyboard_black_24dp is 106 above ic_clock_black_24dp (2131231631 - 2131231525), so names
   * that sit next to each other can still be far apart in value.
   */
  public static final int ic_keyboard_black_24dp = 2131231631;

  public static final int ic_m3_chip_check = 2131231649;

  public static final int ic_m3_chip_checked_circle = 2131231650;

  public static final int ic_m3_chip_close = 2131231651;

  /**
   * The ic_mtrl_ fields are four consecutive values, 2131231794 to 2131231797.
   */
  public static final int ic_mtrl_checked_circle = 2131231794;

  public static final int ic_mtrl_chip_checked_black = 2131231795;

  public static final int ic_mtrl_chip_checked_circle = 2131231796;

  public static final int ic_mtrl_chip_close_circle = 2131231797;

  /**
   * The m3_ fields are eight consecutive values, 2131232006 through 2131232013.
   */
  public static final int m3_appbar_background = 2131232006;

  public static final int m3_popupmenu_background_overlay = 2131232007;

  public static final int m3_radiobutton_ripple = 2131232008;

  public static final int m3_selection_control_ripple = 2131232009;

  public static final int m3_tabs_background = 2131232010;

  public static final int m3_tabs_line_indicator = 2131232011;

  public static final int m3_tabs_rounded_line_indicator = 2131232012;

  public static final int m3_tabs_transparent_background = 2131232013;

  /**
   * The material_ prefix covers ten consecutive values, 2131232301 through 2131232310.
   */
  public static final int material_cursor_drawable = 2131232301;

  public static final int material_ic_calendar_black_24dp = 2131232302;

  public static final int material_ic_clear_black_24dp = 2131232303;

  public static final int material_ic_edit_black_24dp = 2131232304;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232305;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232306;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232307;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232308;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232309;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232310;

  /**
   * Another ten-value run, 2131232416 to 2131232425; navigation_empty_icon then starts two higher,
   * at 2131232427.
   */
  public static final int mtrl_dialog_background = 2131232416;

  public static final int mtrl_dropdown_arrow = 2131232417;

  public static final int mtrl_ic_arrow_drop_down = 2131232418;

  public static final int mtrl_ic_arrow_drop_up = 2131232419;

  public static final int mtrl_ic_cancel = 2131232420;

  public static final int mtrl_ic_error = 2131232421;

  public static final int mtrl_navigation_bar_item_background = 2131232422;

  public static final int mtrl_popupmenu_background = 2131232423;

  public static final int mtrl_popupmenu_background_overlay = 2131232424;

  public static final int mtrl_tabs_default_indicator = 2131232425;

  /**
   * From here through notification_bg_normal_pressed the values climb by one, 2131232427 to
   * 2131232434.
   */
  public static final int navigation_empty_icon = 2131232427;

  public static final int notification_action_background = 2131232428;

  public static final int notification_bg = 2131232429;

  public static final int notification_bg_low = 2131232430;

  public static final int notification_bg_low_normal = 2131232431;

  public static final int notification_bg_low_pressed = 2131232432;

  public static final int notification_bg_normal = 2131232433;

  public static final int notification_bg_normal_pressed = 2131232434;

  /**
   * Steps of two appear here, 2131232434 to 2131232436 and then 2131232436 to 2131232438, before
   * the last notification-related values rise by one up to 2131232441.
   */
  public static final int notification_icon_background = 2131232436;

  public static final int notification_template_icon_bg = 2131232438;

  public static final int notification_template_icon_low_bg = 2131232439;

  public static final int notification_tile_bg = 2131232440;

  public static final int notify_panel_notification_icon_bg = 2131232441;

  /**
   * The final three fields skip ahead to 2131232538, then 2131232542 and 2131232543. That last
   * value is the largest in the file and stays well below Integer.MAX_VALUE of 2147483647. Every
   * value here is also above the largest animator value, 2130837559, so the two tables never
   * overlap.
   */
  public static final int test_custom_background = 2131232538;

  public static final int tooltip_frame_dark = 2131232542;

  public static final int tooltip_frame_light = 2131232543;
}
