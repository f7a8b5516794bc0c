/*
 * Holds a flat table of named int ids, one public static final field per name, with no methods and
 * no instance state. Most fields are constant variables whose value is written at the declaration.
 * The eight fields icon, message1, message2, rv_cell, show_all, summary, title and title_image are
 * blank finals that the static initializer at the bottom fills in. Callers read the fields
 * directly; Java runs that initializer on the first read of a blank final, so no call order is
 * needed. Fields are declared in ASCII name order (uppercase first, underscore after capitals but
 * before lowercase), and in the groups compared below the values climb with that order.
 */
package cell3;

/**
 * Declared final, so no subclass can add ids or shadow these names. With no methods, every use is
 * a static read such as ViewIds.TAG_URL. Two fields with the same value would let callers confuse
 * two ids, so a new value has to differ from all the others. Placing a new field by name order and
 * picking a value between its neighbours keeps the rising order used throughout the class.
 */
public final class ViewIds {
  /**
   * A constant variable: Java copies 2131427329 into each class that reads ViewIds.BOTTOM_END, and
   * that read does not start initialization of ViewIds. A changed value reaches a reading class
   * only when that class is compiled again, and until then the old number is still used there. The
   * same holds for every field here that has its value on its declaration line.
   */
  public static final int BOTTOM_END = 2131427329;

  /**
   * BOTTOM_START comes after BOTTOM_END because 'E' sorts before 'S', and its value is exactly one
   * higher. The uppercase block that ends at TOP_START climbs through 2131427329, 2131427330,
   * 2131427340, 2131427343 and on to 2131427353, so each later name carries a larger number.
   */
  public static final int BOTTOM_START = 2131427330;

  public static final int NO_DEBUG = 2131427340;

  /**
   * SHOW_ALL and the lowercase show_all further down are separate fields with different values,
   * 2131427343 and 2131429356. Java names are case sensitive, so picking the wrong spelling
   * compiles without error and yields an id from the other field. SHOW_ALL is also a constant
   * while show_all is a blank final, so only SHOW_ALL can serve as a switch case label.
   */
  public static final int SHOW_ALL = 2131427343;

  public static final int SHOW_PATH = 2131427344;

  public static final int SHOW_PROGRESS = 2131427345;

  /**
   * The five TAG_ fields take the consecutive values 2131427347 to 2131427351 in name order:
   * FULL_SPAN, ID, LANE, POSITION, URL. They have no numeric link to the lowercase tag field
   * (2131429457) or to the tag_ group later on. A new TAG_ name that sorts between two of them has
   * no free value left between its neighbours.
   */
  public static final int TAG_FULL_SPAN = 2131427347;

  public static final int TAG_ID = 2131427348;

  public static final int TAG_LANE = 2131427349;

  public static final int TAG_POSITION = 2131427350;

  public static final int TAG_URL = 2131427351;

  /**
   * TOP_END at 2131427352 and TOP_START at 2131427353 close the uppercase block. The lowercase
   * block begins with accelerate at 2131427356, so the names and values of both blocks rise in one
   * sequence across the change of case.
   */
  public static final int TOP_END = 2131427352;

  public static final int TOP_START = 2131427353;

  public static final int accelerate = 2131427356;

  public static final int accessibility_action_clickable_span = 2131427357;

  /**
   * The 32 accessibility_custom_action fields hold the contiguous values 2131427358 to 2131427389,
   * assigned in string order of the names, not by the numeric suffix. _0 is 2131427358, _1 is
   * 2131427359, but _10 is 2131427360 and _2 is only 2131427370. A caller must look up each field
   * by name, because base + n gives the wrong id for every n from 2 upward.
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
   * Suffix _2 follows _19 because the character '2' sorts after '1'; that is why its value,
   * 2131427370, is twelve above _1. A loop that builds an id as _0 plus the index is right only
   * for the first two indexes.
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

  /**
   * _30 and _31 (2131427382 and 2131427383) come before _4 (2131427384) in both name and value for
   * the same string-order reason. An array of these ids ordered by suffix has to be written out
   * field by field.
   */
  public static final int accessibility_custom_action_30 = 2131427382;

  public static final int accessibility_custom_action_31 = 2131427383;

  public static final int accessibility_custom_action_4 = 2131427384;

  public static final int accessibility_custom_action_5 = 2131427385;

  public static final int accessibility_custom_action_6 = 2131427386;

  public static final int accessibility_custom_action_7 = 2131427387;

  public static final int accessibility_custom_action_8 = 2131427388;

