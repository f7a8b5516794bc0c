/*
 * Holds a flat table of int ids, one per drawable name, so other code can refer to a drawable by
 * field name instead of by number. Every field is public, static and final, and the values rise
 * strictly in declaration order from 2131230852 to 2131232543, so no two names share a number and
 * a reverse lookup from value to name is one-to-one. Nearly every field is a compile-time constant
 * that javac copies into each caller. ic_rolling_dot_waiting is the exception: it is declared
 * blank and set in the static initializer, so callers read it from this class at run time. There
 * are no methods and no state beyond these fields.
 */
package app.drawable2;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
    /**
     * This value starts a run that climbs by exactly one per field. From 2131230852 here to
     * abc_vector_test at 2131230930, 79 names cover 79 consecutive numbers. Because this field is
     * a constant variable, javac copies 2131230852 into every class that reads it. Reading it
     * therefore does not initialize this class, and a change made here only reaches callers after
     * they are compiled again.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230852;

    public static final int abc_action_bar_item_background_material = 2131230853;

    public static final int abc_btn_borderless_material = 2131230854;

    public static final int abc_btn_check_material = 2131230855;

    /**
     * abc_btn_check_material_anim is 2131230856, one above abc_btn_check_material at 2131230855.
     * abc_btn_radio_material_anim likewise sits one above abc_btn_radio_material at 2131230861.
     * These are still separate constants, and the plus-one step breaks elsewhere in the class. To
     * move between a base name and its _anim form, name the other field rather than adding one to
     * the value.
     */
    public static final int abc_btn_check_material_anim = 2131230856;

    /**
     * The _000 and _015 endings belong to the names only. The two fields hold 2131230857 and
     * 2131230858, the same one-step spacing as any other neighbours here, so nothing in the suffix
     * can be computed from the value or the other way round.
     */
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

    /**
     * In this run each _dark and _light pair takes two neighbouring values, with _dark first. Here
     * that is 2131230894 and 2131230895, and abc_item_background_holo_dark and _light hold
     * 2131230886 and 2131230887 in the same way. Code that switches between the two forms must
     * still name the field it wants instead of adding one.
     */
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

    public static final int abc_star_black_48dp = 2131230915;

    public static final int abc_star_half_black_48dp = 2131230916;

    public static final int abc_switch_thumb_material = 2131230917;

    public static final int abc_switch_track_mtrl_alpha = 2131230918;

    public static final int abc_tab_indicator_material = 2131230919;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230920;

    public static final int abc_text_cursor_material = 2131230921;

    public static final int abc_text_select_handle_left_mtrl = 2131230922;

    public static final int abc_text_select_handle_middle_mtrl = 2131230923;

    public static final int abc_text_select_handle_right_mtrl = 2131230924;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230925;

    public static final int abc_textfield_default_mtrl_alpha = 2131230926;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230927;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230928;

    public static final int abc_textfield_search_material = 2131230929;

    /**
     * abc_vector_test closes the first unbroken run at 2131230930. The next field, as_confetti,
     * breaks the one-step pattern, so an offset from abc_ab_share_pack_mtrl_alpha is only reliable
     * up to and including this field.
     */
    public static final int abc_vector_test = 2131230930;

    /**
     * The numbering jumps from 2131230930 to 2131230947, so the 16 values in between have no name
     * in this class. A loop that steps from the smallest id to the largest would meet numbers that
     * match no field. Such a loop cannot assume every integer in range is declared here.
     */
    public static final int as_confetti = 2131230947;

    public static final int as_host_crown_20 = 2131230952;

    /**
     * The as_ names are spread out rather than packed. as_host_crown_20 at 2131230952 and
     * as_party_row_title at 2131230965 are 13 apart. as_tag_background at 2131230969 is then
     * directly followed by avd_hide_password at 2131230970.
     */
    public static final int as_party_row_title = 2131230965;

    public static final int as_tag_background = 2131230969;

    /**
     * avd_hide_password and avd_show_password hold the neighbouring values 2131230970 and
     * 2131230971. They remain independent constants, so toggling between the two forms means
     * picking the other field, not computing it.
     */
    public static final int avd_hide_password = 2131230970;

    public static final int avd_show_password = 2131230971;

    public static final int background_best_comment_show_more_gradient = 2131230984;

    public static final int background_card_text_button = 2131230985;

    public static final int background_comment_show_more_gradient = 2131230986;

    /**
     * background_filter_tab and its _default, _selected and _shadow forms take the four
     * consecutive values 2131230987 to 2131230990. The base name's value cannot be derived from
     * the variants, and no variant's value can be derived from it.
     */
    public static final int background_filter_tab = 2131230987;

    public static final int background_filter_tab_default = 2131230988;

    public static final int background_filter_tab_selected = 2131230989;

    public static final int background_filter_tab_shadow = 2131230990;

    /**
     * The value 2131230992 sits two above background_filter_tab_shadow at 2131230990, and
     * 2131230991 has no name in this class. Offsets inside the background_ block therefore cannot
     * be assumed to be one.
     */
    public static final int background_malt_episode_freeviewable_badge = 2131230992;

    public static final int background_malt_keep_button = 2131230993;

    public static final int background_malt_keep_button_selected = 2131230994;

    public static final int background_malt_top_navi_search_bar = 2131230995;

    public static final int background_music_badge = 2131230996;

    public static final int background_resume_cell = 2131230997;

    /**
     * background_show_more_gradient at 2131230999 follows background_resume_cell at 2131230997.
     * This is the second skipped value in the background_ block; 2131230998 is unnamed here.
     */
    public static final int background_show_more_gradient = 2131230999;

    public static final int background_toolbar_search_view = 2131231000;

    public static final int background_up_badge = 2131231001;

    public static final int background_webtoon_carousel_cell_button = 2131231002;

    public static final int background_wish_icon_button = 2131231003;

    /**
     * The bg_ names are spread thinly. bg_badge_spacing at 2131231013 and bg_bottom_nav_badge at
     * 2131231019 are six apart, and bg_party_info at 2131231050 is 31 further on. Only the three
     * bg_selectable_ names and the two bg_ticket_ names form unbroken pairs or runs.
     */
    public static final int bg_badge_spacing = 2131231013;

    public static final int bg_bottom_nav_badge = 2131231019;

    public static final int bg_party_info = 2131231050;

    public static final int bg_rounded_bottom_sheet = 2131231056;

    public static final int bg_selectable_borderless = 2131231057;

    public static final int bg_selectable_item = 2131231058;

    public static final int bg_selectable_item_brighter = 2131231059;

    public static final int bg_ticket_bottom = 2131231067;

    public static final int bg_ticket_top = 2131231068;

    /**
     * The digits inside bg_white_15_corner_4 are part of the name only; nothing in this class
     * links them to the value. The value 2131231118 is 50 above bg_ticket_top at 2131231068.
     */
    public static final int bg_white_15_corner_4 = 2131231118;

    /**
     * The four btn_checkbox_ names hold 2131231156 to 2131231159, and the four btn_radio_ names
     * below hold 2131231163 to 2131231166. Between the two groups, 2131231160 to 2131231162 are
     * unnamed.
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
     * cell_banner_gradation at 2131231344 is 178 above btn_radio_on_to_off_mtrl_animation at
     * 2131231166. The four cell_ names then run one apart up to 2131231347.
     */
    public static final int cell_banner_gradation = 2131231344;

    public static final int cell_progress = 2131231345;

    public static final int cell_resume_checkable = 2131231346;

    public static final int cell_resume_gradation = 2131231347;

    /**
     * The 19 common_ names take the 19 consecutive values 2131231351 to 2131231369, with no gaps.
     * Inside that range, each _normal and _normal_background pair differs by one, as 2131231354
     * and 2131231355 do here.
     */
    public static final int common_full_open_on_phone = 2131231351;

    public static final int common_google_signin_btn_icon_dark = 2131231352;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231353;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231354;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231355;

    public static final int common_google_signin_btn_icon_disabled = 2131231356;

    public static final int common_google_signin_btn_icon_light = 2131231357;

    public static final int common_google_signin_btn_icon_light_focused = 2131231358;

    public static final int common_google_signin_btn_icon_light_normal = 2131231359;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231360;

    public static final int common_google_signin_btn_text_dark = 2131231361;

    public static final int common_google_signin_btn_text_dark_focused = 2131231362;

    public static final int common_google_signin_btn_text_dark_normal = 2131231363;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231364;

    public static final int common_google_signin_btn_text_disabled = 2131231365;

    public static final int common_google_signin_btn_text_light = 2131231366;

    public static final int common_google_signin_btn_text_light_focused = 2131231367;

    public static final int common_google_signin_btn_text_light_normal = 2131231368;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231369;

    /**
     * The five design_ names hold 2131231371 to 2131231375. 2131231370, between this block and the
     * common_ block, has no name in this class.
     */
    public static final int design_fab_background = 2131231371;

    public static final int design_ic_visibility = 2131231372;

    public static final int design_ic_visibility_off = 2131231373;

    public static final int design_password_eye = 2131231374;

    public static final int design_snackbar_background = 2131231375;

    /**
     * From here to exo_styled_controls_vr, 81 names take the 81 consecutive values 2131231379 to
     * 2131231459. This is the second-longest unbroken run in the class.
     */
    public static final int exo_edit_mode_logo = 2131231379;

    public static final int exo_ic_audiotrack = 2131231380;

    public static final int exo_ic_check = 2131231381;

    public static final int exo_ic_chevron_left = 2131231382;

    public static final int exo_ic_chevron_right = 2131231383;

    public static final int exo_ic_default_album_image = 2131231384;

    public static final int exo_ic_forward = 2131231385;

    public static final int exo_ic_fullscreen_enter = 2131231386;

    public static final int exo_ic_fullscreen_exit = 2131231387;

    public static final int exo_ic_pause_circle_filled = 2131231388;

    public static final int exo_ic_play_circle_filled = 2131231389;

    public static final int exo_ic_rewind = 2131231390;

    public static final int exo_ic_settings = 2131231391;

    public static final int exo_ic_skip_next = 2131231392;

    public static final int exo_ic_skip_previous = 2131231393;

    public static final int exo_ic_speed = 2131231394;

    public static final int exo_ic_subtitle_off = 2131231395;

    public static final int exo_ic_subtitle_on = 2131231396;

    /**
     * The 16 exo_icon_ names hold 2131231397 to 2131231412. Their list differs from the
     * exo_styled_controls_ list below: for example, this one has exo_icon_stop, and the styled
     * list has names such as audiotrack and settings that do not appear here.
     */
    public static final int exo_icon_circular_play = 2131231397;

    public static final int exo_icon_fastforward = 2131231398;

    public static final int exo_icon_fullscreen_enter = 2131231399;

    public static final int exo_icon_fullscreen_exit = 2131231400;

    public static final int exo_icon_next = 2131231401;

    public static final int exo_icon_pause = 2131231402;

    public static final int exo_icon_play = 2131231403;

    public static final int exo_icon_previous = 2131231404;

    public static final int exo_icon_repeat_all = 2131231405;

    public static final int exo_icon_repeat_off = 2131231406;

    public static final int exo_icon_repeat_one = 2131231407;

    public static final int exo_icon_rewind = 2131231408;

    public static final int exo_icon_shuffle_off = 2131231409;

    public static final int exo_icon_shuffle_on = 2131231410;

    public static final int exo_icon_stop = 2131231411;

    public static final int exo_icon_vr = 2131231412;

    /**
     * The legacy and icon sets cannot be mapped onto the styled set by a fixed offset.
     * exo_icon_play is 2131231403, exo_legacy_controls_play 2131231418 (15 more) and
     * exo_styled_controls_play 2131231445 (27 more than the icon value). Yet exo_icon_next is
     * 2131231401 and exo_styled_controls_next 2131231441, only 25 more. Any mapping between the
     * sets must name each pair.
     */
    public static final int exo_legacy_controls_fastforward = 2131231413;

    public static final int exo_legacy_controls_fullscreen_enter = 2131231414;

    public static final int exo_legacy_controls_fullscreen_exit = 2131231415;

    public static final int exo_legacy_controls_next = 2131231416;

    public static final int exo_legacy_controls_pause = 2131231417;

    public static final int exo_legacy_controls_play = 2131231418;

    public static final int exo_legacy_controls_previous = 2131231419;

    public static final int exo_legacy_controls_repeat_all = 2131231420;

    public static final int exo_legacy_controls_repeat_off = 2131231421;

    public static final int exo_legacy_controls_repeat_one = 2131231422;

    public static final int exo_legacy_controls_rewind = 2131231423;

    public static final int exo_legacy_controls_shuffle_off = 2131231424;

    public static final int exo_legacy_controls_shuffle_on = 2131231425;

    public static final int exo_legacy_controls_vr = 2131231426;

    /**
     * The eight exo_notification_ names hold 2131231427 to 2131231434. exo_rounded_rectangle at
     * 2131231435 follows before the styled set begins.
     */
    public static final int exo_notification_fastforward = 2131231427;

    public static final int exo_notification_next = 2131231428;

    public static final int exo_notification_pause = 2131231429;

    public static final int exo_notification_play = 2131231430;

    public static final int exo_notification_previous = 2131231431;

    public static final int exo_notification_rewind = 2131231432;

    public static final int exo_notification_small_icon = 2131231433;

    public static final int exo_notification_stop = 2131231434;

    public static final int exo_rounded_rectangle = 2131231435;

    /**
     * The 24 exo_styled_controls_ names take 2131231436 to 2131231459. Several of them, such as
     * audiotrack, check, overflow_hide, settings, speed and subtitle, have no legacy_controls
     * counterpart. Code that picks a legacy icon for a styled one therefore needs its own handling
     * for those names.
     */
    public static final int exo_styled_controls_audiotrack = 2131231436;

    public static final int exo_styled_controls_check = 2131231437;

    public static final int exo_styled_controls_fastforward = 2131231438;

    public static final int exo_styled_controls_fullscreen_enter = 2131231439;

    public static final int exo_styled_controls_fullscreen_exit = 2131231440;

    public static final int exo_styled_controls_next = 2131231441;

    public static final int exo_styled_controls_overflow_hide = 2131231442;

    public static final int exo_styled_controls_overflow_show = 2131231443;

    public static final int exo_styled_controls_pause = 2131231444;

    public static final int exo_styled_controls_play = 2131231445;

    public static final int exo_styled_controls_previous = 2131231446;

    public static final int exo_styled_controls_repeat_all = 2131231447;

    public static final int exo_styled_controls_repeat_off = 2131231448;

    public static final int exo_styled_controls_repeat_one = 2131231449;

    public static final int exo_styled_controls_rewind = 2131231450;

    public static final int exo_styled_controls_settings = 2131231451;

    public static final int exo_styled_controls_shuffle_off = 2131231452;

    public static final int exo_styled_controls_shuffle_on = 2131231453;

    public static final int exo_styled_controls_simple_fastforward = 2131231454;

    public static final int exo_styled_controls_simple_rewind = 2131231455;

    public static final int exo_styled_controls_speed = 2131231456;

    public static final int exo_styled_controls_subtitle_off = 2131231457;

    public static final int exo_styled_controls_subtitle_on = 2131231458;

    public static final int exo_styled_controls_vr = 2131231459;

    /**
     * The googleg_ pair holds 2131231463 and 2131231464. 2131231460 to 2131231462, between this
     * pair and the exo_ run, are unnamed.
     */
    public static final int googleg_disabled_color_18 = 2131231463;

    public static final int googleg_standard_color_18 = 2131231464;

    /**
     * The ic_ names are sparse. ic_back_and_24 at 2131231494 is 30 above
     * googleg_standard_color_18, and later members jump by up to 152, for example from
     * ic_like_filled_32 at 2131231640 to ic_mtrl_checked_circle at 2131231794.
     */
    public static final int ic_back_and_24 = 2131231494;

    /**
     * The six ic_call_ names take 2131231501 to 2131231506. Each _low form sits one above its base
     * form, for example ic_call_answer at 2131231501 and ic_call_answer_low at 2131231502.
     */
    public static final int ic_call_answer = 2131231501;

    public static final int ic_call_answer_low = 2131231502;

    public static final int ic_call_answer_video = 2131231503;

    public static final int ic_call_answer_video_low = 2131231504;

    public static final int ic_call_decline = 2131231505;

    public static final int ic_call_decline_low = 2131231506;

    public static final int ic_cancel_and_24 = 2131231508;

    public static final int ic_check_22 = 2131231515;

    public static final int ic_check_solid_22 = 2131231519;

    public static final int ic_clock_black_24dp = 2131231525;

    /**
     * The four ic_deliberation_rating_code_jp_ names are consecutive, 2131231558 to 2131231561, in
     * the order g, pg12, r15, r18.
     */
    public static final int ic_deliberation_rating_code_jp_g = 2131231558;

    public static final int ic_deliberation_rating_code_jp_pg12 = 2131231559;

    public static final int ic_deliberation_rating_code_jp_r15 = 2131231560;

    public static final int ic_deliberation_rating_code_jp_r18 = 2131231561;

    public static final int ic_keyboard_arrow_down_16_dp = 2131231630;

    public static final int ic_keyboard_black_24dp = 2131231631;

    public static final int ic_like_filled_32 = 2131231640;

    /**
     * The four ic_mtrl_ names hold 2131231794 to 2131231797.
     */
    public static final int ic_mtrl_checked_circle = 2131231794;

    public static final int ic_mtrl_chip_checked_black = 2131231795;

    public static final int ic_mtrl_chip_checked_circle = 2131231796;

    public static final int ic_mtrl_chip_close_circle = 2131231797;

    public static final int ic_new_badge = 2131231802;

    public static final int ic_notification_24 = 2131231812;

    public static final int ic_party_passcode = 2131231816;

    public static final int ic_player_rating_star = 2131231829;

    public static final int ic_player_rating_star_active = 2131231830;

    public static final int ic_rate_empty = 2131231838;

    public static final int ic_rate_filled = 2131231839;

    public static final int ic_reload_11_dp = 2131231841;

    public static final int ic_reward_coin = 2131231844;

    /**
     * This field is declared without an initializer, so it is a blank final and not a constant
     * variable. Java therefore rejects it as a switch case label or annotation element value. Each
     * read goes to this class at run time and first triggers its static initializer. The value set
     * below, 2131231846, keeps the rising order between ic_reward_coin at 2131231844 and
     * ic_share_x at 2131231855.
     */
    public static final int ic_rolling_dot_waiting;

    public static final int ic_share_x = 2131231855;

    /**
     * The seven ic_sign_up_page_ names take 2131231861 to 2131231867.
     */
    public static final int ic_sign_up_page_apple_btn = 2131231861;

    public static final int ic_sign_up_page_email_btn = 2131231862;

    public static final int ic_sign_up_page_facebook_btn = 2131231863;

    public static final int ic_sign_up_page_google_btn = 2131231864;

    public static final int ic_sign_up_page_kakao_btn = 2131231865;

    public static final int ic_sign_up_page_line_btn = 2131231866;

    public static final int ic_sign_up_page_x_btn = 2131231867;

    public static final int ic_uncheck_solid_22 = 2131231920;

    public static final int ic_unwish_16 = 2131231923;

    public static final int ic_wish_16 = 2131231936;

    /**
     * The ten img_sample_ names take 2131231940 to 2131231949.
     */
    public static final int img_sample_banner_poster = 2131231940;

    public static final int img_sample_circle_poster = 2131231941;

    public static final int img_sample_logo = 2131231942;

    public static final int img_sample_party_poster = 2131231943;

    public static final int img_sample_poster = 2131231944;

    public static final int img_sample_rank_poster = 2131231945;

    public static final int img_sample_square_poster = 2131231946;

    public static final int img_sample_tag_cell = 2131231947;

    public static final int img_sample_text_cell = 2131231948;

    public static final int img_sample_webtoon_carousel_cell = 2131231949;

    /**
     * From here to material_ic_menu_arrow_up_black_24dp, 297 names take the 297 consecutive values
     * 2131232014 to 2131232310. This is the longest unbroken run in the class.
     */
    public static final int malt_accessory_button_arrow = 2131232014;

    public static final int malt_accessory_button_more = 2131232015;

    public static final int malt_as_dolby_atmos_18 = 2131232016;

    public static final int malt_as_dolby_logo_8 = 2131232017;

    public static final int malt_as_dolby_vision_18 = 2131232018;

    /**
     * The four malt_as_ deliberation names are not in the numeric order of their words. fifteen is
     * 2131232019, then malt_as_hdr10plus_10 sits between it and nineteen at 2131232021, followed
     * by seven at 2131232022 and twelve at 2131232023.
     */
    public static final int malt_as_fifteen_deliberation_16 = 2131232019;

    public static final int malt_as_hdr10plus_10 = 2131232020;

    public static final int malt_as_nineteen_deliberation_16 = 2131232021;

    public static final int malt_as_seven_deliberation_16 = 2131232022;

    public static final int malt_as_twelve_deliberation_16 = 2131232023;

    public static final int malt_background_best_comment = 2131232024;

    public static final int malt_background_content_page_header = 2131232025;

    public static final int malt_background_download = 2131232026;

    public static final int malt_background_episode_download = 2131232027;

    public static final int malt_background_feature_badge = 2131232028;

    public static final int malt_background_notification_badge = 2131232029;

    public static final int malt_bg_oval_white = 2131232030;

    public static final int malt_bottom_sheet_top = 2131232031;

    public static final int malt_bottom_sheet_top_handle = 2131232032;

    public static final int malt_button_disabled = 2131232033;

    public static final int malt_button_outline = 2131232034;

    public static final int malt_button_primary = 2131232035;

    public static final int malt_button_secondary = 2131232036;

    public static final int malt_button_view_arrow_type = 2131232037;

    public static final int malt_button_view_invalid_type = 2131232038;

    public static final int malt_circular_progress_bar = 2131232039;

    public static final int malt_edit_text_cursor = 2131232040;

    public static final int malt_ic_5ch = 2131232041;

    public static final int malt_ic_7ch = 2131232042;

    public static final int malt_ic_add_24 = 2131232043;

    public static final int malt_ic_add_30 = 2131232044;

    public static final int malt_ic_adult_badge_18 = 2131232045;

    public static final int malt_ic_analyse_center_24 = 2131232046;

    public static final int malt_ic_analyse_left_24 = 2131232047;

    public static final int malt_ic_analyse_right_24 = 2131232048;

    public static final int malt_ic_archive_24 = 2131232049;

    public static final int malt_ic_arrow_left_20 = 2131232050;

    public static final int malt_ic_arrow_left_24 = 2131232051;

    public static final int malt_ic_arrow_right_24 = 2131232052;

    public static final int malt_ic_back_20 = 2131232053;

    public static final int malt_ic_back_24 = 2131232054;

    public static final int malt_ic_back_32 = 2131232055;

    public static final int malt_ic_bar_22 = 2131232056;

    public static final int malt_ic_block_24 = 2131232057;

    public static final int malt_ic_block_select_24 = 2131232058;

    public static final int malt_ic_book_24 = 2131232059;

    public static final int malt_ic_bookmark_24 = 2131232060;

    public static final int malt_ic_brightness_24 = 2131232061;

    public static final int malt_ic_calendar_24 = 2131232062;

    public static final int malt_ic_camera_30 = 2131232063;

    public static final int malt_ic_category_24 = 2131232064;

    public static final int malt_ic_chat_off_24 = 2131232065;

    public static final int malt_ic_chat_on_24 = 2131232066;

    public static final int malt_ic_check_24 = 2131232067;

    public static final int malt_ic_chevron = 2131232068;

    public static final int malt_ic_chevron_12 = 2131232069;

    public static final int malt_ic_chevron_24 = 2131232070;

    public static final int malt_ic_chevron_down_18 = 2131232071;

    public static final int malt_ic_chevron_down_18_selector = 2131232072;

    public static final int malt_ic_chevron_down_24 = 2131232073;

    public static final int malt_ic_chevron_left_18 = 2131232074;

    public static final int malt_ic_chevron_left_32 = 2131232075;

    public static final int malt_ic_chevron_right_18 = 2131232076;

    public static final int malt_ic_chevron_right_32 = 2131232077;

    public static final int malt_ic_chromecast_20 = 2131232078;

    public static final int malt_ic_chromecast_24 = 2131232079;

    public static final int malt_ic_chromecast_on_24 = 2131232080;

    public static final int malt_ic_circle_play_button = 2131232081;

    public static final int malt_ic_close_20 = 2131232082;

    public static final int malt_ic_close_24 = 2131232083;

    public static final int malt_ic_close_input_20 = 2131232084;

    public static final int malt_ic_close_input_24 = 2131232085;

    public static final int malt_ic_contents_info_24 = 2131232086;

    public static final int malt_ic_continue_24 = 2131232087;

    public static final int malt_ic_default_modal = 2131232088;

    public static final int malt_ic_delete_filled_24 = 2131232089;

    public static final int malt_ic_delete_line_24 = 2131232090;

    public static final int malt_ic_discover_24 = 2131232091;

    /**
     * The download icons interleave their two sizes, so a size change is not a fixed offset across
     * states. For example, malt_ic_download_prepare_18 is 2131232098 and
     * malt_ic_download_prepare_24 is 2131232099, while malt_ic_download_24 at 2131232093 and
     * malt_ic_download_18 at 2131232092 are separated from them by the completed, error, paused
     * and pended forms.
     */
    public static final int malt_ic_download_18 = 2131232092;

    public static final int malt_ic_download_24 = 2131232093;

    public static final int malt_ic_download_completed_24 = 2131232094;

    public static final int malt_ic_download_error_24 = 2131232095;

    public static final int malt_ic_download_paused_24 = 2131232096;

    public static final int malt_ic_download_pended_24 = 2131232097;

    public static final int malt_ic_download_prepare_18 = 2131232098;

    public static final int malt_ic_download_prepare_24 = 2131232099;

    public static final int malt_ic_download_progress_18 = 2131232100;

    public static final int malt_ic_download_progress_24 = 2131232101;

    public static final int malt_ic_download_waiting_18 = 2131232102;

    public static final int malt_ic_download_waiting_24 = 2131232103;

    public static final int malt_ic_drag_18 = 2131232104;

    public static final int malt_ic_drag_32 = 2131232105;

    public static final int malt_ic_dropdown_16 = 2131232106;

    public static final int malt_ic_edit_24 = 2131232107;

    public static final int malt_ic_edit_30 = 2131232108;

    public static final int malt_ic_email_logo_24 = 2131232109;

    public static final int malt_ic_empty_profile_20 = 2131232110;

    public static final int malt_ic_error_24 = 2131232111;

    public static final int malt_ic_error_solid_24 = 2131232112;

    public static final int malt_ic_event_24 = 2131232113;

    public static final int malt_ic_facebook_logo_24 = 2131232114;

    public static final int malt_ic_facebook_logo_2_24 = 2131232115;

    public static final int malt_ic_fail_load = 2131232116;

    public static final int malt_ic_fbmsg_24 = 2131232117;

    public static final int malt_ic_fbmsg_30 = 2131232118;

    public static final int malt_ic_follow_24 = 2131232119;

    public static final int malt_ic_full_hd = 2131232120;

    public static final int malt_ic_gift_18 = 2131232121;

    public static final int malt_ic_globe_24 = 2131232122;

    public static final int malt_ic_hd = 2131232123;

    public static final int malt_ic_hdr = 2131232124;

    public static final int malt_ic_heart_empty_24 = 2131232125;

    public static final int malt_ic_heart_filled_24 = 2131232126;

    public static final int malt_ic_hide_filled_20 = 2131232127;

    public static final int malt_ic_hide_filled_24 = 2131232128;

    public static final int malt_ic_hide_input_24 = 2131232129;

    public static final int malt_ic_home_24 = 2131232130;

    public static final int malt_ic_home_filled_24 = 2131232131;

    public static final int malt_ic_info_18 = 2131232132;

    public static final int malt_ic_info_24 = 2131232133;

    public static final int malt_ic_instagram_logo_24 = 2131232134;

    public static final int malt_ic_instagram_logo_30 = 2131232135;

    public static final int malt_ic_invalid_line_12 = 2131232136;

    public static final int malt_ic_invalid_line_18 = 2131232137;

    public static final int malt_ic_invalid_line_24 = 2131232138;

    public static final int malt_ic_invalid_solid_24 = 2131232139;

    public static final int malt_ic_kakao_12 = 2131232140;

    public static final int malt_ic_kakao_logo_24 = 2131232141;

    public static final int malt_ic_kakao_logo_30 = 2131232142;

    public static final int malt_ic_language_24 = 2131232143;

    public static final int malt_ic_library_24 = 2131232144;

    public static final int malt_ic_like_filled_24 = 2131232145;

    public static final int malt_ic_like_line_24 = 2131232146;

    public static final int malt_ic_line_logo_24 = 2131232147;

    public static final int malt_ic_link_12 = 2131232148;

    public static final int malt_ic_lock_24 = 2131232149;

    public static final int malt_ic_lock_filled_18 = 2131232150;

    public static final int malt_ic_lock_filled_32 = 2131232151;

    public static final int malt_ic_more_20 = 2131232152;

    public static final int malt_ic_more_horizontal_18 = 2131232153;

    public static final int malt_ic_more_horizontal_20 = 2131232154;

    public static final int malt_ic_more_horizontal_24 = 2131232155;

    public static final int malt_ic_more_vertical_20 = 2131232156;

    public static final int malt_ic_more_vertical_24 = 2131232157;

    public static final int malt_ic_movie_24 = 2131232158;

    public static final int malt_ic_msg_24 = 2131232159;

    public static final int malt_ic_msg_30 = 2131232160;

    public static final int malt_ic_music_14 = 2131232161;

    public static final int malt_ic_music_24 = 2131232162;

    public static final int malt_ic_news_24 = 2131232163;

    public static final int malt_ic_next_32 = 2131232164;

    public static final int malt_ic_notification_18 = 2131232165;

    public static final int malt_ic_notifmalt_ication_24 = 2131232166;

    public static final int malt_ic_offmalt_icial_badge_12 = 2131232167;

    public static final int malt_ic_party_outlined_24 = 2131232168;

    public static final int malt_ic_pip_24 = 2131232169;

    public static final int malt_ic_play_22 = 2131232170;

    public static final int malt_ic_play_24 = 2131232171;

    public static final int malt_ic_play_badge_12 = 2131232172;

    public static final int malt_ic_play_button_46 = 2131232173;

    public static final int malt_ic_play_player_48 = 2131232174;

    public static final int malt_ic_profile_24 = 2131232175;

    public static final int malt_ic_profile_filled_24 = 2131232176;

    public static final int malt_ic_radio_button_checked_24 = 2131232177;

    public static final int malt_ic_radio_button_unchecked_24 = 2131232178;

    /**
     * The 30 malt_ic_rank_ names hold 2131232179 to 2131232208 in text order, not numeric order.
     * Worked through: rank_1 is 2131232179, rank_10 is 2131232180, and rank_2 is 2131232190. Rank
     * N therefore cannot be found by adding N minus 1 to rank_1, and a lookup by rank needs a
     * table or a switch over the fields.
     */
    public static final int malt_ic_rank_1 = 2131232179;

    public static final int malt_ic_rank_10 = 2131232180;

    public static final int malt_ic_rank_11 = 2131232181;

    public static final int malt_ic_rank_12 = 2131232182;

    public static final int malt_ic_rank_13 = 2131232183;

    public static final int malt_ic_rank_14 = 2131232184;

    public static final int malt_ic_rank_15 = 2131232185;

    public static final int malt_ic_rank_16 = 2131232186;

    public static final int malt_ic_rank_17 = 2131232187;

    public static final int malt_ic_rank_18 = 2131232188;

    public static final int malt_ic_rank_19 = 2131232189;

    public static final int malt_ic_rank_2 = 2131232190;

    public static final int malt_ic_rank_20 = 2131232191;

    public static final int malt_ic_rank_21 = 2131232192;

    public static final int malt_ic_rank_22 = 2131232193;

    public static final int malt_ic_rank_23 = 2131232194;

    public static final int malt_ic_rank_24 = 2131232195;

    public static final int malt_ic_rank_25 = 2131232196;

    public static final int malt_ic_rank_26 = 2131232197;

    public static final int malt_ic_rank_27 = 2131232198;

    public static final int malt_ic_rank_28 = 2131232199;

    public static final int malt_ic_rank_29 = 2131232200;

    public static final int malt_ic_rank_3 = 2131232201;

    public static final int malt_ic_rank_30 = 2131232202;

    public static final int malt_ic_rank_4 = 2131232203;

    public static final int malt_ic_rank_5 = 2131232204;

    public static final int malt_ic_rank_6 = 2131232205;

    public static final int malt_ic_rank_7 = 2131232206;

    public static final int malt_ic_rank_8 = 2131232207;

    public static final int malt_ic_rank_9 = 2131232208;

    /**
     * The 30 malt_ic_rank_large_ names repeat the suffix order of the small set. As a result,
     * every large id is exactly 30 above the small id with the same suffix: rank_1 is 2131232179
     * and rank_large_1 is 2131232209, and rank_2 is 2131232190 and rank_large_2 is 2131232220.
     */
    public static final int malt_ic_rank_large_1 = 2131232209;

    public static final int malt_ic_rank_large_10 = 2131232210;

    public static final int malt_ic_rank_large_11 = 2131232211;

    public static final int malt_ic_rank_large_12 = 2131232212;

    public static final int malt_ic_rank_large_13 = 2131232213;

    public static final int malt_ic_rank_large_14 = 2131232214;

    public static final int malt_ic_rank_large_15 = 2131232215;

    public static final int malt_ic_rank_large_16 = 2131232216;

    public static final int malt_ic_rank_large_17 = 2131232217;

    public static final int malt_ic_rank_large_18 = 2131232218;

    public static final int malt_ic_rank_large_19 = 2131232219;

    public static final int malt_ic_rank_large_2 = 2131232220;

    public static final int malt_ic_rank_large_20 = 2131232221;

    public static final int malt_ic_rank_large_21 = 2131232222;

    public static final int malt_ic_rank_large_22 = 2131232223;

    public static final int malt_ic_rank_large_23 = 2131232224;

    public static final int malt_ic_rank_large_24 = 2131232225;

    public static final int malt_ic_rank_large_25 = 2131232226;

    public static final int malt_ic_rank_large_26 = 2131232227;

    public static final int malt_ic_rank_large_27 = 2131232228;

    public static final int malt_ic_rank_large_28 = 2131232229;

    public static final int malt_ic_rank_large_29 = 2131232230;

    public static final int malt_ic_rank_large_3 = 2131232231;

    public static final int malt_ic_rank_large_30 = 2131232232;

    public static final int malt_ic_rank_large_4 = 2131232233;

    public static final int malt_ic_rank_large_5 = 2131232234;

    public static final int malt_ic_rank_large_6 = 2131232235;

    public static final int malt_ic_rank_large_7 = 2131232236;

    public static final int malt_ic_rank_large_8 = 2131232237;

    public static final int malt_ic_rank_large_9 = 2131232238;

    /**
     * The malt_ic_rate_ names hold 2131232239 to 2131232252. Here each filled form sits five above
     * its plain or empty partner of the same size, for example malt_ic_rate_10 at 2131232239 and
     * malt_ic_rate_filled_10 at 2131232244. They are still separate constants to name directly.
     */
    public static final int malt_ic_rate_10 = 2131232239;

    public static final int malt_ic_rate_20 = 2131232240;

    public static final int malt_ic_rate_24 = 2131232241;

    public static final int malt_ic_rate_empty_42 = 2131232242;

    public static final int malt_ic_rate_empty_44 = 2131232243;

    public static final int malt_ic_rate_filled_10 = 2131232244;

    public static final int malt_ic_rate_filled_20 = 2131232245;

    public static final int malt_ic_rate_filled_24 = 2131232246;

    public static final int malt_ic_rate_filled_42 = 2131232247;

    public static final int malt_ic_rate_filled_44 = 2131232248;

    public static final int malt_ic_rate_filled_half_20 = 2131232249;

    public static final int malt_ic_rate_filled_half_24 = 2131232250;

    public static final int malt_ic_rate_half_42 = 2131232251;

    public static final int malt_ic_rate_half_44 = 2131232252;

    public static final int malt_ic_referral_20 = 2131232253;

    public static final int malt_ic_referral_24 = 2131232254;

    public static final int malt_ic_refresh_24 = 2131232255;

    public static final int malt_ic_reply_filled_24 = 2131232256;

    public static final int malt_ic_restrict_32 = 2131232257;

    public static final int malt_ic_restrict_44 = 2131232258;

    public static final int malt_ic_restrict_68 = 2131232259;

    public static final int malt_ic_search_24 = 2131232260;

    public static final int malt_ic_season_24 = 2131232261;

    public static final int malt_ic_seen_24 = 2131232262;

    public static final int malt_ic_setting_24 = 2131232263;

    public static final int malt_ic_share_aos_24 = 2131232264;

    public static final int malt_ic_share_ios_24 = 2131232265;

    public static final int malt_ic_share_link_24 = 2131232266;

    public static final int malt_ic_share_link_30 = 2131232267;

    public static final int malt_ic_show_filled_20 = 2131232268;

    public static final int malt_ic_show_filled_24 = 2131232269;

    public static final int malt_ic_show_input_24 = 2131232270;

    public static final int malt_ic_shuffle_24 = 2131232271;

    public static final int malt_ic_sort_24 = 2131232272;

    public static final int malt_ic_subtitle_bottom_24 = 2131232273;

    public static final int malt_ic_subtitle_top_24 = 2131232274;

    public static final int malt_ic_subtract_24 = 2131232275;

    public static final int malt_ic_tag_24 = 2131232276;

    public static final int malt_ic_taste_24 = 2131232277;

    public static final int malt_ic_theater_24 = 2131232278;

    public static final int malt_ic_title_badge = 2131232279;

    public static final int malt_ic_tv_24 = 2131232280;

    public static final int malt_ic_ultra_hd = 2131232281;

    public static final int malt_ic_ultra_hd_4k = 2131232282;

    public static final int malt_ic_unlock_24 = 2131232283;

    public static final int malt_ic_video_ratio_extend = 2131232284;

    public static final int malt_ic_video_ratio_original_24 = 2131232285;

    public static final int malt_ic_volume_none_24 = 2131232286;

    public static final int malt_ic_volume_up_24 = 2131232287;

    public static final int malt_ic_watcha_circle = 2131232288;

    public static final int malt_ic_webtoon_24 = 2131232289;

    public static final int malt_ic_wish_empty_24 = 2131232290;

    public static final int malt_ic_wish_filled_24 = 2131232291;

    public static final int malt_legacy_ic_icsimilar_22 = 2131232292;

    public static final int malt_lock_filled_18 = 2131232293;

    public static final int malt_rating_bar_20 = 2131232294;

    public static final int malt_rating_bar_interval = 2131232295;

    /**
     * malt_selector and its _default, _disable and _selected forms take the four consecutive
     * values 2131232296 to 2131232299.
     */
    public static final int malt_selector = 2131232296;

    public static final int malt_selector_default = 2131232297;

    public static final int malt_selector_disable = 2131232298;

    public static final int malt_selector_selected = 2131232299;

    public static final int malt_view_progress_color = 2131232300;

    /**
     * The ten material_ names, 2131232301 to 2131232310, close the long unbroken run that began at
     * malt_accessory_button_arrow.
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
     * mlat_ic_close_20 at 2131232387 and malt_ic_close_20 at 2131232082 are distinct constants 305
     * apart. Code that names one receives only that value. This field also sits 77 above the end
     * of the preceding run.
     */
    public static final int mlat_ic_close_20 = 2131232387;

    /**
     * The mtrl_ names run from 2131232416 to 2131232423. 2131232424 is then unnamed, so
     * mtrl_tabs_default_indicator is 2131232425 rather than one above mtrl_popupmenu_background.
     */
    public static final int mtrl_dialog_background = 2131232416;

    public static final int mtrl_dropdown_arrow = 2131232417;

    public static final int mtrl_ic_arrow_drop_down = 2131232418;

    public static final int mtrl_ic_arrow_drop_up = 2131232419;

    public static final int mtrl_ic_cancel = 2131232420;

    public static final int mtrl_ic_error = 2131232421;

    public static final int mtrl_navigation_bar_item_background = 2131232422;

    public static final int mtrl_popupmenu_background = 2131232423;

    public static final int mtrl_tabs_default_indicator = 2131232425;

    /**
     * The notification_ names continue from navigation_empty_icon at 2131232427 up to 2131232434.
     * 2131232435 is skipped, so notification_icon_background starts a second short run at
     * 2131232436.
     */
    public static final int navigation_empty_icon = 2131232427;

    public static final int notification_action_background = 2131232428;

    public static final int notification_bg = 2131232429;

    public static final int notification_bg_low = 2131232430;

    public static final int notification_bg_low_normal = 2131232431;

    public static final int notification_bg_low_pressed = 2131232432;

    public static final int notification_bg_normal = 2131232433;

    public static final int notification_bg_normal_pressed = 2131232434;

    public static final int notification_icon_background = 2131232436;

    public static final int notification_oversize_large_icon_bg = 2131232437;

    public static final int notification_template_icon_bg = 2131232438;

    public static final int notification_template_icon_low_bg = 2131232439;

    public static final int notification_tile_bg = 2131232440;

    public static final int notify_panel_notification_icon_bg = 2131232441;

    /**
     * The remaining names are sparse. poster_default is 2131232452, rating_label is 49 higher at
     * 2131232501, and stillcut_default at 2131232507 and the test_ pair at 2131232538 and
     * 2131232539 also leave gaps.
     */
    public static final int poster_default = 2131232452;

    public static final int rating_label = 2131232501;

    public static final int selectable_effect = 2131232503;

    public static final int selectable_effect_brighter = 2131232504;

    public static final int stillcut_default = 2131232507;

    public static final int test_custom_background = 2131232538;

    public static final int test_level_drawable = 2131232539;

    public static final int tooltip_frame_dark = 2131232542;

    /**
     * tooltip_frame_light holds the largest value in the class, 2131232543. The ids therefore span
     * 2131230852 to here, which is 1692 possible values, while only 615 names are declared. Any
     * numeric range check over these ids would accept many values that match no field.
     */
    public static final int tooltip_frame_light = 2131232543;

    static {
        // This line assigns the one blank final field exactly once, as Java requires before class
        // initialization finishes; removing it or adding a second assignment fails to compile. The
        // value is read from this class at run time, so a change here reaches readers without
        // recompiling them, unlike the other fields.
        ic_rolling_dot_waiting = 2131231846;
    }

}
