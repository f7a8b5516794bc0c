/*
 * Holds a flat table of named int constants and nothing else: there are no methods, and no field
 * changes after the class is initialized. Most fields take their value in the declaration, which
 * makes them compile-time constants that javac copies into each class that reads them, so a
 * changed value reaches those classes only once they are recompiled. background, colorAccent and
 * malt_opacity30 are blank finals set in the static block at the end, so they are read at run time
 * and first cause this class to be initialized. Values rise strictly in declaration order, which
 * is the names' character-code order, so no two fields share a value.
 */
package app.resources7;

/**
 * Final, with only static members, so it cannot be subclassed and an instance would carry no
 * state; since no constructor is written, Java supplies a public no-argument one.
 */
public final class ColorResources {
  /**
   * First of eleven WhiteOpacity fields, holding the consecutive values 2131099648 to 2131099658.
   * The number in a name is not carried into its value: WhiteOpacity50 is 2131099654, six above
   * WhiteOpacity0, not fifty. These are the only names that start with an uppercase letter, and
   * character-code order puts W before any lowercase letter, so they lead the table while the
   * lowercase white sits far below at 2131100869.
   */
  public static final int WhiteOpacity0 = 2131099648;

  public static final int WhiteOpacity10 = 2131099649;

  public static final int WhiteOpacity15 = 2131099650;

  public static final int WhiteOpacity20 = 2131099651;

  public static final int WhiteOpacity30 = 2131099652;

  public static final int WhiteOpacity40 = 2131099653;

  public static final int WhiteOpacity50 = 2131099654;

  public static final int WhiteOpacity60 = 2131099655;

  public static final int WhiteOpacity70 = 2131099656;

  public static final int WhiteOpacity80 = 2131099657;

  public static final int WhiteOpacity90 = 2131099658;

  /**
   * After WhiteOpacity90 at 2131099658, the next value is 2131099660, so the sequence has holes.
   * Code that needs a constant must name its field rather than add an offset to a neighbour,
   * because 2131099659 belongs to no field here. From this line, the abc_ run fills 2131099660 to
   * 2131099684 without a break, one value for each of its twenty-five fields.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099660;

  public static final int abc_background_cache_hint_selector_material_light = 2131099661;

  public static final int abc_btn_colored_borderless_text_material = 2131099662;

  public static final int abc_btn_colored_text_material = 2131099663;

  public static final int abc_color_highlight_material = 2131099664;

  public static final int abc_decor_view_status_guard = 2131099665;

  public static final int abc_decor_view_status_guard_light = 2131099666;

  public static final int abc_hint_foreground_material_dark = 2131099667;

  public static final int abc_hint_foreground_material_light = 2131099668;

  public static final int abc_primary_text_disable_only_material_dark = 2131099669;

  public static final int abc_primary_text_disable_only_material_light = 2131099670;

  public static final int abc_primary_text_material_dark = 2131099671;

  public static final int abc_primary_text_material_light = 2131099672;

  public static final int abc_search_url_text = 2131099673;

  public static final int abc_search_url_text_normal = 2131099674;

  public static final int abc_search_url_text_pressed = 2131099675;

  public static final int abc_search_url_text_selected = 2131099676;

  public static final int abc_secondary_text_material_dark = 2131099677;

  public static final int abc_secondary_text_material_light = 2131099678;

  public static final int abc_tint_btn_checkable = 2131099679;

  public static final int abc_tint_default = 2131099680;

  public static final int abc_tint_edittext = 2131099681;

  public static final int abc_tint_seek_thumb = 2131099682;

  public static final int abc_tint_spinner = 2131099683;

  public static final int abc_tint_switch_track = 2131099684;

  /**
   * The abc_ run ends at 2131099684, and this value is 2131099688, so the three values in between
   * are held by no field of this class.
   */
  public static final int accent_material_dark = 2131099688;

  public static final int accent_material_light = 2131099689;

  public static final int androidx_core_ripple_material_light = 2131099691;

  public static final int androidx_core_secondary_text_default_material_light = 2131099692;