  /**
   * _9 is the last of the group at 2131427389, which is 31 above _0 at 2131427358, confirming 32
   * fields with no gap. Adding an _32 in name order would put it between _31 and _4, where no free
   * value is left.
   */
  public static final int accessibility_custom_action_9 = 2131427389;

  /**
   * action0 comes before actionDown because the digit '0' sorts before every letter. actionDown,
   * actionDownUp and actionUp hold 2131427393, 2131427394 and 2131427397, so only the first two
   * are adjacent numbers.
   */
  public static final int action0 = 2131427391;

  public static final int actionDown = 2131427393;

  public static final int actionDownUp = 2131427394;

  public static final int actionUp = 2131427397;

  /**
   * The action_bar fields use 2131427398 to 2131427404 in name order. The underscore form
   * action_bar sorts after the camel-case actionUp because '_' comes after 'U', which puts the
   * whole action_ family after the actionX names.
   */
  public static final int action_bar = 2131427398;

  public static final int action_bar_activity_content = 2131427399;

  public static final int action_bar_container = 2131427400;

  public static final int action_bar_root = 2131427401;

  public static final int action_bar_spinner = 2131427402;

  public static final int action_bar_subtitle = 2131427403;

  public static final int action_bar_title = 2131427404;

  public static final int action_container = 2131427411;

  public static final int action_context_bar = 2131427413;

  public static final int action_divider = 2131427417;

  public static final int action_image = 2131427434;

  public static final int action_menu_divider = 2131427436;

  public static final int action_menu_presenter = 2131427437;

  public static final int action_mode_bar = 2131427438;

  public static final int action_mode_bar_stub = 2131427439;

  public static final int action_mode_close_button = 2131427440;

  public static final int action_text = 2131427463;

  public static final int actions = 2131427468;

  public static final int activity_chooser_view_content = 2131427470;

  /**
   * From add through allStates the values keep climbing (2131427493, 2131427499, 2131427516,
   * 2131427517, 2131427518, 2131427519), so equality or ordering checks between these ids follow
   * name order. Only equality on the exact field gives a meaningful match.
   */
  public static final int add = 2131427493;

  public static final int adjacent = 2131427499;

  public static final int alertTitle = 2131427516;

  public static final int aligned = 2131427517;

  public static final int all = 2131427518;

  public static final int allStates = 2131427519;

  public static final int always = 2131427521;

  public static final int alwaysAllow = 2131427522;

  public static final int alwaysDisallow = 2131427523;

  /**
   * These two names with long dotted-style prefixes are ordinary int constants like the rest.
   * Their values, 2131427524 and 2131427525, follow alwaysDisallow at 2131427523 with no break in
   * the sequence.
   */
  public static final int androidx_compose_ui_view_composition_context = 2131427524;

  public static final int androidx_window_activity_scope = 2131427525;

  public static final int animateToEnd = 2131427526;

  public static final int animateToStart = 2131427527;

  public static final int antiClockwise = 2131427531;

  public static final int anticipate = 2131427532;

  public static final int arc = 2131427537;

  public static final int asConfigured = 2131427541;

  public static final int async = 2131427542;

  public static final int auto = 2131427551;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart hold the adjacent values 2131427552,
   * 2131427553 and 2131427554, ordered by name because "ToE" sorts before "ToS". The names are
   * similar, so a wrong choice among them still compiles and quietly selects a neighbouring id.
   */
  public static final int autoComplete = 2131427552;

  public static final int autoCompleteToEnd = 2131427553;

  public static final int autoCompleteToStart = 2131427554;

  public static final int average = 2131427564;

  public static final int badge = 2131427576;

  public static final int badgeContainer = 2131427577;

  public static final int badgeText = 2131427578;

  public static final int banner = 2131427580;

  public static final int barrier = 2131427596;

  public static final int baseline = 2131427604;

  public static final int bestChoice = 2131427610;

  public static final int blocking = 2131427620;

  public static final int body = 2131427622;

  public static final int border = 2131427627;

  public static final int bottom = 2131427629;

  public static final int bottomToTop = 2131427639;

  public static final int bottom_space = 2131427652;

  public static final int bounce = 2131427657;

  public static final int button = 2131427693;

  public static final int buttonPanel = 2131427702;

  public static final int callMeasure = 2131427730;

  public static final int cancel_action = 2131427746;

  public static final int cancel_button = 2131427747;

  public static final int carryVelocity = 2131427750;

  public static final int cashButton = 2131427752;

  public static final int cell_image_list = 2131427788;

  public static final int center = 2131427789;

  public static final int centerControllerImage = 2131427790;

  public static final int centerCrop = 2131427791;

  public static final int centerInside = 2131427794;

  public static final int chain = 2131427797;

  public static final int chain2 = 2131427798;

  public static final int checkIcon = 2131427818;

  public static final int checkbox = 2131427825;

  public static final int checked = 2131427826;

  public static final int chevron = 2131427827;

  public static final int chip = 2131427828;

  /**
   * chip, chip1, chip2 and chip3 take 2131427828 to 2131427831 in order. Only within the 1 to 9
   * range do suffix and value move together here, as with the accessibility group where two-digit
   * suffixes break the pattern.
   */
  public static final int chip1 = 2131427829;

  public static final int chip2 = 2131427830;

  public static final int chip3 = 2131427831;

  /**
   * chipGroup (2131427832) and chip_group (2131427834) are distinct ids despite the near-identical
   * names. chipScrollView sits between them at 2131427833 because 'S' sorts before '_'. Code that
   * uses the wrong spelling compiles and matches nothing tied to the other id.
   */
  public static final int chipGroup = 2131427832;

  public static final int chipScrollView = 2131427833;

  public static final int chip_group = 2131427834;

  public static final int chronometer = 2131427835;

  public static final int circle = 2131427836;

  public static final int circle_center = 2131427837;

  public static final int clExtended = 2131427838;

  public static final int clear_text = 2131427840;

  public static final int clockwise = 2131427845;

  public static final int close = 2131427846;

  public static final int closest = 2131427854;

  public static final int coil_request_manager = 2131427856;

  public static final int column = 2131427867;

  public static final int column_reverse = 2131427868;

  /**
   * composeView (2131427877) and compose_view (2131427878) are two separate ids, one apart.
   * compose_view_saveable_id_tag follows at 2131427879 because a longer name with the same prefix
   * sorts after it. Renaming one of the pair would not merge them.
   */
  public static final int composeView = 2131427877;

  public static final int compose_view = 2131427878;

  public static final int compose_view_saveable_id_tag = 2131427879;

  public static final int confirm_button = 2131427883;

  public static final int constraint = 2131427884;

  public static final int consume_window_insets_tag = 2131427886;

  public static final int container = 2131427887;

  public static final int content = 2131427893;

  public static final int contentPanel = 2131427899;

  public static final int contiguous = 2131427911;

  public static final int continuousVelocity = 2131427912;

  public static final int controllerName = 2131427916;

  public static final int coordinator = 2131427924;

  public static final int cos = 2131427927;

  public static final int counterclockwise = 2131427932;

  public static final int ctaButtonContainer = 2131427944;

  public static final int currentState = 2131427951;

  public static final int custom = 2131427953;

  public static final int customPanel = 2131427954;

  public static final int cut = 2131427958;

  public static final int date_picker_actions = 2131427962;

  public static final int decelerate = 2131427965;

  public static final int decelerateAndComplete = 2131427966;

  public static final int decor_content_parent = 2131427967;

  public static final int defaultStrategy = 2131427969;

  public static final int default_activity_button = 2131427971;

  public static final int deltaRelative = 2131427989;

  public static final int description = 2131427991;

  public static final int description_top_padding = 2131428002;

  public static final int design_bottom_sheet = 2131428003;

  public static final int design_menu_item_action_area = 2131428004;

  public static final int design_menu_item_action_area_stub = 2131428005;

  public static final int design_menu_item_text = 2131428006;

  public static final int design_navigation_view = 2131428007;

  public static final int detail_header = 2131428011;

  public static final int dialogContainer = 2131428029;

  public static final int dialog_button = 2131428030;

  public static final int dim = 2131428032;

  public static final int disjoint = 2131428048;

  public static final int divider = 2131428051;

  /**
   * The nine drag fields, from drag through dragUp, hold the contiguous values 2131428066 to
   * 2131428074 in name order. dragAnticlockwise sorts before dragClockwise by its first letter,
   * not by any pairing in meaning.
   */
  public static final int drag = 2131428066;

  public static final int dragAnticlockwise = 2131428067;

  public static final int dragClockwise = 2131428068;

  public static final int dragDown = 2131428069;

  public static final int dragEnd = 2131428070;

  public static final int dragLeft = 2131428071;

  public static final int dragRight = 2131428072;

  public static final int dragStart = 2131428073;

  public static final int dragUp = 2131428074;

  public static final int dropdown_menu = 2131428079;

  public static final int easeIn = 2131428085;