  /**
   * Blank final: it has no initializer and gets 2131099700 in the static block, which places it
   * between androidx_core_secondary_text_default_material_light at 2131099692 and background2 at
   * 2131099701, keeping the ascending order. Because it is not a constant variable, it cannot be
   * used as a switch case label, and other classes read it through the field at run time instead
   * of having the number copied in when they compile.
   */
  public static final int background;

  public static final int background2 = 2131099701;

  public static final int background_chip = 2131099703;

  public static final int background_floating_material_dark = 2131099704;

  public static final int background_floating_material_light = 2131099705;

  public static final int background_material_dark = 2131099706;

  public static final int background_material_light = 2131099707;

  /**
   * black, the blackOpacity run and the black_alpha run follow character-code order. The shorter
   * name black comes first, and O sorts before the underscore, so all eleven blackOpacity fields
   * (2131099716 to 2131099726) come before black_alpha_0 at 2131099731.
   */
  public static final int black = 2131099715;

  public static final int blackOpacity0 = 2131099716;

  public static final int blackOpacity10 = 2131099717;

  public static final int blackOpacity15 = 2131099718;

  public static final int blackOpacity20 = 2131099719;

  public static final int blackOpacity30 = 2131099720;

  public static final int blackOpacity40 = 2131099721;

  public static final int blackOpacity50 = 2131099722;

  public static final int blackOpacity60 = 2131099723;

  public static final int blackOpacity70 = 2131099724;

  public static final int blackOpacity80 = 2131099725;

  public static final int blackOpacity90 = 2131099726;

  public static final int black_alpha_0 = 2131099731;

  public static final int black_alpha_10 = 2131099732;

  public static final int black_alpha_13 = 2131099733;

  public static final int black_alpha_18 = 2131099734;

  public static final int black_alpha_24 = 2131099735;

  public static final int black_alpha_25 = 2131099736;

  public static final int black_alpha_28 = 2131099737;

  public static final int black_alpha_33 = 2131099738;

  public static final int black_alpha_36 = 2131099739;

  public static final int black_alpha_40 = 2131099740;

  public static final int black_alpha_46 = 2131099741;

  /**
   * Sorted as text, not as numbers: black_alpha_5 follows black_alpha_46 because the character 5
   * is greater than 4, so it takes 2131099742. That is one above black_alpha_46 at 2131099741 and
   * one below black_alpha_50 at 2131099743. A larger suffix therefore does not mean a larger
   * value, and these fields only make sense compared for equality.
   */
  public static final int black_alpha_5 = 2131099742;

  public static final int black_alpha_50 = 2131099743;

  public static final int black_alpha_59 = 2131099744;

  public static final int black_alpha_60 = 2131099745;

  public static final int black_alpha_62 = 2131099746;

  public static final int black_alpha_65 = 2131099747;

  public static final int black_alpha_68 = 2131099748;

  public static final int black_alpha_70 = 2131099749;

  public static final int black_alpha_72 = 2131099750;

  public static final int black_alpha_78 = 2131099751;

  /**
   * Same text ordering as black_alpha_5: black_alpha_8 comes after black_alpha_78, so it holds
   * 2131099752, between 2131099751 and black_alpha_80 at 2131099753.
   */
  public static final int black_alpha_8 = 2131099752;

  public static final int black_alpha_80 = 2131099753;

  public static final int black_alpha_82 = 2131099754;

  public static final int black_alpha_84 = 2131099755;

  public static final int black_alpha_87 = 2131099756;

  public static final int black_alpha_88 = 2131099757;

  public static final int black_alpha_90 = 2131099758;

  public static final int bright_foreground_disabled_material_dark = 2131099760;

  public static final int bright_foreground_disabled_material_light = 2131099761;

  public static final int bright_foreground_inverse_material_dark = 2131099762;

  public static final int bright_foreground_inverse_material_light = 2131099763;

  public static final int bright_foreground_material_dark = 2131099764;

  public static final int bright_foreground_material_light = 2131099765;

  public static final int button_material_dark = 2131099801;