  public static final int easeInOut = 2131428086;

  public static final int easeOut = 2131428087;

  public static final int east = 2131428088;

  public static final int edit_query = 2131428091;

  public static final int edit_text_id = 2131428093;

  public static final int elastic = 2131428098;

  public static final int end = 2131428103;

  public static final int endToStart = 2131428104;

  public static final int end_padder = 2131428105;

  public static final int episode_thumb = 2131428117;

  public static final int evaluated = 2131428134;

  /**
   * The 50 exo_ fields from exo_ad_overlay to exo_vr take the unbroken range 2131428148 to
   * 2131428197, and 197 minus 148 is 49. A new exo_ name has no free value between its neighbours
   * and would have to go past the end of this range.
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

  /**
   * exo_overflow_hide (2131428173) and exo_overflow_show (2131428174) are adjacent because "hide"
   * sorts before "show". Swapping the two at a call site would still compile.
   */
  public static final int exo_overflow_hide = 2131428173;

  public static final int exo_overflow_show = 2131428174;

  public static final int exo_overlay = 2131428175;

  /**
   * exo_pause, exo_play and exo_play_pause are three different ids, 2131428176 to 2131428178.
   * exo_play sorts before exo_play_pause as the shorter prefix, so the combined name is not a
   * union of the other two.
   */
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

  public static final int fade = 2131428208;

  /**
   * fallbackTitle (2131428212) and fallback_title (2131428214) differ by two and are unrelated
   * ints. As with chipGroup and chip_group, the camel-case form always sorts first here because
   * 'T' comes before '_'.
   */
  public static final int fallbackTitle = 2131428212;

  public static final int fallback_title = 2131428214;

  public static final int fill = 2131428224;

  public static final int filled = 2131428227;

  /**
   * firstDot, secondDot, thirdDot and fourthDot are spread across the table by name: 2131428236,
   * 2131429303, 2131429535 and 2131428258. Their values do not follow the ordinal, so fourthDot is
   * smaller than secondDot. Code that walks the dots in order needs the four fields listed
   * explicitly.
   */
  public static final int firstDot = 2131428236;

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

  public static final int forever = 2131428256;

  public static final int fourthDot = 2131428258;

  public static final int fragment_container_view_tag = 2131428263;

  public static final int frost = 2131428266;

  public static final int ghost_view = 2131428274;

  public static final int ghost_view_holder = 2131428275;

  public static final int glide_custom_view_target_tag = 2131428281;

  public static final int gone = 2131428283;

  public static final int gradient = 2131428285;

  public static final int gridContainer = 2131428294;

  public static final int gridPost = 2131428296;

  public static final int group_divider = 2131428300;

  public static final int guideline = 2131428341;

  public static final int guideline_padding_badge = 2131428342;

  public static final int guideline_padding_end = 2131428343;

  public static final int guideline_padding_top = 2131428344;

  public static final int handle = 2131428345;

  public static final int headerBadgeContainer = 2131428349;

  public static final int headerContainer = 2131428351;

  public static final int headerImage = 2131428352;

  public static final int header_title = 2131428355;

  public static final int hide_graphics_layer_in_inspector_tag = 2131428357;

  public static final int hide_ime_id = 2131428358;

  public static final int hide_in_inspector_tag = 2131428359;

  public static final int home = 2131428362;

  public static final int honorRequest = 2131428365;

  public static final int horizontal_only = 2131428369;

  /**
   * A blank final with no value here; the static initializer assigns 2131428378, which falls
   * between horizontal_only (2131428369) and icon_group (2131428389). Because icon is not a
   * constant variable, reading it starts initialization of ViewIds. It also cannot appear as a
   * switch case label or an annotation value, where the constant icon_group can.
   */
  public static final int icon;

  public static final int icon_group = 2131428389;

  public static final int ignore = 2131428400;

  public static final int ignoreRequest = 2131428401;

  public static final int image = 2131428402;

  public static final int imageBorder = 2131428404;

  public static final int imageFrameIcon = 2131428405;

  public static final int immediateStop = 2131428414;

  public static final int included = 2131428416;

  public static final int info = 2131428418;

  public static final int info_area = 2131428427;

  public static final int info_button = 2131428428;

  public static final int inputExtractAccessories = 2131428432;

  public static final int inputExtractAction = 2131428433;

  public static final int inspection_slot_table_set = 2131428441;

  public static final int invisible = 2131428452;

  public static final int inward = 2131428453;

  public static final int italic = 2131428455;

  public static final int item_touch_helper_previous_elevation = 2131428457;

  /**
   * The ivX fields sort before the iv_ fields because uppercase letters come before '_'. So
   * ivUserProfile (2131428466) is directly followed by iv_background (2131428467), and both
   * spelling styles share one rising run.
   */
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

  /**
   * iv_playButton (2131428473) and iv_play_button (2131428474) are separate ids one apart; 'B'
   * sorts before '_'. Choosing the wrong one compiles and silently targets the other id.
   */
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
   * The four iv_square_list_cell_post_tile fields (2131428482 to 2131428485) sort before the four
   * plain tile fields (2131428486 to 2131428489) because "post" begins with 'p', which follows 'c'
   * in "cell" only as a later character. Tile n of either kind is the first value of its block
   * plus n minus 1.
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

  public static final int labeled = 2131428497;

  public static final int landscape = 2131428499;

  public static final int lastCut = 2131428501;

  public static final int layer = 2131428504;

  public static final int layout = 2131428505;

  public static final int left = 2131428546;

  public static final int leftControllerImage = 2131428547;

  public static final int leftToRight = 2131428549;

  public static final int like = 2131428568;

  public static final int line1 = 2131428570;

  public static final int line3 = 2131428571;

  public static final int linear = 2131428572;

  public static final int list = 2131428575;

  public static final int listMode = 2131428579;

  public static final int list_item = 2131428585;

  public static final int ll_portrait_cell_rating = 2131428591;

  public static final int ll_square_cell_rating = 2131428592;

  public static final int locale = 2131428603;

  public static final int logo = 2131428621;

  public static final int logoBarrier = 2131428622;

  public static final int longHeight = 2131428625;

  public static final int long_stillcut = 2131428626;

  public static final int ltr = 2131428629;

  /**
   * The malt-prefixed fields run from 2131428640 to malt_episode_titles at 2131428735.
   * maltToolbarTitle at 2131428719 is two above maltThumbnailLayout at 2131428717, so this range
   * is not contiguous, and a value cannot be computed from a position in the list.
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

  /**
   * maltSectionThumbnailF, S and T hold 2131428709, 2131428710 and 2131428711 in letter order of
   * the final character. Any index-based selection among them depends on that letter order staying
   * the same.
   */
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

  /**
   * The material_ fields fill 2131428739 to 2131428757 without a gap. The two period button fields
   * come before material_clock_period_toggle because "am" and "pm" sort before "toggle".
   */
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

  public static final int media_actions = 2131428773;

  public static final int media_controller_compat_view_tag = 2131428774;

  public static final int menuIcon = 2131428786;

  public static final int menuText = 2131428789;

  public static final int message = 2131428825;

  /**
   * message1 and message2 are blank finals; the static initializer gives them 2131428826 and
   * 2131428827, directly after message at 2131428825 and before middle at 2131428833. Reading
   * either one starts initialization of ViewIds, and neither can be used as a switch case label,
   * unlike message itself.
   */
  public static final int message1;

  public static final int message2;

  public static final int middle = 2131428833;

  public static final int mini = 2131428834;

  public static final int month_grid = 2131428839;

  public static final int month_navigation_bar = 2131428840;

  public static final int month_navigation_fragment_toggle = 2131428841;

  public static final int month_navigation_next = 2131428842;

  public static final int month_navigation_previous = 2131428843;

  public static final int month_title = 2131428844;

  public static final int more = 2131428845;

  public static final int more_button_wrapper = 2131428849;

  public static final int motion_base = 2131428850;

  /**
   * The mtrl_ group spans 2131428905 to 2131428927 contiguously, 23 fields.
   * mtrl_picker_text_input_range_end sorts before range_start, so the end id is the smaller of the
   * two.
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

  /**
   * The four navigation_bar_item fields hold 2131428966 to 2131428969; large_label_view comes
   * before small_label_view only by name order, not by any size ordering in the values.
   */
  public static final int navigation_bar_item_icon_view = 2131428966;

  public static final int navigation_bar_item_labels_group = 2131428967;

  public static final int navigation_bar_item_large_label_view = 2131428968;

  public static final int navigation_bar_item_small_label_view = 2131428969;

  public static final int navigation_header_container = 2131428970;

  public static final int never = 2131428976;

  public static final int neverCompleteToEnd = 2131428977;

  public static final int neverCompleteToStart = 2131428978;

  public static final int next = 2131428982;

  public static final int noState = 2131428994;

  public static final int nonExistent = 2131428995;

  public static final int none = 2131428996;

  public static final int normal = 2131428998;