  public static final int button_material_light = 2131099802;

  /**
   * The values jump here from button_material_light at 2131099802 to 2131099978. No field in this
   * class holds any value in between.
   */
  public static final int call_notification_answer_color = 2131099978;

  public static final int call_notification_decline_color = 2131099979;

  public static final int cardview_dark_background = 2131099980;

  public static final int cardview_light_background = 2131099981;

  public static final int cardview_shadow_end_color = 2131099982;

  public static final int cardview_shadow_start_color = 2131099983;

  public static final int checkbox_themeable_attribute_color = 2131100005;

  /**
   * Like background, it is set in the static block, and its 2131100007 sits between
   * checkbox_themeable_attribute_color at 2131100005 and colorPrimary at 2131100010. That leaves
   * 2131100006, 2131100008 and 2131100009 unused, so the neighbouring values cannot be used to
   * work out this one.
   */
  public static final int colorAccent;

  public static final int colorPrimary = 2131100010;

  public static final int colorPrimaryDark = 2131100011;

  /**
   * Seven continue_ prefixes each have a background field and a font field on consecutive values,
   * background first because b sorts before f. The fourteen values run without gaps from
   * 2131100024 to 2131100037.
   */
  public static final int continue_apple_background = 2131100024;

  public static final int continue_apple_font = 2131100025;

  public static final int continue_email_background = 2131100026;

  public static final int continue_email_font = 2131100027;

  public static final int continue_facebook_background = 2131100028;

  public static final int continue_facebook_font = 2131100029;

  public static final int continue_google_background = 2131100030;

  public static final int continue_google_font = 2131100031;

  public static final int continue_kakao_background = 2131100032;

  public static final int continue_kakao_font = 2131100033;

  public static final int continue_line_background = 2131100034;

  public static final int continue_line_font = 2131100035;

  public static final int continue_x_background = 2131100036;

  public static final int continue_x_font = 2131100037;

  public static final int design_bottom_navigation_shadow_color = 2131100039;

  public static final int design_box_stroke_color = 2131100040;

  /**
   * The design_dark_default_ run (2131100041 to 2131100053) comes before the design_default_ run
   * (2131100054 to 2131100066), because dark sorts before default at its second letter. Both runs
   * list the same thirteen suffixes in the same order, so each matching pair, such as the two
   * _surface fields, differs by exactly 13.
   */
  public static final int design_dark_default_color_background = 2131100041;

  public static final int design_dark_default_color_error = 2131100042;

  public static final int design_dark_default_color_on_background = 2131100043;

  public static final int design_dark_default_color_on_error = 2131100044;

  public static final int design_dark_default_color_on_primary = 2131100045;

  public static final int design_dark_default_color_on_secondary = 2131100046;

  public static final int design_dark_default_color_on_surface = 2131100047;

  public static final int design_dark_default_color_primary = 2131100048;

  public static final int design_dark_default_color_primary_dark = 2131100049;

  public static final int design_dark_default_color_primary_variant = 2131100050;

  public static final int design_dark_default_color_secondary = 2131100051;

  public static final int design_dark_default_color_secondary_variant = 2131100052;

  public static final int design_dark_default_color_surface = 2131100053;

  public static final int design_default_color_background = 2131100054;

  public static final int design_default_color_error = 2131100055;

  public static final int design_default_color_on_background = 2131100056;

  public static final int design_default_color_on_error = 2131100057;

  public static final int design_default_color_on_primary = 2131100058;

  public static final int design_default_color_on_secondary = 2131100059;

  public static final int design_default_color_on_surface = 2131100060;

  public static final int design_default_color_primary = 2131100061;

  public static final int design_default_color_primary_dark = 2131100062;

  public static final int design_default_color_primary_variant = 2131100063;

  public static final int design_default_color_secondary = 2131100064;

  public static final int design_default_color_secondary_variant = 2131100065;

  public static final int design_default_color_surface = 2131100066;

  public static final int design_error = 2131100067;

  public static final int design_fab_shadow_end_color = 2131100068;

  public static final int design_fab_shadow_mid_color = 2131100069;

  public static final int design_fab_shadow_start_color = 2131100070;

  public static final int design_fab_stroke_end_inner_color = 2131100071;

  public static final int design_fab_stroke_end_outer_color = 2131100072;

  public static final int design_fab_stroke_top_inner_color = 2131100073;

  public static final int design_fab_stroke_top_outer_color = 2131100074;

  public static final int design_icon_tint = 2131100075;

  public static final int design_snackbar_background_color = 2131100076;

  public static final int dim_foreground_disabled_material_dark = 2131100077;

  public static final int dim_foreground_disabled_material_light = 2131100078;

  public static final int dim_foreground_material_dark = 2131100079;

  public static final int dim_foreground_material_light = 2131100080;

  public static final int error_color_material_dark = 2131100085;

  public static final int error_color_material_light = 2131100086;

  public static final int exo_black_opacity_60 = 2131100087;

  public static final int exo_black_opacity_70 = 2131100088;

  public static final int exo_bottom_bar_background = 2131100089;

  public static final int exo_edit_mode_background_color = 2131100090;

  public static final int exo_styled_error_message_background = 2131100091;

  public static final int exo_white = 2131100092;

  public static final int exo_white_opacity_70 = 2131100093;

  public static final int ff292a2e = 2131100116;

  public static final int ff3a3a3b = 2131100122;

  public static final int ff49494b = 2131100127;

  public static final int ff989898 = 2131100134;

  public static final int filter_tab_background_colors = 2131100140;

  public static final int filter_tab_title_colors = 2131100141;

  public static final int foreground_material_dark = 2131100146;

  public static final int foreground_material_light = 2131100147;

  public static final int green = 2131100149;

  public static final int green_05bb91 = 2131100150;

  public static final int green_pressed = 2131100151;

  public static final int highlighted_text_material_dark = 2131100155;

  public static final int highlighted_text_material_light = 2131100156;

  /**
   * malt_background100 sits between malt_background10 and malt_background15 (2131100529,
   * 2131100530, 2131100531), because the text 100 sorts after 10 and before 15. malt_gray100 does
   * the same at 2131100552, right after malt_gray10 at 2131100551.
   */
  public static final int malt_background = 2131100528;

  public static final int malt_background10 = 2131100529;

  public static final int malt_background100 = 2131100530;

  public static final int malt_background15 = 2131100531;

  public static final int malt_background20 = 2131100532;

  public static final int malt_background30 = 2131100533;

  public static final int malt_background40 = 2131100534;

  public static final int malt_background50 = 2131100535;

  public static final int malt_background60 = 2131100536;

  public static final int malt_background70 = 2131100537;

  public static final int malt_background80 = 2131100538;

  public static final int malt_background90 = 2131100539;

  /**
   * Digits sort before uppercase letters, and uppercase letters sort before the underscore. So
   * malt_backgroundElevated (2131100540) follows malt_background90 (2131100539), and
   * malt_background_transparent (2131100542) comes after both Elevated fields.
   */
  public static final int malt_backgroundElevated = 2131100540;

  public static final int malt_backgroundElevatedAlt = 2131100541;

  public static final int malt_background_transparent = 2131100542;

  public static final int malt_blue10 = 2131100543;

  public static final int malt_blue20 = 2131100544;

  public static final int malt_button_text = 2131100545;

  public static final int malt_chip_boarder = 2131100546;

  public static final int malt_dim = 2131100547;

  public static final int malt_disabledText = 2131100548;

  public static final int malt_divider = 2131100549;

  public static final int malt_dividerAlt = 2131100550;

  public static final int malt_gray10 = 2131100551;

  public static final int malt_gray100 = 2131100552;

  public static final int malt_gray20 = 2131100553;

  public static final int malt_gray30 = 2131100554;

  public static final int malt_gray40 = 2131100555;

  public static final int malt_gray50 = 2131100556;

  public static final int malt_gray60 = 2131100557;

  public static final int malt_gray70 = 2131100558;