  public static final int north = 2131428999;

  public static final int noticeButton = 2131429001;

  public static final int notification_background = 2131429009;

  public static final int notification_main_column = 2131429010;

  public static final int notification_main_column_container = 2131429011;

  public static final int nowrap = 2131429013;

  public static final int off = 2131429016;

  public static final int on = 2131429017;

  public static final int outline = 2131429037;

  public static final int outward = 2131429038;

  public static final int overshoot = 2131429045;

  public static final int packed = 2131429046;

  public static final int parallax = 2131429051;

  /**
   * parent, parentPanel, parentRelative and parent_matrix hold 2131429053 to 2131429056. The
   * camel-case names come before parent_matrix by the same capital-before-underscore rule seen
   * elsewhere, so parent_matrix is the largest of the four.
   */
  public static final int parent = 2131429053;

  public static final int parentPanel = 2131429054;

  public static final int parentRelative = 2131429055;

  public static final int parent_matrix = 2131429056;

  public static final int party = 2131429058;

  public static final int password_toggle = 2131429062;

  public static final int path = 2131429063;

  public static final int pathRelative = 2131429064;

  public static final int pb_resume = 2131429066;

  public static final int percent = 2131429068;

  public static final int photo = 2131429075;

  public static final int pin = 2131429077;

  public static final int playButton = 2131429083;

  public static final int portrait = 2131429119;

  public static final int position = 2131429124;

  public static final int postLayout = 2131429127;

  public static final int poster = 2131429128;

  public static final int pre = 2131429129;

  public static final int primary = 2131429141;

  public static final int profileImage = 2131429172;

  public static final int profileLoadingContainer = 2131429174;

  public static final int progress_circular = 2131429180;

  public static final int progress_horizontal = 2131429181;

  public static final int progress_loading = 2131429182;

  public static final int radio = 2131429186;

  public static final int rank = 2131429188;

  public static final int rating = 2131429190;

  public static final int ratingBar = 2131429191;

  public static final int rectangles = 2131429200;

  public static final int regularHeight = 2131429209;

  public static final int report_drawn = 2131429216;

  public static final int resume = 2131429218;

  public static final int reverseSawtooth = 2131429223;

  public static final int right = 2131429238;

  public static final int rightControllerImage = 2131429239;

  public static final int rightToLeft = 2131429240;

  public static final int right_icon = 2131429242;

  public static final int right_side = 2131429245;

  public static final int rounded = 2131429251;

  public static final int row = 2131429252;

  public static final int row_container = 2131429254;

  public static final int row_index_key = 2131429258;

  public static final int row_reverse = 2131429259;

  public static final int rtl = 2131429260;

  /**
   * Blank final; the static initializer assigns 2131429261, which fills the single free number
   * between rtl (2131429260) and save_non_transition_alpha (2131429262). A new name that sorts
   * between rtl and rv_cell has no free value in that stretch.
   */
  public static final int rv_cell;

  public static final int save_non_transition_alpha = 2131429262;

  public static final int save_overlay_view = 2131429263;

  public static final int sawtooth = 2131429264;

  public static final int scale = 2131429265;

  public static final int screen = 2131429267;

  public static final int scrollIndicatorDown = 2131429269;

  public static final int scrollIndicatorUp = 2131429270;

  public static final int scrollView = 2131429274;

  public static final int scrollable = 2131429275;

  public static final int search_badge = 2131429286;

  public static final int search_bar = 2131429287;

  public static final int search_button = 2131429288;

  public static final int search_close_btn = 2131429289;

  public static final int search_edit_frame = 2131429291;

  public static final int search_go_btn = 2131429292;

  public static final int search_mag_icon = 2131429293;

  public static final int search_plate = 2131429296;

  public static final int search_src_text = 2131429297;

  public static final int search_voice_btn = 2131429299;

  public static final int secondDot = 2131429303;

  public static final int secondary = 2131429306;

  public static final int select_dialog_listview = 2131429317;

  public static final int selected = 2131429321;

  public static final int selection_type = 2131429322;

  public static final int sharedValueSet = 2131429344;

  public static final int sharedValueUnset = 2131429345;

  public static final int shortcut = 2131429347;

  public static final int showMore = 2131429351;

  /**
   * Blank final that the static initializer sets to 2131429356, between showMore (2131429351) and
   * sin (2131429360). Unlike the constant SHOW_ALL, reading show_all starts initialization of
   * ViewIds and cannot serve as a case label.
   */
  public static final int show_all;

  public static final int sin = 2131429360;