  public static final int malt_gray80 = 2131100559;

  public static final int malt_gray90 = 2131100560;

  public static final int malt_green10 = 2131100561;

  /**
   * Unlike the WhiteOpacity and blackOpacity runs, malt_opacity has no 0 entry: its ten fields, 10
   * through 90, hold 2131100562 to 2131100571.
   */
  public static final int malt_opacity10 = 2131100562;

  public static final int malt_opacity15 = 2131100563;

  public static final int malt_opacity20 = 2131100564;

  /**
   * The third blank final, given 2131100565 in the static block, which fills the slot between
   * malt_opacity20 at 2131100564 and malt_opacity40 at 2131100566. A blank static final must be
   * definitely assigned exactly once before the class's static initialization ends, so the class
   * no longer compiles if that assignment is removed or repeated.
   */
  public static final int malt_opacity30;

  public static final int malt_opacity40 = 2131100566;

  public static final int malt_opacity50 = 2131100567;

  public static final int malt_opacity60 = 2131100568;

  public static final int malt_opacity70 = 2131100569;

  public static final int malt_opacity80 = 2131100570;

  public static final int malt_opacity90 = 2131100571;

  public static final int malt_pink10 = 2131100572;

  public static final int malt_player_dim = 2131100573;

  public static final int malt_primary10 = 2131100574;

  public static final int malt_primary20 = 2131100575;

  public static final int malt_primary30 = 2131100576;

  public static final int malt_primary40 = 2131100577;

  public static final int malt_primary50 = 2131100578;

  public static final int malt_primary60 = 2131100579;

  public static final int malt_primaryText = 2131100580;

  public static final int malt_purple10 = 2131100581;

  public static final int malt_red10 = 2131100582;

  public static final int malt_secondaryText = 2131100583;

  public static final int malt_selector_icon_color = 2131100584;

  public static final int malt_tertiaryText = 2131100585;

  public static final int malt_yellow10 = 2131100586;

  public static final int material_blue_grey_800 = 2131100587;

  public static final int material_blue_grey_900 = 2131100588;

  public static final int material_blue_grey_950 = 2131100589;

  public static final int material_cursor_color = 2131100590;

  public static final int material_deep_teal_200 = 2131100591;

  public static final int material_deep_teal_500 = 2131100592;

  /**
   * No field holds a value between material_deep_teal_500 at 2131100592 and this field's
   * 2131100659, a gap of sixty-six unused values.
   */
  public static final int material_grey_100 = 2131100659;

  public static final int material_grey_300 = 2131100660;

  /**
   * material_grey_50 follows material_grey_300 by text order and holds 2131100661, so the grey
   * values do not rise with their suffix numbers.
   */
  public static final int material_grey_50 = 2131100661;

  public static final int material_grey_600 = 2131100662;

  public static final int material_grey_800 = 2131100663;

  public static final int material_grey_850 = 2131100664;

  public static final int material_grey_900 = 2131100665;

  public static final int material_on_background_disabled = 2131100670;

  public static final int material_on_background_emphasis_high_type = 2131100671;

  public static final int material_on_background_emphasis_medium = 2131100672;

  public static final int material_on_primary_disabled = 2131100673;

  public static final int material_on_primary_emphasis_high_type = 2131100674;

  public static final int material_on_primary_emphasis_medium = 2131100675;

  public static final int material_on_surface_disabled = 2131100676;

  public static final int material_on_surface_emphasis_high_type = 2131100677;

  public static final int material_on_surface_emphasis_medium = 2131100678;

  public static final int material_on_surface_stroke = 2131100679;

  public static final int material_slider_active_tick_marks_color = 2131100680;

  public static final int material_slider_active_track_color = 2131100681;

  public static final int material_slider_halo_color = 2131100682;

  public static final int material_slider_inactive_tick_marks_color = 2131100683;

  public static final int material_slider_inactive_track_color = 2131100684;

  public static final int material_slider_thumb_color = 2131100685;

  public static final int material_timepicker_button_background = 2131100686;