  public static final int skip = 2131429365;

  public static final int skipped = 2131429368;

  public static final int slide = 2131429369;

  public static final int snackbar_action = 2131429376;

  public static final int snackbar_text = 2131429377;

  public static final int south = 2131429386;

  public static final int space_around = 2131429388;

  public static final int space_between = 2131429389;

  public static final int space_evenly = 2131429390;

  public static final int spacer = 2131429391;

  public static final int special_effects_controller_view_tag = 2131429394;

  public static final int spherical_gl_surface_view = 2131429395;

  public static final int spline = 2131429396;

  public static final int split_action_bar = 2131429397;

  public static final int spread = 2131429399;

  public static final int spread_inside = 2131429400;

  public static final int spring = 2131429401;

  public static final int square = 2131429402;

  public static final int src_atop = 2131429403;

  public static final int src_in = 2131429404;

  public static final int src_over = 2131429405;

  public static final int standard = 2131429407;

  public static final int start = 2131429411;

  public static final int startHorizontal = 2131429412;

  public static final int startToEnd = 2131429413;

  public static final int startVertical = 2131429414;

  public static final int staticLayout = 2131429417;

  public static final int staticPostLayout = 2131429418;

  public static final int status_bar_latest_event_content = 2131429419;

  public static final int stillcut = 2131429422;

  public static final int stop = 2131429423;

  public static final int stretch = 2131429425;

  public static final int submenuarrow = 2131429431;

  public static final int submit_area = 2131429433;

  public static final int subtitle = 2131429435;

  /**
   * Blank final set to 2131429441 in the static initializer, which keeps it between subtitle
   * (2131429435) and surface_view (2131429444) in value as well as name.
   */
  public static final int summary;

  public static final int surface_view = 2131429444;

  public static final int tabMode = 2131429451;

  /**
   * tag at 2131429457 and the tag_ fields from 2131429461 are unrelated to the uppercase TAG_
   * block near the top, whose values start at 2131427347. Lowercase and uppercase prefixes here
   * are two separate sets of ids, so TAG_ID and tag cannot stand in for each other.
   */
  public static final int tag = 2131429457;

  public static final int tag_accessibility_actions = 2131429461;

  public static final int tag_accessibility_clickable_spans = 2131429462;

  public static final int tag_accessibility_heading = 2131429463;

  public static final int tag_accessibility_pane_title = 2131429464;

  public static final int tag_cell_subtitle = 2131429466;

  public static final int tag_on_apply_window_listener = 2131429468;

  public static final int tag_on_receive_content_listener = 2131429469;

  public static final int tag_on_receive_content_mime_types = 2131429470;

  /**
   * The three tag_player_view fields are consecutive, 2131429472 to 2131429474; anim sorts before
   * anim_end_callback, and both come before delayed_runnable.
   */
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

  /**
   * The four test_ fields hold 2131429490 to 2131429493 in name order: checkbox before
   * radiobutton, android before app. They are ordinary public constants like the rest of the
   * table.
   */
  public static final int test_checkbox_android_button_tint = 2131429490;

  public static final int test_checkbox_app_button_tint = 2131429491;

  public static final int test_radiobutton_android_button_tint = 2131429492;

  public static final int test_radiobutton_app_button_tint = 2131429493;

  public static final int text = 2131429494;

  public static final int text2 = 2131429495;

  public static final int textSpacerNoButtons = 2131429505;

  public static final int textSpacerNoTitle = 2131429506;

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

  /**
   * tilSearch, tilSearchBarLayout, tilSearchEndIcon and tilSearchStartIcon are contiguous,
   * 2131429543 to 2131429546, so the three suffixed names sort after the bare prefix by length.
   */
  public static final int tilSearch = 2131429543;

  public static final int tilSearchBarLayout = 2131429544;

  public static final int tilSearchEndIcon = 2131429545;

  public static final int tilSearchStartIcon = 2131429546;

  public static final int time = 2131429547;

  /**
   * Blank final set to 2131429550 in the static initializer, just above time (2131429547).
   * title_image, also a blank final, gets 2131429561, while titleDividerNoCustom (2131429553) and
   * title_template (2131429565) are constants. The "title" family therefore mixes constant and
   * non-constant fields, and only the constant ones work as switch labels.
   */
  public static final int title;

  public static final int titleDividerNoCustom = 2131429553;

  public static final int title_image;

  public static final int title_template = 2131429565;

  public static final int tlTabs = 2131429568;

  public static final int toolbar = 2131429582;

  public static final int top = 2131429593;