  public static final int material_timepicker_button_stroke = 2131100687;

  public static final int material_timepicker_clock_text_color = 2131100688;

  public static final int material_timepicker_clockface = 2131100689;

  public static final int material_timepicker_modebutton_tint = 2131100690;

  /**
   * From this line, the fifty-one mtrl_ fields take the unbroken range 2131100708 to 2131100758,
   * in the order their names sort.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100708;

  public static final int mtrl_btn_ripple_color = 2131100709;

  public static final int mtrl_btn_stroke_color_selector = 2131100710;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100711;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100712;

  public static final int mtrl_btn_text_color_disabled = 2131100713;

  public static final int mtrl_btn_text_color_selector = 2131100714;

  public static final int mtrl_btn_transparent_bg_color = 2131100715;

  public static final int mtrl_calendar_item_stroke_color = 2131100716;

  public static final int mtrl_calendar_selected_range = 2131100717;

  public static final int mtrl_card_view_foreground = 2131100718;

  public static final int mtrl_card_view_ripple = 2131100719;

  public static final int mtrl_chip_background_color = 2131100720;

  public static final int mtrl_chip_close_icon_tint = 2131100721;

  public static final int mtrl_chip_surface_color = 2131100722;

  public static final int mtrl_chip_text_color = 2131100723;

  public static final int mtrl_choice_chip_background_color = 2131100724;

  public static final int mtrl_choice_chip_ripple_color = 2131100725;

  public static final int mtrl_choice_chip_text_color = 2131100726;

  public static final int mtrl_error = 2131100727;

  public static final int mtrl_fab_bg_color_selector = 2131100728;

  public static final int mtrl_fab_icon_text_color_selector = 2131100729;

  public static final int mtrl_fab_ripple_color = 2131100730;

  public static final int mtrl_filled_background_color = 2131100731;

  public static final int mtrl_filled_icon_tint = 2131100732;

  public static final int mtrl_filled_stroke_color = 2131100733;

  public static final int mtrl_indicator_text_color = 2131100734;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100735;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100736;

  public static final int mtrl_navigation_bar_item_tint = 2131100737;

  public static final int mtrl_navigation_bar_ripple_color = 2131100738;

  public static final int mtrl_navigation_item_background_color = 2131100739;

  public static final int mtrl_navigation_item_icon_tint = 2131100740;

  public static final int mtrl_navigation_item_text_color = 2131100741;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100742;

  public static final int mtrl_on_surface_ripple_color = 2131100743;

  public static final int mtrl_outlined_icon_tint = 2131100744;

  public static final int mtrl_outlined_stroke_color = 2131100745;

  public static final int mtrl_popupmenu_overlay_color = 2131100746;

  public static final int mtrl_scrim_color = 2131100747;

  public static final int mtrl_tabs_colored_ripple_color = 2131100748;

  public static final int mtrl_tabs_icon_color_selector = 2131100749;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100750;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100751;

  public static final int mtrl_tabs_ripple_color = 2131100752;

  public static final int mtrl_text_btn_text_color_selector = 2131100753;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100754;

  public static final int mtrl_textinput_disabled_color = 2131100755;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100756;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100757;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100758;

  public static final int notification_action_color_filter = 2131100761;

  public static final int notification_icon_bg_color = 2131100762;

  public static final int notification_material_background_media_default_color = 2131100763;

  public static final int primary_dark_material_dark = 2131100769;

  public static final int primary_dark_material_light = 2131100770;

  public static final int primary_material_dark = 2131100771;

  public static final int primary_material_light = 2131100772;

  public static final int primary_text_default_material_dark = 2131100774;

  public static final int primary_text_default_material_light = 2131100775;

  public static final int primary_text_disabled_material_dark = 2131100776;

  public static final int primary_text_disabled_material_light = 2131100777;

  public static final int radiobutton_themeable_attribute_color = 2131100780;

  public static final int ripple_material_dark = 2131100781;

  public static final int ripple_material_light = 2131100782;

  public static final int secondary_text_default_material_dark = 2131100783;

  public static final int secondary_text_default_material_light = 2131100784;

  public static final int secondary_text_disabled_material_dark = 2131100785;

  public static final int secondary_text_disabled_material_light = 2131100786;

  public static final int switch_thumb_disabled_material_dark = 2131100790;

  public static final int switch_thumb_disabled_material_light = 2131100791;

  public static final int switch_thumb_material_dark = 2131100792;

  public static final int switch_thumb_material_light = 2131100793;

  public static final int switch_thumb_normal_material_dark = 2131100794;

  public static final int switch_thumb_normal_material_light = 2131100795;

  public static final int tab_colors = 2131100797;

  public static final int test_mtrl_calendar_day = 2131100807;

  public static final int test_mtrl_calendar_day_selected = 2131100808;

  public static final int text_chip = 2131100809;

  public static final int tooltip_background_dark = 2131100813;

  public static final int tooltip_background_light = 2131100814;

  /**
   * transparent at 2131100815 is followed by tv_highlight_bright at 2131100851, so there is a gap
   * of thirty-five unused values at this point.
   */
  public static final int transparent = 2131100815;