  public static final int topPanel = 2131429602;

  public static final int topToBottom = 2131429605;

  public static final int touch_outside = 2131429620;

  public static final int transition_current_scene = 2131429627;

  public static final int transition_layout_save = 2131429628;

  public static final int transition_position = 2131429629;

  public static final int transition_scene_layoutid_cache = 2131429630;

  public static final int transition_transform = 2131429631;

  public static final int triangle = 2131429633;

  public static final int tvCategory = 2131429635;

  public static final int tvTitle = 2131429641;

  /**
   * The four tv_banner_cell fields take 2131429642 to 2131429645, starting one above tvTitle at
   * 2131429641. The camel-case tvX names sort before every tv_ name by the
   * capital-before-underscore rule.
   */
  public static final int tv_banner_cell_badge = 2131429642;

  public static final int tv_banner_cell_description = 2131429643;

  public static final int tv_banner_cell_subtitle = 2131429644;

  public static final int tv_banner_cell_title = 2131429645;

  public static final int tv_cell = 2131429660;

  public static final int tv_circle_cell_subtitle = 2131429661;

  public static final int tv_circle_cell_title = 2131429662;

  public static final int tv_portrait_cell_subtitle = 2131429668;

  public static final int tv_portrait_cell_title = 2131429669;

  public static final int tv_rating = 2131429670;

  public static final int tv_rating_value = 2131429671;

  public static final int tv_resume_current_title = 2131429672;

  /**
   * The tv_row fields fill 2131429673 to 2131429676; subtitle_bottom sorts before subtitle_top, so
   * the bottom id is the smaller value.
   */
  public static final int tv_row_more = 2131429673;

  public static final int tv_row_subtitle_bottom = 2131429674;

  public static final int tv_row_subtitle_top = 2131429675;

  public static final int tv_row_title = 2131429676;

  public static final int tv_square_cell_subtitle = 2131429691;

  public static final int tv_square_cell_title = 2131429692;

  public static final int tv_tag_cell_title = 2131429693;

  public static final int unchecked = 2131429695;

  public static final int uniform = 2131429697;

  public static final int unlabeled = 2131429698;

  public static final int up = 2131429699;

  public static final int vertical_only = 2131429706;

  public static final int video_decoder_gl_surface_view = 2131429709;

  public static final int view_offset_helper = 2131429717;

  public static final int view_transition = 2131429719;

  public static final int view_tree_lifecycle_owner = 2131429720;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429721;

  public static final int view_tree_saved_state_registry_owner = 2131429722;

  public static final int view_tree_view_model_store_owner = 2131429723;

  public static final int visible = 2131429728;

  public static final int visible_removing_fragment_view_tag = 2131429729;

  public static final int webtoonCarouselButton = 2131429743;

  public static final int west = 2131429747;

  public static final int when_playing = 2131429748;

  public static final int withinBounds = 2131429756;

  public static final int wrap = 2131429757;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse are consecutive, 2131429757 to
   * 2131429760. wrap_content_constrained sorts before wrap_reverse because 'c' precedes 'r', not
   * because the two are related.
   */
  public static final int wrap_content = 2131429758;

  public static final int wrap_content_constrained = 2131429759;

  public static final int wrap_reverse = 2131429760;

  public static final int wrapped_composition_tag = 2131429761;

  public static final int x_left = 2131429762;

  public static final int x_right = 2131429763;

  public static final int zero_corner_chip = 2131429767;

  /**
   * zoom, the last field, holds 2131429768. Integer.MAX_VALUE is 2147483647, which is only
   * 16053879 above it, so any arithmetic such as zoom + 16053880 wraps to a negative int. Ids are
   * meant for comparison and lookup, not for adding offsets.
   */
  public static final int zoom = 2131429768;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Java requires each blank final to be assigned exactly once before the initializer ends.
    // Dropping a line here, or assigning a field twice, fails to compile. No assignment reads
    // another field, so the order of the eight lines does not change any value.
    icon = 2131428378;
    message1 = 2131428826;
    message2 = 2131428827;
    // rv_cell gets the one number left between rtl and save_non_transition_alpha. Moving this
    // value would break the rising order that lets a reader place each field by its neighbours.
    rv_cell = 2131429261;
    show_all = 2131429356;
    summary = 2131429441;
    // title and title_image are both set in this block, while titleDividerNoCustom and
    // title_template between or around them keep their values on their declarations. That is why
    // only those two "title" fields can appear as case labels in a switch.
    title = 2131429550;
    title_image = 2131429561;
  }
}