  public static final int tv_highlight_bright = 2131100851;

  public static final int vector_tint_color = 2131100867;

  public static final int vector_tint_theme_color = 2131100868;

  public static final int white = 2131100869;

  public static final int white_alpha_0 = 2131100870;

  public static final int white_alpha_10 = 2131100871;

  public static final int white_alpha_11 = 2131100872;

  public static final int white_alpha_12 = 2131100873;

  public static final int white_alpha_13 = 2131100874;

  public static final int white_alpha_15 = 2131100875;

  public static final int white_alpha_16 = 2131100876;

  /**
   * Text ordering again: white_alpha_2 comes after white_alpha_16, at 2131100877. In the same way,
   * white_alpha_5, white_alpha_7 and white_alpha_8 follow white_alpha_49, white_alpha_66 and
   * white_alpha_77, at 2131100887, 2131100894 and 2131100900.
   */
  public static final int white_alpha_2 = 2131100877;

  public static final int white_alpha_20 = 2131100878;

  public static final int white_alpha_22 = 2131100879;

  public static final int white_alpha_23 = 2131100880;

  public static final int white_alpha_27 = 2131100881;

  public static final int white_alpha_30 = 2131100882;

  public static final int white_alpha_42 = 2131100883;

  public static final int white_alpha_44 = 2131100884;

  public static final int white_alpha_45 = 2131100885;

  public static final int white_alpha_49 = 2131100886;

  public static final int white_alpha_5 = 2131100887;

  public static final int white_alpha_50 = 2131100888;

  public static final int white_alpha_54 = 2131100889;

  public static final int white_alpha_58 = 2131100890;

  public static final int white_alpha_60 = 2131100891;

  public static final int white_alpha_61 = 2131100892;

  public static final int white_alpha_66 = 2131100893;

  public static final int white_alpha_7 = 2131100894;

  public static final int white_alpha_70 = 2131100895;

  public static final int white_alpha_72 = 2131100896;

  public static final int white_alpha_74 = 2131100897;

  public static final int white_alpha_75 = 2131100898;

  public static final int white_alpha_77 = 2131100899;

  public static final int white_alpha_8 = 2131100900;

  public static final int white_alpha_80 = 2131100901;

  public static final int white_alpha_82 = 2131100902;

  public static final int white_alpha_85 = 2131100903;

  public static final int white_alpha_86 = 2131100904;

  public static final int white_alpha_87 = 2131100905;

  public static final int white_alpha_90 = 2131100906;

  /**
   * The last field, and with 2131100907 the largest value, since the values only ever rise down
   * the table.
   */
  public static final int white_alpha_95 = 2131100907;

  static {
    // Runs once, when the class is first initialized. Fields with constant initializers are
    // already set before it starts, so only these three assignments happen here, and the order
    // among them does not matter because none reads another.
    background = 2131099700;
    colorAccent = 2131100007;
    malt_opacity30 = 2131100565;
  }
}
