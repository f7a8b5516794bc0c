package app.ids;

/**
 * 뷰 리소스 ID(R.id) 상수 클래스.
 */
public final class ViewIds {

    /** R.id.BOTTOM_END */
    public static final int BOTTOM_END = 2131427329;
    /** R.id.BOTTOM_START */
    public static final int BOTTOM_START = 2131427330;
    /** R.id.NO_DEBUG */
    public static final int NO_DEBUG = 2131427340;
    /** R.id.SHOW_ALL */
    public static final int SHOW_ALL = 2131427343;
    /** R.id.SHOW_PATH */
    public static final int SHOW_PATH = 2131427344;
    /** R.id.SHOW_PROGRESS */
    public static final int SHOW_PROGRESS = 2131427345;
    /** R.id.TOP_END */
    public static final int TOP_END = 2131427352;
    /** R.id.TOP_START */
    public static final int TOP_START = 2131427353;
    /** R.id.accelerate */
    public static final int accelerate = 2131427356;
    /** R.id.accessibility_action_clickable_span */
    public static final int accessibility_action_clickable_span = 2131427357;
    /** R.id.accessibility_custom_action_0 */
    public static final int accessibility_custom_action_0 = 2131427358;
    /** R.id.accessibility_custom_action_1 */
    public static final int accessibility_custom_action_1 = 2131427359;
    /** R.id.accessibility_custom_action_10 */
    public static final int accessibility_custom_action_10 = 2131427360;
    /** R.id.accessibility_custom_action_11 */
    public static final int accessibility_custom_action_11 = 2131427361;
    /** R.id.accessibility_custom_action_12 */
    public static final int accessibility_custom_action_12 = 2131427362;
    /** R.id.accessibility_custom_action_13 */
    public static final int accessibility_custom_action_13 = 2131427363;
    /** R.id.accessibility_custom_action_14 */
    public static final int accessibility_custom_action_14 = 2131427364;
    /** R.id.accessibility_custom_action_15 */
    public static final int accessibility_custom_action_15 = 2131427365;
    /** R.id.accessibility_custom_action_16 */
    public static final int accessibility_custom_action_16 = 2131427366;
    /** R.id.accessibility_custom_action_17 */
    public static final int accessibility_custom_action_17 = 2131427367;
    /** R.id.accessibility_custom_action_18 */
    public static final int accessibility_custom_action_18 = 2131427368;
    /** R.id.accessibility_custom_action_19 */
    public static final int accessibility_custom_action_19 = 2131427369;
    /** R.id.accessibility_custom_action_2 */
    public static final int accessibility_custom_action_2 = 2131427370;
    /** R.id.accessibility_custom_action_20 */
    public static final int accessibility_custom_action_20 = 2131427371;
    /** R.id.accessibility_custom_action_21 */
    public static final int accessibility_custom_action_21 = 2131427372;
    /** R.id.accessibility_custom_action_22 */
    public static final int accessibility_custom_action_22 = 2131427373;
    /** R.id.accessibility_custom_action_23 */
    public static final int accessibility_custom_action_23 = 2131427374;
    /** R.id.accessibility_custom_action_24 */
    public static final int accessibility_custom_action_24 = 2131427375;
    /** R.id.accessibility_custom_action_25 */
    public static final int accessibility_custom_action_25 = 2131427376;
    /** R.id.accessibility_custom_action_26 */
    public static final int accessibility_custom_action_26 = 2131427377;
    /** R.id.accessibility_custom_action_27 */
    public static final int accessibility_custom_action_27 = 2131427378;
    /** R.id.accessibility_custom_action_28 */
    public static final int accessibility_custom_action_28 = 2131427379;
    /** R.id.accessibility_custom_action_29 */
    public static final int accessibility_custom_action_29 = 2131427380;
    /** R.id.accessibility_custom_action_3 */
    public static final int accessibility_custom_action_3 = 2131427381;
    /** R.id.accessibility_custom_action_30 */
    public static final int accessibility_custom_action_30 = 2131427382;
    /** R.id.accessibility_custom_action_31 */
    public static final int accessibility_custom_action_31 = 2131427383;
    /** R.id.accessibility_custom_action_4 */
    public static final int accessibility_custom_action_4 = 2131427384;
    /** R.id.accessibility_custom_action_5 */
    public static final int accessibility_custom_action_5 = 2131427385;
    /** R.id.accessibility_custom_action_6 */
    public static final int accessibility_custom_action_6 = 2131427386;
    /** R.id.accessibility_custom_action_7 */
    public static final int accessibility_custom_action_7 = 2131427387;
    /** R.id.accessibility_custom_action_8 */
    public static final int accessibility_custom_action_8 = 2131427388;
    /** R.id.accessibility_custom_action_9 */
    public static final int accessibility_custom_action_9 = 2131427389;
    /** R.id.action0 */
    public static final int action0 = 2131427391;
    /** R.id.actionDown */
    public static final int actionDown = 2131427393;
    /** R.id.actionDownUp */
    public static final int actionDownUp = 2131427394;
    /** R.id.actionUp */
    public static final int actionUp = 2131427397;
    /** R.id.action_bar */
    public static final int action_bar = 2131427398;
    /** R.id.action_bar_activity_content */
    public static final int action_bar_activity_content = 2131427399;
    /** R.id.action_bar_container */
    public static final int action_bar_container = 2131427400;
    /** R.id.action_bar_root */
    public static final int action_bar_root = 2131427401;
    /** R.id.action_bar_spinner */
    public static final int action_bar_spinner = 2131427402;
    /** R.id.action_bar_subtitle */
    public static final int action_bar_subtitle = 2131427403;
    /** R.id.action_bar_title */
    public static final int action_bar_title = 2131427404;
    /** R.id.action_container */
    public static final int action_container = 2131427411;
    /** R.id.action_context_bar */
    public static final int action_context_bar = 2131427413;
    /** R.id.action_divider */
    public static final int action_divider = 2131427417;
    /** R.id.action_image */
    public static final int action_image = 2131427434;
    /** R.id.action_menu_divider */
    public static final int action_menu_divider = 2131427436;
    /** R.id.action_menu_presenter */
    public static final int action_menu_presenter = 2131427437;
    /** R.id.action_mode_bar */
    public static final int action_mode_bar = 2131427438;
    /** R.id.action_mode_bar_stub */
    public static final int action_mode_bar_stub = 2131427439;
    /** R.id.action_mode_close_button */
    public static final int action_mode_close_button = 2131427440;
    /** R.id.action_text */
    public static final int action_text = 2131427463;
    /** R.id.actions */
    public static final int actions = 2131427468;
    /** R.id.activity_chooser_view_content */
    public static final int activity_chooser_view_content = 2131427470;
    /** R.id.add */
    public static final int add = 2131427493;
    /** R.id.adjacent */
    public static final int adjacent = 2131427499;
    /** R.id.alertTitle */
    public static final int alertTitle = 2131427516;
    /** R.id.aligned */
    public static final int aligned = 2131427517;
    /** R.id.all */
    public static final int all = 2131427518;
    /** R.id.allStates */
    public static final int allStates = 2131427519;
    /** R.id.always */
    public static final int always = 2131427521;
    /** R.id.alwaysAllow */
    public static final int alwaysAllow = 2131427522;
    /** R.id.alwaysDisallow */
    public static final int alwaysDisallow = 2131427523;
    /** R.id.androidx_compose_ui_view_composition_context */
    public static final int androidx_compose_ui_view_composition_context = 2131427524;
    /** R.id.androidx_window_activity_scope */
    public static final int androidx_window_activity_scope = 2131427525;
    /** R.id.animateToEnd */
    public static final int animateToEnd = 2131427526;
    /** R.id.animateToStart */
    public static final int animateToStart = 2131427527;
    /** R.id.antiClockwise */
    public static final int antiClockwise = 2131427531;
    /** R.id.anticipate */
    public static final int anticipate = 2131427532;
    /** R.id.arc */
    public static final int arc = 2131427537;
    /** R.id.asConfigured */
    public static final int asConfigured = 2131427541;
    /** R.id.async */
    public static final int async = 2131427542;
    /** R.id.auto */
    public static final int auto = 2131427551;
    /** R.id.autoComplete */
    public static final int autoComplete = 2131427552;
    /** R.id.autoCompleteToEnd */
    public static final int autoCompleteToEnd = 2131427553;
    /** R.id.autoCompleteToStart */
    public static final int autoCompleteToStart = 2131427554;
    /** R.id.average */
    public static final int average = 2131427564;
    /** R.id.banner */
    public static final int banner = 2131427580;
    /** R.id.barrier */
    public static final int barrier = 2131427596;
    /** R.id.baseline */
    public static final int baseline = 2131427604;
    /** R.id.bestChoice */
    public static final int bestChoice = 2131427610;
    /** R.id.blocking */
    public static final int blocking = 2131427620;
    /** R.id.body */
    public static final int body = 2131427622;
    /** R.id.bottom */
    public static final int bottom = 2131427629;
    /** R.id.bottomToTop */
    public static final int bottomToTop = 2131427639;
    /** R.id.bounce */
    public static final int bounce = 2131427657;
    /** R.id.button */
    public static final int button = 2131427693;
    /** R.id.buttonPanel */
    public static final int buttonPanel = 2131427702;
    /** R.id.callMeasure */
    public static final int callMeasure = 2131427730;
    /** R.id.cancel_action */
    public static final int cancel_action = 2131427746;
    /** R.id.cancel_button */
    public static final int cancel_button = 2131427747;
    /** R.id.carryVelocity */
    public static final int carryVelocity = 2131427750;
    /** R.id.center */
    public static final int center = 2131427789;
    /** R.id.chain */
    public static final int chain = 2131427797;
    /** R.id.chain2 */
    public static final int chain2 = 2131427798;
    /** R.id.checkbox */
    public static final int checkbox = 2131427825;
    /** R.id.checked */
    public static final int checked = 2131427826;
    /** R.id.chip */
    public static final int chip = 2131427828;
    /** R.id.chip1 */
    public static final int chip1 = 2131427829;
    /** R.id.chip2 */
    public static final int chip2 = 2131427830;
    /** R.id.chip3 */
    public static final int chip3 = 2131427831;
    /** R.id.chip_group */
    public static final int chip_group = 2131427834;
    /** R.id.chronometer */
    public static final int chronometer = 2131427835;
    /** R.id.circle */
    public static final int circle = 2131427836;
    /** R.id.circle_center */
    public static final int circle_center = 2131427837;
    /** R.id.clear_text */
    public static final int clear_text = 2131427840;
    /** R.id.clockwise */
    public static final int clockwise = 2131427845;
    /** R.id.closest */
    public static final int closest = 2131427854;
    /** R.id.coil_request_manager */
    public static final int coil_request_manager = 2131427856;
    /** R.id.column */
    public static final int column = 2131427867;
    /** R.id.column_reverse */
    public static final int column_reverse = 2131427868;
    /** R.id.composeView */
    public static final int composeView = 2131427877;
    /** R.id.compose_view */
    public static final int compose_view = 2131427878;
    /** R.id.compose_view_saveable_id_tag */
    public static final int compose_view_saveable_id_tag = 2131427879;
    /** R.id.confirm_button */
    public static final int confirm_button = 2131427883;
    /** R.id.constraint */
    public static final int constraint = 2131427884;
    /** R.id.consume_window_insets_tag */
    public static final int consume_window_insets_tag = 2131427886;
    /** R.id.container */
    public static final int container = 2131427887;
    /** R.id.content */
    public static final int content = 2131427893;
    /** R.id.contentPanel */
    public static final int contentPanel = 2131427899;
    /** R.id.contiguous */
    public static final int contiguous = 2131427911;
    /** R.id.continuousVelocity */
    public static final int continuousVelocity = 2131427912;
    /** R.id.coordinator */
    public static final int coordinator = 2131427924;
    /** R.id.cos */
    public static final int cos = 2131427927;
    /** R.id.counterclockwise */
    public static final int counterclockwise = 2131427932;
    /** R.id.currentState */
    public static final int currentState = 2131427951;
    /** R.id.custom */
    public static final int custom = 2131427953;
    /** R.id.customPanel */
    public static final int customPanel = 2131427954;
    /** R.id.cut */
    public static final int cut = 2131427958;
    /** R.id.date_picker_actions */
    public static final int date_picker_actions = 2131427962;
    /** R.id.decelerate */
    public static final int decelerate = 2131427965;
    /** R.id.decelerateAndComplete */
    public static final int decelerateAndComplete = 2131427966;
    /** R.id.decor_content_parent */
    public static final int decor_content_parent = 2131427967;
    /** R.id.defaultStrategy */
    public static final int defaultStrategy = 2131427969;
    /** R.id.default_activity_button */
    public static final int default_activity_button = 2131427971;
    /** R.id.deltaRelative */
    public static final int deltaRelative = 2131427989;
    /** R.id.design_bottom_sheet */
    public static final int design_bottom_sheet = 2131428003;
    /** R.id.design_menu_item_action_area */
    public static final int design_menu_item_action_area = 2131428004;
    /** R.id.design_menu_item_action_area_stub */
    public static final int design_menu_item_action_area_stub = 2131428005;
    /** R.id.design_menu_item_text */
    public static final int design_menu_item_text = 2131428006;
    /** R.id.design_navigation_view */
    public static final int design_navigation_view = 2131428007;
    /** R.id.dialogContainer */
    public static final int dialogContainer = 2131428029;
    /** R.id.dialog_button */
    public static final int dialog_button = 2131428030;
    /** R.id.disjoint */
    public static final int disjoint = 2131428048;
    /** R.id.drag */
    public static final int drag = 2131428066;
    /** R.id.dragAnticlockwise */
    public static final int dragAnticlockwise = 2131428067;
    /** R.id.dragClockwise */
    public static final int dragClockwise = 2131428068;
    /** R.id.dragDown */
    public static final int dragDown = 2131428069;
    /** R.id.dragEnd */
    public static final int dragEnd = 2131428070;
    /** R.id.dragLeft */
    public static final int dragLeft = 2131428071;
    /** R.id.dragRight */
    public static final int dragRight = 2131428072;
    /** R.id.dragStart */
    public static final int dragStart = 2131428073;
    /** R.id.dragUp */
    public static final int dragUp = 2131428074;
    /** R.id.dropdown_menu */
    public static final int dropdown_menu = 2131428079;
    /** R.id.easeIn */
    public static final int easeIn = 2131428085;
    /** R.id.easeInOut */
    public static final int easeInOut = 2131428086;
    /** R.id.easeOut */
    public static final int easeOut = 2131428087;
    /** R.id.east */
    public static final int east = 2131428088;
    /** R.id.edit_query */
    public static final int edit_query = 2131428091;
    /** R.id.edit_text_id */
    public static final int edit_text_id = 2131428093;
    /** R.id.elastic */
    public static final int elastic = 2131428098;
    /** R.id.end */
    public static final int end = 2131428103;
    /** R.id.endToStart */
    public static final int endToStart = 2131428104;
    /** R.id.end_padder */
    public static final int end_padder = 2131428105;
    /** R.id.evaluated */
    public static final int evaluated = 2131428134;
    /** R.id.exo_ad_overlay */
    public static final int exo_ad_overlay = 2131428148;
    /** R.id.exo_artwork */
    public static final int exo_artwork = 2131428149;
    /** R.id.exo_audio_track */
    public static final int exo_audio_track = 2131428150;
    /** R.id.exo_basic_controls */
    public static final int exo_basic_controls = 2131428151;
    /** R.id.exo_bottom_bar */
    public static final int exo_bottom_bar = 2131428152;
    /** R.id.exo_buffering */
    public static final int exo_buffering = 2131428153;
    /** R.id.exo_center_controls */
    public static final int exo_center_controls = 2131428154;
    /** R.id.exo_check */
    public static final int exo_check = 2131428155;
    /** R.id.exo_content_frame */
    public static final int exo_content_frame = 2131428156;
    /** R.id.exo_controller */
    public static final int exo_controller = 2131428157;
    /** R.id.exo_controller_placeholder */
    public static final int exo_controller_placeholder = 2131428158;
    /** R.id.exo_controls_background */
    public static final int exo_controls_background = 2131428159;
    /** R.id.exo_duration */
    public static final int exo_duration = 2131428160;
    /** R.id.exo_error_message */
    public static final int exo_error_message = 2131428161;
    /** R.id.exo_extra_controls */
    public static final int exo_extra_controls = 2131428162;
    /** R.id.exo_extra_controls_scroll_view */
    public static final int exo_extra_controls_scroll_view = 2131428163;
    /** R.id.exo_ffwd */
    public static final int exo_ffwd = 2131428164;
    /** R.id.exo_ffwd_with_amount */
    public static final int exo_ffwd_with_amount = 2131428165;
    /** R.id.exo_fullscreen */
    public static final int exo_fullscreen = 2131428166;
    /** R.id.exo_icon */
    public static final int exo_icon = 2131428167;
    /** R.id.exo_image */
    public static final int exo_image = 2131428168;
    /** R.id.exo_main_text */
    public static final int exo_main_text = 2131428169;
    /** R.id.exo_minimal_controls */
    public static final int exo_minimal_controls = 2131428170;
    /** R.id.exo_minimal_fullscreen */
    public static final int exo_minimal_fullscreen = 2131428171;
    /** R.id.exo_next */
    public static final int exo_next = 2131428172;
    /** R.id.exo_overflow_hide */
    public static final int exo_overflow_hide = 2131428173;
    /** R.id.exo_overflow_show */
    public static final int exo_overflow_show = 2131428174;
    /** R.id.exo_overlay */
    public static final int exo_overlay = 2131428175;
    /** R.id.exo_pause */
    public static final int exo_pause = 2131428176;
    /** R.id.exo_play */
    public static final int exo_play = 2131428177;
    /** R.id.exo_play_pause */
    public static final int exo_play_pause = 2131428178;
    /** R.id.exo_playback_speed */
    public static final int exo_playback_speed = 2131428179;
    /** R.id.exo_position */
    public static final int exo_position = 2131428180;
    /** R.id.exo_prev */
    public static final int exo_prev = 2131428181;
    /** R.id.exo_progress */
    public static final int exo_progress = 2131428182;
    /** R.id.exo_progress_placeholder */
    public static final int exo_progress_placeholder = 2131428183;
    /** R.id.exo_repeat_toggle */
    public static final int exo_repeat_toggle = 2131428184;
    /** R.id.exo_rew */
    public static final int exo_rew = 2131428185;
    /** R.id.exo_rew_with_amount */
    public static final int exo_rew_with_amount = 2131428186;
    /** R.id.exo_settings */
    public static final int exo_settings = 2131428187;
    /** R.id.exo_settings_listview */
    public static final int exo_settings_listview = 2131428188;
    /** R.id.exo_shuffle */
    public static final int exo_shuffle = 2131428189;
    /** R.id.exo_shutter */
    public static final int exo_shutter = 2131428190;
    /** R.id.exo_sub_text */
    public static final int exo_sub_text = 2131428191;
    /** R.id.exo_subtitle */
    public static final int exo_subtitle = 2131428192;
    /** R.id.exo_subtitles */
    public static final int exo_subtitles = 2131428193;
    /** R.id.exo_text */
    public static final int exo_text = 2131428194;
    /** R.id.exo_time */
    public static final int exo_time = 2131428195;
    /** R.id.exo_track_selection_view */
    public static final int exo_track_selection_view = 2131428196;
    /** R.id.exo_vr */
    public static final int exo_vr = 2131428197;
    /** R.id.expand_activities_button */
    public static final int expand_activities_button = 2131428199;
    /** R.id.expanded_menu */
    public static final int expanded_menu = 2131428201;
    /** R.id.expected */
    public static final int expected = 2131428202;
    /** R.id.fade */
    public static final int fade = 2131428208;
    /** R.id.fill */
    public static final int fill = 2131428224;
    /** R.id.filled */
    public static final int filled = 2131428227;
    /** R.id.firstDot */
    public static final int firstDot = 2131428236;
    /** R.id.fit */
    public static final int fit = 2131428239;
    /** R.id.fixed */
    public static final int fixed = 2131428246;
    /** R.id.fixed_height */
    public static final int fixed_height = 2131428247;
    /** R.id.fixed_width */
    public static final int fixed_width = 2131428248;
    /** R.id.flex_end */
    public static final int flex_end = 2131428249;
    /** R.id.flex_start */
    public static final int flex_start = 2131428250;
    /** R.id.flip */
    public static final int flip = 2131428251;
    /** R.id.floating */
    public static final int floating = 2131428252;
    /** R.id.forever */
    public static final int forever = 2131428256;
    /** R.id.fourthDot */
    public static final int fourthDot = 2131428258;
    /** R.id.fragment_container_view_tag */
    public static final int fragment_container_view_tag = 2131428263;
    /** R.id.frost */
    public static final int frost = 2131428266;
    /** R.id.ghost_view */
    public static final int ghost_view = 2131428274;
    /** R.id.ghost_view_holder */
    public static final int ghost_view_holder = 2131428275;
    /** R.id.glide_custom_view_target_tag */
    public static final int glide_custom_view_target_tag = 2131428281;
    /** R.id.gone */
    public static final int gone = 2131428283;
    /** R.id.gridContainer */
    public static final int gridContainer = 2131428294;
    /** R.id.group_divider */
    public static final int group_divider = 2131428300;
    /** R.id.guideline */
    public static final int guideline = 2131428341;
    /** R.id.handle */
    public static final int handle = 2131428345;
    /** R.id.header_title */
    public static final int header_title = 2131428355;
    /** R.id.hide_graphics_layer_in_inspector_tag */
    public static final int hide_graphics_layer_in_inspector_tag = 2131428357;
    /** R.id.hide_ime_id */
    public static final int hide_ime_id = 2131428358;
    /** R.id.hide_in_inspector_tag */
    public static final int hide_in_inspector_tag = 2131428359;
    /** R.id.home */
    public static final int home = 2131428362;
    /** R.id.honorRequest */
    public static final int honorRequest = 2131428365;
    /** R.id.horizontal_only */
    public static final int horizontal_only = 2131428369;
    /** R.id.icon_group */
    public static final int icon_group = 2131428389;
    /** R.id.ignore */
    public static final int ignore = 2131428400;
    /** R.id.ignoreRequest */
    public static final int ignoreRequest = 2131428401;
    /** R.id.immediateStop */
    public static final int immediateStop = 2131428414;
    /** R.id.included */
    public static final int included = 2131428416;
    /** R.id.info */
    public static final int info = 2131428418;
    /** R.id.inputExtractAccessories */
    public static final int inputExtractAccessories = 2131428432;
    /** R.id.inputExtractAction */
    public static final int inputExtractAction = 2131428433;
    /** R.id.inspection_slot_table_set */
    public static final int inspection_slot_table_set = 2131428441;
    /** R.id.invisible */
    public static final int invisible = 2131428452;
    /** R.id.inward */
    public static final int inward = 2131428453;
    /** R.id.italic */
    public static final int italic = 2131428455;
    /** R.id.item_touch_helper_previous_elevation */
    public static final int item_touch_helper_previous_elevation = 2131428457;
    /** R.id.jumpToEnd */
    public static final int jumpToEnd = 2131428491;
    /** R.id.jumpToStart */
    public static final int jumpToStart = 2131428492;
    /** R.id.labeled */
    public static final int labeled = 2131428497;
    /** R.id.landscape */
    public static final int landscape = 2131428499;
    /** R.id.layout */
    public static final int layout = 2131428505;
    /** R.id.left */
    public static final int left = 2131428546;
    /** R.id.leftToRight */
    public static final int leftToRight = 2131428549;
    /** R.id.line1 */
    public static final int line1 = 2131428570;
    /** R.id.line3 */
    public static final int line3 = 2131428571;
    /** R.id.linear */
    public static final int linear = 2131428572;
    /** R.id.listMode */
    public static final int listMode = 2131428579;
    /** R.id.list_item */
    public static final int list_item = 2131428585;
    /** R.id.locale */
    public static final int locale = 2131428603;
    /** R.id.longHeight */
    public static final int longHeight = 2131428625;
    /** R.id.ltr */
    public static final int ltr = 2131428629;
    /** R.id.maltContentPageHeader */
    public static final int maltContentPageHeader = 2131428667;
    /** R.id.maltProfileImage */
    public static final int maltProfileImage = 2131428701;
    /** R.id.maltRecommendIcon */
    public static final int maltRecommendIcon = 2131428704;
    /** R.id.maltRecommendTitle */
    public static final int maltRecommendTitle = 2131428705;
    /** R.id.masked */
    public static final int masked = 2131428736;
    /** R.id.match_constraint */
    public static final int match_constraint = 2131428737;
    /** R.id.match_parent */
    public static final int match_parent = 2131428738;
    /** R.id.material_clock_display */
    public static final int material_clock_display = 2131428739;
    /** R.id.material_clock_face */
    public static final int material_clock_face = 2131428740;
    /** R.id.material_clock_hand */
    public static final int material_clock_hand = 2131428741;
    /** R.id.material_clock_period_am_button */
    public static final int material_clock_period_am_button = 2131428742;
    /** R.id.material_clock_period_pm_button */
    public static final int material_clock_period_pm_button = 2131428743;
    /** R.id.material_clock_period_toggle */
    public static final int material_clock_period_toggle = 2131428744;
    /** R.id.material_hour_text_input */
    public static final int material_hour_text_input = 2131428745;
    /** R.id.material_hour_tv */
    public static final int material_hour_tv = 2131428746;
    /** R.id.material_label */
    public static final int material_label = 2131428747;
    /** R.id.material_minute_text_input */
    public static final int material_minute_text_input = 2131428748;
    /** R.id.material_minute_tv */
    public static final int material_minute_tv = 2131428749;
    /** R.id.material_textinput_timepicker */
    public static final int material_textinput_timepicker = 2131428750;
    /** R.id.material_timepicker_cancel_button */
    public static final int material_timepicker_cancel_button = 2131428751;
    /** R.id.material_timepicker_container */
    public static final int material_timepicker_container = 2131428752;
    /** R.id.material_timepicker_edit_text */
    public static final int material_timepicker_edit_text = 2131428753;
    /** R.id.material_timepicker_mode_button */
    public static final int material_timepicker_mode_button = 2131428754;
    /** R.id.material_timepicker_ok_button */
    public static final int material_timepicker_ok_button = 2131428755;
    /** R.id.material_timepicker_view */
    public static final int material_timepicker_view = 2131428756;
    /** R.id.material_value_index */
    public static final int material_value_index = 2131428757;
    /** R.id.media_actions */
    public static final int media_actions = 2131428773;
    /** R.id.media_controller_compat_view_tag */
    public static final int media_controller_compat_view_tag = 2131428774;
    /** R.id.menuIcon */
    public static final int menuIcon = 2131428786;
    /** R.id.menuText */
    public static final int menuText = 2131428789;
    /** R.id.message */
    public static final int message = 2131428825;
    /** R.id.middle */
    public static final int middle = 2131428833;
    /** R.id.mini */
    public static final int mini = 2131428834;
    /** R.id.month_grid */
    public static final int month_grid = 2131428839;
    /** R.id.month_navigation_bar */
    public static final int month_navigation_bar = 2131428840;
    /** R.id.month_navigation_fragment_toggle */
    public static final int month_navigation_fragment_toggle = 2131428841;
    /** R.id.month_navigation_next */
    public static final int month_navigation_next = 2131428842;
    /** R.id.month_navigation_previous */
    public static final int month_navigation_previous = 2131428843;
    /** R.id.month_title */
    public static final int month_title = 2131428844;
    /** R.id.more */
    public static final int more = 2131428845;
    /** R.id.motion_base */
    public static final int motion_base = 2131428850;
    /** R.id.mtrl_anchor_parent */
    public static final int mtrl_anchor_parent = 2131428905;
    /** R.id.mtrl_calendar_day_selector_frame */
    public static final int mtrl_calendar_day_selector_frame = 2131428906;
    /** R.id.mtrl_calendar_days_of_week */
    public static final int mtrl_calendar_days_of_week = 2131428907;
    /** R.id.mtrl_calendar_frame */
    public static final int mtrl_calendar_frame = 2131428908;
    /** R.id.mtrl_calendar_main_pane */
    public static final int mtrl_calendar_main_pane = 2131428909;
    /** R.id.mtrl_calendar_months */
    public static final int mtrl_calendar_months = 2131428910;
    /** R.id.mtrl_calendar_selection_frame */
    public static final int mtrl_calendar_selection_frame = 2131428911;
    /** R.id.mtrl_calendar_text_input_frame */
    public static final int mtrl_calendar_text_input_frame = 2131428912;
    /** R.id.mtrl_calendar_year_selector_frame */
    public static final int mtrl_calendar_year_selector_frame = 2131428913;
    /** R.id.mtrl_card_checked_layer_id */
    public static final int mtrl_card_checked_layer_id = 2131428914;
    /** R.id.mtrl_child_content_container */
    public static final int mtrl_child_content_container = 2131428915;
    /** R.id.mtrl_internal_children_alpha_tag */
    public static final int mtrl_internal_children_alpha_tag = 2131428916;
    /** R.id.mtrl_motion_snapshot_view */
    public static final int mtrl_motion_snapshot_view = 2131428917;
    /** R.id.mtrl_picker_fullscreen */
    public static final int mtrl_picker_fullscreen = 2131428918;
    /** R.id.mtrl_picker_header */
    public static final int mtrl_picker_header = 2131428919;
    /** R.id.mtrl_picker_header_selection_text */
    public static final int mtrl_picker_header_selection_text = 2131428920;
    /** R.id.mtrl_picker_header_title_and_selection */
    public static final int mtrl_picker_header_title_and_selection = 2131428921;
    /** R.id.mtrl_picker_header_toggle */
    public static final int mtrl_picker_header_toggle = 2131428922;
    /** R.id.mtrl_picker_text_input_date */
    public static final int mtrl_picker_text_input_date = 2131428923;
    /** R.id.mtrl_picker_text_input_range_end */
    public static final int mtrl_picker_text_input_range_end = 2131428924;
    /** R.id.mtrl_picker_text_input_range_start */
    public static final int mtrl_picker_text_input_range_start = 2131428925;
    /** R.id.mtrl_picker_title_text */
    public static final int mtrl_picker_title_text = 2131428926;
    /** R.id.mtrl_view_tag_bottom_padding */
    public static final int mtrl_view_tag_bottom_padding = 2131428927;
    /** R.id.multiply */
    public static final int multiply = 2131428928;
    /** R.id.navigation_bar_item_icon_view */
    public static final int navigation_bar_item_icon_view = 2131428966;
    /** R.id.navigation_bar_item_labels_group */
    public static final int navigation_bar_item_labels_group = 2131428967;
    /** R.id.navigation_bar_item_large_label_view */
    public static final int navigation_bar_item_large_label_view = 2131428968;
    /** R.id.navigation_bar_item_small_label_view */
    public static final int navigation_bar_item_small_label_view = 2131428969;
    /** R.id.navigation_header_container */
    public static final int navigation_header_container = 2131428970;
    /** R.id.never */
    public static final int never = 2131428976;
    /** R.id.neverCompleteToEnd */
    public static final int neverCompleteToEnd = 2131428977;
    /** R.id.neverCompleteToStart */
    public static final int neverCompleteToStart = 2131428978;
    /** R.id.noState */
    public static final int noState = 2131428994;
    /** R.id.nonExistent */
    public static final int nonExistent = 2131428995;
    /** R.id.none */
    public static final int none = 2131428996;
    /** R.id.normal */
    public static final int normal = 2131428998;
    /** R.id.north */
    public static final int north = 2131428999;
    /** R.id.notification_background */
    public static final int notification_background = 2131429009;
    /** R.id.notification_main_column */
    public static final int notification_main_column = 2131429010;
    /** R.id.notification_main_column_container */
    public static final int notification_main_column_container = 2131429011;
    /** R.id.nowrap */
    public static final int nowrap = 2131429013;
    /** R.id.off */
    public static final int off = 2131429016;
    /** R.id.on */
    public static final int on = 2131429017;
    /** R.id.outline */
    public static final int outline = 2131429037;
    /** R.id.outward */
    public static final int outward = 2131429038;
    /** R.id.overshoot */
    public static final int overshoot = 2131429045;
    /** R.id.packed */
    public static final int packed = 2131429046;
    /** R.id.parallax */
    public static final int parallax = 2131429051;
    /** R.id.parent */
    public static final int parent = 2131429053;
    /** R.id.parentPanel */
    public static final int parentPanel = 2131429054;
    /** R.id.parentRelative */
    public static final int parentRelative = 2131429055;
    /** R.id.parent_matrix */
    public static final int parent_matrix = 2131429056;
    /** R.id.party */
    public static final int party = 2131429058;
    /** R.id.password_toggle */
    public static final int password_toggle = 2131429062;
    /** R.id.path */
    public static final int path = 2131429063;
    /** R.id.pathRelative */
    public static final int pathRelative = 2131429064;
    /** R.id.percent */
    public static final int percent = 2131429068;
    /** R.id.pin */
    public static final int pin = 2131429077;
    /** R.id.portrait */
    public static final int portrait = 2131429119;
    /** R.id.position */
    public static final int position = 2131429124;
    /** R.id.postLayout */
    public static final int postLayout = 2131429127;
    /** R.id.poster */
    public static final int poster = 2131429128;
    /** R.id.primary */
    public static final int primary = 2131429141;
    /** R.id.profileImage */
    public static final int profileImage = 2131429172;
    /** R.id.profileLoadingContainer */
    public static final int profileLoadingContainer = 2131429174;
    /** R.id.progress_circular */
    public static final int progress_circular = 2131429180;
    /** R.id.progress_horizontal */
    public static final int progress_horizontal = 2131429181;
    /** R.id.radio */
    public static final int radio = 2131429186;
    /** R.id.rank */
    public static final int rank = 2131429188;
    /** R.id.rating */
    public static final int rating = 2131429190;
    /** R.id.rectangles */
    public static final int rectangles = 2131429200;
    /** R.id.regularHeight */
    public static final int regularHeight = 2131429209;
    /** R.id.report_drawn */
    public static final int report_drawn = 2131429216;
    /** R.id.resume */
    public static final int resume = 2131429218;
    /** R.id.reverseSawtooth */
    public static final int reverseSawtooth = 2131429223;
    /** R.id.right */
    public static final int right = 2131429238;
    /** R.id.rightToLeft */
    public static final int rightToLeft = 2131429240;
    /** R.id.right_icon */
    public static final int right_icon = 2131429242;
    /** R.id.right_side */
    public static final int right_side = 2131429245;
    /** R.id.rounded */
    public static final int rounded = 2131429251;
    /** R.id.row */
    public static final int row = 2131429252;
    /** R.id.row_container */
    public static final int row_container = 2131429254;
    /** R.id.row_index_key */
    public static final int row_index_key = 2131429258;
    /** R.id.row_reverse */
    public static final int row_reverse = 2131429259;
    /** R.id.rtl */
    public static final int rtl = 2131429260;
    /** R.id.save_non_transition_alpha */
    public static final int save_non_transition_alpha = 2131429262;
    /** R.id.save_overlay_view */
    public static final int save_overlay_view = 2131429263;
    /** R.id.sawtooth */
    public static final int sawtooth = 2131429264;
    /** R.id.scale */
    public static final int scale = 2131429265;
    /** R.id.screen */
    public static final int screen = 2131429267;
    /** R.id.scrollIndicatorDown */
    public static final int scrollIndicatorDown = 2131429269;
    /** R.id.scrollIndicatorUp */
    public static final int scrollIndicatorUp = 2131429270;
    /** R.id.scrollView */
    public static final int scrollView = 2131429274;
    /** R.id.scrollable */
    public static final int scrollable = 2131429275;
    /** R.id.search_badge */
    public static final int search_badge = 2131429286;
    /** R.id.search_bar */
    public static final int search_bar = 2131429287;
    /** R.id.search_button */
    public static final int search_button = 2131429288;
    /** R.id.search_close_btn */
    public static final int search_close_btn = 2131429289;
    /** R.id.search_edit_frame */
    public static final int search_edit_frame = 2131429291;
    /** R.id.search_go_btn */
    public static final int search_go_btn = 2131429292;
    /** R.id.search_mag_icon */
    public static final int search_mag_icon = 2131429293;
    /** R.id.search_plate */
    public static final int search_plate = 2131429296;
    /** R.id.search_src_text */
    public static final int search_src_text = 2131429297;
    /** R.id.search_voice_btn */
    public static final int search_voice_btn = 2131429299;
    /** R.id.secondDot */
    public static final int secondDot = 2131429303;
    /** R.id.secondary */
    public static final int secondary = 2131429306;
    /** R.id.select_dialog_listview */
    public static final int select_dialog_listview = 2131429317;
    /** R.id.selected */
    public static final int selected = 2131429321;
    /** R.id.selection_type */
    public static final int selection_type = 2131429322;
    /** R.id.sharedValueSet */
    public static final int sharedValueSet = 2131429344;
    /** R.id.sharedValueUnset */
    public static final int sharedValueUnset = 2131429345;
    /** R.id.shortcut */
    public static final int shortcut = 2131429347;
    /** R.id.sin */
    public static final int sin = 2131429360;
    /** R.id.skipped */
    public static final int skipped = 2131429368;
    /** R.id.slide */
    public static final int slide = 2131429369;
    /** R.id.snackbar_action */
    public static final int snackbar_action = 2131429376;
    /** R.id.snackbar_text */
    public static final int snackbar_text = 2131429377;
    /** R.id.south */
    public static final int south = 2131429386;
    /** R.id.space_around */
    public static final int space_around = 2131429388;
    /** R.id.space_between */
    public static final int space_between = 2131429389;
    /** R.id.space_evenly */
    public static final int space_evenly = 2131429390;
    /** R.id.spacer */
    public static final int spacer = 2131429391;
    /** R.id.special_effects_controller_view_tag */
    public static final int special_effects_controller_view_tag = 2131429394;
    /** R.id.spherical_gl_surface_view */
    public static final int spherical_gl_surface_view = 2131429395;
    /** R.id.spline */
    public static final int spline = 2131429396;
    /** R.id.split_action_bar */
    public static final int split_action_bar = 2131429397;
    /** R.id.spread */
    public static final int spread = 2131429399;
    /** R.id.spread_inside */
    public static final int spread_inside = 2131429400;
    /** R.id.spring */
    public static final int spring = 2131429401;
    /** R.id.square */
    public static final int square = 2131429402;
    /** R.id.src_atop */
    public static final int src_atop = 2131429403;
    /** R.id.src_in */
    public static final int src_in = 2131429404;
    /** R.id.src_over */
    public static final int src_over = 2131429405;
    /** R.id.standard */
    public static final int standard = 2131429407;
    /** R.id.start */
    public static final int start = 2131429411;
    /** R.id.startHorizontal */
    public static final int startHorizontal = 2131429412;
    /** R.id.startToEnd */
    public static final int startToEnd = 2131429413;
    /** R.id.startVertical */
    public static final int startVertical = 2131429414;
    /** R.id.staticLayout */
    public static final int staticLayout = 2131429417;
    /** R.id.staticPostLayout */
    public static final int staticPostLayout = 2131429418;
    /** R.id.status_bar_latest_event_content */
    public static final int status_bar_latest_event_content = 2131429419;
    /** R.id.stop */
    public static final int stop = 2131429423;
    /** R.id.stretch */
    public static final int stretch = 2131429425;
    /** R.id.submenuarrow */
    public static final int submenuarrow = 2131429431;
    /** R.id.submit_area */
    public static final int submit_area = 2131429433;
    /** R.id.surface_view */
    public static final int surface_view = 2131429444;
    /** R.id.tabMode */
    public static final int tabMode = 2131429451;
    /** R.id.tag_accessibility_actions */
    public static final int tag_accessibility_actions = 2131429461;
    /** R.id.tag_accessibility_clickable_spans */
    public static final int tag_accessibility_clickable_spans = 2131429462;
    /** R.id.tag_accessibility_heading */
    public static final int tag_accessibility_heading = 2131429463;
    /** R.id.tag_accessibility_pane_title */
    public static final int tag_accessibility_pane_title = 2131429464;
    /** R.id.tag_on_apply_window_listener */
    public static final int tag_on_apply_window_listener = 2131429468;
    /** R.id.tag_on_receive_content_listener */
    public static final int tag_on_receive_content_listener = 2131429469;
    /** R.id.tag_on_receive_content_mime_types */
    public static final int tag_on_receive_content_mime_types = 2131429470;
    /** R.id.tag_screen_reader_focusable */
    public static final int tag_screen_reader_focusable = 2131429475;
    /** R.id.tag_state_description */
    public static final int tag_state_description = 2131429476;
    /** R.id.tag_transition_group */
    public static final int tag_transition_group = 2131429477;
    /** R.id.tag_unhandled_key_event_manager */
    public static final int tag_unhandled_key_event_manager = 2131429478;
    /** R.id.tag_unhandled_key_listeners */
    public static final int tag_unhandled_key_listeners = 2131429479;
    /** R.id.tag_window_insets_animation_callback */
    public static final int tag_window_insets_animation_callback = 2131429482;
    /** R.id.test_checkbox_android_button_tint */
    public static final int test_checkbox_android_button_tint = 2131429490;
    /** R.id.test_checkbox_app_button_tint */
    public static final int test_checkbox_app_button_tint = 2131429491;
    /** R.id.test_radiobutton_android_button_tint */
    public static final int test_radiobutton_android_button_tint = 2131429492;
    /** R.id.test_radiobutton_app_button_tint */
    public static final int test_radiobutton_app_button_tint = 2131429493;
    /** R.id.text2 */
    public static final int text2 = 2131429495;
    /** R.id.textSpacerNoButtons */
    public static final int textSpacerNoButtons = 2131429505;
    /** R.id.textSpacerNoTitle */
    public static final int textSpacerNoTitle = 2131429506;
    /** R.id.text_input_end_icon */
    public static final int text_input_end_icon = 2131429522;
    /** R.id.text_input_error_icon */
    public static final int text_input_error_icon = 2131429523;
    /** R.id.text_input_start_icon */
    public static final int text_input_start_icon = 2131429524;
    /** R.id.textinput_counter */
    public static final int textinput_counter = 2131429526;
    /** R.id.textinput_error */
    public static final int textinput_error = 2131429527;
    /** R.id.textinput_helper_text */
    public static final int textinput_helper_text = 2131429528;
    /** R.id.textinput_placeholder */
    public static final int textinput_placeholder = 2131429529;
    /** R.id.textinput_prefix_text */
    public static final int textinput_prefix_text = 2131429530;
    /** R.id.textinput_suffix_text */
    public static final int textinput_suffix_text = 2131429531;
    /** R.id.texture_view */
    public static final int texture_view = 2131429532;
    /** R.id.thirdDot */
    public static final int thirdDot = 2131429535;
    /** R.id.time */
    public static final int time = 2131429547;
    /** R.id.titleDividerNoCustom */
    public static final int titleDividerNoCustom = 2131429553;
    /** R.id.title_template */
    public static final int title_template = 2131429565;
    /** R.id.top */
    public static final int top = 2131429593;
    /** R.id.topPanel */
    public static final int topPanel = 2131429602;
    /** R.id.topToBottom */
    public static final int topToBottom = 2131429605;
    /** R.id.touch_outside */
    public static final int touch_outside = 2131429620;
    /** R.id.transition_current_scene */
    public static final int transition_current_scene = 2131429627;
    /** R.id.transition_layout_save */
    public static final int transition_layout_save = 2131429628;
    /** R.id.transition_position */
    public static final int transition_position = 2131429629;
    /** R.id.transition_scene_layoutid_cache */
    public static final int transition_scene_layoutid_cache = 2131429630;
    /** R.id.transition_transform */
    public static final int transition_transform = 2131429631;
    /** R.id.triangle */
    public static final int triangle = 2131429633;
    /** R.id.tv_banner_cell_badge */
    public static final int tv_banner_cell_badge = 2131429642;
    /** R.id.tv_banner_cell_description */
    public static final int tv_banner_cell_description = 2131429643;
    /** R.id.tv_banner_cell_subtitle */
    public static final int tv_banner_cell_subtitle = 2131429644;
    /** R.id.tv_banner_cell_title */
    public static final int tv_banner_cell_title = 2131429645;
    /** R.id.tv_cell */
    public static final int tv_cell = 2131429660;
    /** R.id.tv_circle_cell_subtitle */
    public static final int tv_circle_cell_subtitle = 2131429661;
    /** R.id.tv_circle_cell_title */
    public static final int tv_circle_cell_title = 2131429662;
    /** R.id.tv_portrait_cell_subtitle */
    public static final int tv_portrait_cell_subtitle = 2131429668;
    /** R.id.tv_portrait_cell_title */
    public static final int tv_portrait_cell_title = 2131429669;
    /** R.id.tv_rating */
    public static final int tv_rating = 2131429670;
    /** R.id.tv_rating_value */
    public static final int tv_rating_value = 2131429671;
    /** R.id.tv_resume_current_title */
    public static final int tv_resume_current_title = 2131429672;
    /** R.id.tv_row_more */
    public static final int tv_row_more = 2131429673;
    /** R.id.tv_row_subtitle_bottom */
    public static final int tv_row_subtitle_bottom = 2131429674;
    /** R.id.tv_row_subtitle_top */
    public static final int tv_row_subtitle_top = 2131429675;
    /** R.id.tv_row_title */
    public static final int tv_row_title = 2131429676;
    /** R.id.tv_square_cell_subtitle */
    public static final int tv_square_cell_subtitle = 2131429691;
    /** R.id.tv_square_cell_title */
    public static final int tv_square_cell_title = 2131429692;
    /** R.id.unchecked */
    public static final int unchecked = 2131429695;
    /** R.id.uniform */
    public static final int uniform = 2131429697;
    /** R.id.unlabeled */
    public static final int unlabeled = 2131429698;
    /** R.id.up */
    public static final int up = 2131429699;
    /** R.id.vertical_only */
    public static final int vertical_only = 2131429706;
    /** R.id.video_decoder_gl_surface_view */
    public static final int video_decoder_gl_surface_view = 2131429709;
    /** R.id.view_offset_helper */
    public static final int view_offset_helper = 2131429717;
    /** R.id.view_transition */
    public static final int view_transition = 2131429719;
    /** R.id.view_tree_lifecycle_owner */
    public static final int view_tree_lifecycle_owner = 2131429720;
    /** R.id.view_tree_on_back_pressed_dispatcher_owner */
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429721;
    /** R.id.view_tree_saved_state_registry_owner */
    public static final int view_tree_saved_state_registry_owner = 2131429722;
    /** R.id.view_tree_view_model_store_owner */
    public static final int view_tree_view_model_store_owner = 2131429723;
    /** R.id.visible */
    public static final int visible = 2131429728;
    /** R.id.visible_removing_fragment_view_tag */
    public static final int visible_removing_fragment_view_tag = 2131429729;
    /** R.id.west */
    public static final int west = 2131429747;
    /** R.id.when_playing */
    public static final int when_playing = 2131429748;
    /** R.id.withinBounds */
    public static final int withinBounds = 2131429756;
    /** R.id.wrap */
    public static final int wrap = 2131429757;
    /** R.id.wrap_content */
    public static final int wrap_content = 2131429758;
    /** R.id.wrap_content_constrained */
    public static final int wrap_content_constrained = 2131429759;
    /** R.id.wrap_reverse */
    public static final int wrap_reverse = 2131429760;
    /** R.id.wrapped_composition_tag */
    public static final int wrapped_composition_tag = 2131429761;
    /** R.id.x_left */
    public static final int x_left = 2131429762;
    /** R.id.x_right */
    public static final int x_right = 2131429763;
    /** R.id.zero_corner_chip */
    public static final int zero_corner_chip = 2131429767;
    /** R.id.zoom */
    public static final int zoom = 2131429768;

    /** R.id.badge */
    public static final int badge = 2131427576;
    /** R.id.badgeContainer */
    public static final int badgeContainer = 2131427577;
    /** R.id.border */
    public static final int border = 2131427627;
    /** R.id.bottom_space */
    public static final int bottom_space = 2131427652;
    /** R.id.cell_image_list */
    public static final int cell_image_list = 2131427788;
    /** R.id.centerControllerImage */
    public static final int centerControllerImage = 2131427790;
    /** R.id.checkIcon */
    public static final int checkIcon = 2131427818;
    /** R.id.chevron */
    public static final int chevron = 2131427827;
    /** R.id.chipGroup */
    public static final int chipGroup = 2131427832;
    /** R.id.chipScrollView */
    public static final int chipScrollView = 2131427833;
    /** R.id.clExtended */
    public static final int clExtended = 2131427838;
    /** R.id.controllerName */
    public static final int controllerName = 2131427916;
    /** R.id.description */
    public static final int description = 2131427991;
    /** R.id.description_top_padding */
    public static final int description_top_padding = 2131428002;
    /** R.id.dim */
    public static final int dim = 2131428032;
    /** R.id.divider */
    public static final int divider = 2131428051;
    /** R.id.fallbackTitle */
    public static final int fallbackTitle = 2131428212;
    /** R.id.fallback_title */
    public static final int fallback_title = 2131428214;
    /** R.id.gradient */
    public static final int gradient = 2131428285;
    /** R.id.gridPost */
    public static final int gridPost = 2131428296;
    /** R.id.guideline_padding_badge */
    public static final int guideline_padding_badge = 2131428342;
    /** R.id.guideline_padding_end */
    public static final int guideline_padding_end = 2131428343;
    /** R.id.guideline_padding_top */
    public static final int guideline_padding_top = 2131428344;
    /** R.id.headerBadgeContainer */
    public static final int headerBadgeContainer = 2131428349;
    /** R.id.headerContainer */
    public static final int headerContainer = 2131428351;
    /** R.id.headerImage */
    public static final int headerImage = 2131428352;
    /** R.id.icon */
    public static final int icon = 2131428378;
    /** R.id.image */
    public static final int image = 2131428402;
    /** R.id.imageFrameIcon */
    public static final int imageFrameIcon = 2131428405;
    /** R.id.info_button */
    public static final int info_button = 2131428428;
    /** R.id.ivExtraLargePortraitCell */
    public static final int ivExtraLargePortraitCell = 2131428458;
    /** R.id.ivIcon */
    public static final int ivIcon = 2131428459;
    /** R.id.ivListCell */
    public static final int ivListCell = 2131428460;
    /** R.id.ivListItemCell */
    public static final int ivListItemCell = 2131428461;
    /** R.id.ivRankCell */
    public static final int ivRankCell = 2131428462;
    /** R.id.ivSquareCell */
    public static final int ivSquareCell = 2131428463;
    /** R.id.ivSquareCellFallback */
    public static final int ivSquareCellFallback = 2131428464;
    /** R.id.ivSquareListCell */
    public static final int ivSquareListCell = 2131428465;
    /** R.id.ivUserProfile */
    public static final int ivUserProfile = 2131428466;
    /** R.id.iv_background */
    public static final int iv_background = 2131428467;
    /** R.id.iv_badge */
    public static final int iv_badge = 2131428468;
    /** R.id.iv_banner_cell */
    public static final int iv_banner_cell = 2131428469;
    /** R.id.iv_circle_cell */
    public static final int iv_circle_cell = 2131428470;
    /** R.id.iv_gradation */
    public static final int iv_gradation = 2131428471;
    /** R.id.iv_icon */
    public static final int iv_icon = 2131428472;
    /** R.id.iv_playButton */
    public static final int iv_playButton = 2131428473;
    /** R.id.iv_play_button */
    public static final int iv_play_button = 2131428474;
    /** R.id.iv_portrait_cell */
    public static final int iv_portrait_cell = 2131428475;
    /** R.id.iv_portrait_thumbnail */
    public static final int iv_portrait_thumbnail = 2131428476;
    /** R.id.iv_rank */
    public static final int iv_rank = 2131428477;
    /** R.id.iv_rating_state */
    public static final int iv_rating_state = 2131428478;
    /** R.id.iv_resume_cell */
    public static final int iv_resume_cell = 2131428479;
    /** R.id.iv_row_image */
    public static final int iv_row_image = 2131428480;
    /** R.id.iv_square_cell */
    public static final int iv_square_cell = 2131428481;
    /** R.id.iv_square_list_cell_post_tile1 */
    public static final int iv_square_list_cell_post_tile1 = 2131428482;
    /** R.id.iv_square_list_cell_post_tile2 */
    public static final int iv_square_list_cell_post_tile2 = 2131428483;
    /** R.id.iv_square_list_cell_post_tile3 */
    public static final int iv_square_list_cell_post_tile3 = 2131428484;
    /** R.id.iv_square_list_cell_post_tile4 */
    public static final int iv_square_list_cell_post_tile4 = 2131428485;
    /** R.id.iv_square_list_cell_tile1 */
    public static final int iv_square_list_cell_tile1 = 2131428486;
    /** R.id.iv_square_list_cell_tile2 */
    public static final int iv_square_list_cell_tile2 = 2131428487;
    /** R.id.iv_square_list_cell_tile3 */
    public static final int iv_square_list_cell_tile3 = 2131428488;
    /** R.id.iv_square_list_cell_tile4 */
    public static final int iv_square_list_cell_tile4 = 2131428489;
    /** R.id.iv_thumbnail */
    public static final int iv_thumbnail = 2131428490;
    /** R.id.keepButton */
    public static final int keepButton = 2131428494;
    /** R.id.lastCut */
    public static final int lastCut = 2131428501;
    /** R.id.leftControllerImage */
    public static final int leftControllerImage = 2131428547;
    /** R.id.like */
    public static final int like = 2131428568;
    /** R.id.list */
    public static final int list = 2131428575;
    /** R.id.ll_portrait_cell_rating */
    public static final int ll_portrait_cell_rating = 2131428591;
    /** R.id.ll_square_cell_rating */
    public static final int ll_square_cell_rating = 2131428592;
    /** R.id.logo */
    public static final int logo = 2131428621;
    /** R.id.logoBarrier */
    public static final int logoBarrier = 2131428622;
    /** R.id.maltBestCommentCellContent */
    public static final int maltBestCommentCellContent = 2131428640;
    /** R.id.maltBestCommentCellDivider */
    public static final int maltBestCommentCellDivider = 2131428641;
    /** R.id.maltBestCommentCellName */
    public static final int maltBestCommentCellName = 2131428642;
    /** R.id.maltBestCommentCellOfficialBadge */
    public static final int maltBestCommentCellOfficialBadge = 2131428643;
    /** R.id.maltBestCommentCellPlayBadge */
    public static final int maltBestCommentCellPlayBadge = 2131428644;
    /** R.id.maltBestCommentCellRatingBar */
    public static final int maltBestCommentCellRatingBar = 2131428645;
    /** R.id.maltBestCommentCellShowMore */
    public static final int maltBestCommentCellShowMore = 2131428646;
    /** R.id.maltBestCommentCellThumbnail */
    public static final int maltBestCommentCellThumbnail = 2131428647;
    /** R.id.maltClThumbnail */
    public static final int maltClThumbnail = 2131428648;
    /** R.id.maltClTitle */
    public static final int maltClTitle = 2131428649;
    /** R.id.maltCommentCellContent */
    public static final int maltCommentCellContent = 2131428650;
    /** R.id.maltCommentCellName */
    public static final int maltCommentCellName = 2131428651;
    /** R.id.maltCommentCellRatingBar */
    public static final int maltCommentCellRatingBar = 2131428652;
    /** R.id.maltCommentCellThumbnail */
    public static final int maltCommentCellThumbnail = 2131428653;
    /** R.id.maltCommentCellWishBadge */
    public static final int maltCommentCellWishBadge = 2131428654;
    /** R.id.maltContentBadgeLayout */
    public static final int maltContentBadgeLayout = 2131428655;
    /** R.id.maltContentHeaderAgeBadge */
    public static final int maltContentHeaderAgeBadge = 2131428656;
    /** R.id.maltContentHeaderAudioBadge */
    public static final int maltContentHeaderAudioBadge = 2131428657;
    /** R.id.maltContentHeaderButtonProgressLayout */
    public static final int maltContentHeaderButtonProgressLayout = 2131428658;
    /** R.id.maltContentHeaderCopyright */
    public static final int maltContentHeaderCopyright = 2131428659;
    /** R.id.maltContentHeaderDescriptionLayout */
    public static final int maltContentHeaderDescriptionLayout = 2131428660;
    /** R.id.maltContentHeaderMetaTextContainer */
    public static final int maltContentHeaderMetaTextContainer = 2131428661;
    /** R.id.maltContentHeaderPoster */
    public static final int maltContentHeaderPoster = 2131428662;
    /** R.id.maltContentHeaderPosterLayout */
    public static final int maltContentHeaderPosterLayout = 2131428663;
    /** R.id.maltContentHeaderTitle */
    public static final int maltContentHeaderTitle = 2131428664;
    /** R.id.maltContentHeaderVideoBadge */
    public static final int maltContentHeaderVideoBadge = 2131428665;
    /** R.id.maltContentHeaderViewProgress */
    public static final int maltContentHeaderViewProgress = 2131428666;
    /** R.id.maltContentPageHeaderAdditionalSources */
    public static final int maltContentPageHeaderAdditionalSources = 2131428668;
    /** R.id.maltContentPageHeaderButtons */
    public static final int maltContentPageHeaderButtons = 2131428669;
    /** R.id.maltContentPageHeaderDescription */
    public static final int maltContentPageHeaderDescription = 2131428670;
    /** R.id.maltContentPageHeaderRelease */
    public static final int maltContentPageHeaderRelease = 2131428671;
    /** R.id.maltContentPageHeaderShowMore */
    public static final int maltContentPageHeaderShowMore = 2131428672;
    /** R.id.maltDownloadProgress */
    public static final int maltDownloadProgress = 2131428673;
    /** R.id.maltEpisodeCellActionButtons */
    public static final int maltEpisodeCellActionButtons = 2131428674;
    /** R.id.maltEpisodeCellDescription */
    public static final int maltEpisodeCellDescription = 2131428675;
    /** R.id.maltEpisodeCellDownloadButton */
    public static final int maltEpisodeCellDownloadButton = 2131428676;
    /** R.id.maltEpisodeCellLocked */
    public static final int maltEpisodeCellLocked = 2131428677;
    /** R.id.maltEpisodeCellPlayButton */
    public static final int maltEpisodeCellPlayButton = 2131428678;
    /** R.id.maltEpisodeCellProgress */
    public static final int maltEpisodeCellProgress = 2131428679;
    /** R.id.maltEpisodeCellSelected */
    public static final int maltEpisodeCellSelected = 2131428680;
    /** R.id.maltEpisodeCellSubTitle */
    public static final int maltEpisodeCellSubTitle = 2131428681;
    /** R.id.maltEpisodeCellThumbnail */
    public static final int maltEpisodeCellThumbnail = 2131428682;
    /** R.id.maltEpisodeCellThumbnailDimCover */
    public static final int maltEpisodeCellThumbnailDimCover = 2131428683;
    /** R.id.maltEpisodeCellTitle */
    public static final int maltEpisodeCellTitle = 2131428684;
    /** R.id.maltEpisodeSelectorCount */
    public static final int maltEpisodeSelectorCount = 2131428685;
    /** R.id.maltEpisodeSelectorIcon */
    public static final int maltEpisodeSelectorIcon = 2131428686;
    /** R.id.maltEpisodeSelectorSortText */
    public static final int maltEpisodeSelectorSortText = 2131428687;
    /** R.id.maltEpisodeSelectorTitle */
    public static final int maltEpisodeSelectorTitle = 2131428688;
    /** R.id.maltFeatureImageBadge */
    public static final int maltFeatureImageBadge = 2131428689;
    /** R.id.maltFeatureTextBadge */
    public static final int maltFeatureTextBadge = 2131428690;
    /** R.id.maltKeepIcon */
    public static final int maltKeepIcon = 2131428691;
    /** R.id.maltKeepTextView */
    public static final int maltKeepTextView = 2131428692;
    /** R.id.maltLandscapeCellPoster */
    public static final int maltLandscapeCellPoster = 2131428693;
    /** R.id.maltLandscapeCellRatingLayout */
    public static final int maltLandscapeCellRatingLayout = 2131428694;
    /** R.id.maltLandscapeCellSubtitle */
    public static final int maltLandscapeCellSubtitle = 2131428695;
    /** R.id.maltLandscapeCellTitle */
    public static final int maltLandscapeCellTitle = 2131428696;
    /** R.id.maltListHeaderPoster */
    public static final int maltListHeaderPoster = 2131428697;
    /** R.id.maltMvCellPoster */
    public static final int maltMvCellPoster = 2131428698;
    /** R.id.maltMvCellSubtitle */
    public static final int maltMvCellSubtitle = 2131428699;
    /** R.id.maltMvCellTitle */
    public static final int maltMvCellTitle = 2131428700;
    /** R.id.maltRecIcon */
    public static final int maltRecIcon = 2131428702;
    /** R.id.maltRecTitle */
    public static final int maltRecTitle = 2131428703;
    /** R.id.maltRelationCellContainer */
    public static final int maltRelationCellContainer = 2131428706;
    /** R.id.maltSectionHeader */
    public static final int maltSectionHeader = 2131428707;
    /** R.id.maltSectionHeaderCount */
    public static final int maltSectionHeaderCount = 2131428708;
    /** R.id.maltSectionThumbnailF */
    public static final int maltSectionThumbnailF = 2131428709;
    /** R.id.maltSectionThumbnailS */
    public static final int maltSectionThumbnailS = 2131428710;
    /** R.id.maltSectionThumbnailT */
    public static final int maltSectionThumbnailT = 2131428711;
    /** R.id.maltSkeletonBox */
    public static final int maltSkeletonBox = 2131428712;
    /** R.id.maltTabs */
    public static final int maltTabs = 2131428713;
    /** R.id.maltTextCellEndIcon */
    public static final int maltTextCellEndIcon = 2131428714;
    /** R.id.maltTextCellEndLayout */
    public static final int maltTextCellEndLayout = 2131428715;
    /** R.id.maltTextCellEndText */
    public static final int maltTextCellEndText = 2131428716;
    /** R.id.maltThumbnailLayout */
    public static final int maltThumbnailLayout = 2131428717;
    /** R.id.maltToolbarTitle */
    public static final int maltToolbarTitle = 2131428719;
    /** R.id.maltTrackCellAgeBadge */
    public static final int maltTrackCellAgeBadge = 2131428720;
    /** R.id.maltTrackCellBadgeLayout */
    public static final int maltTrackCellBadgeLayout = 2131428721;
    /** R.id.maltTrackCellIcon */
    public static final int maltTrackCellIcon = 2131428722;
    /** R.id.maltTrackCellIndex */
    public static final int maltTrackCellIndex = 2131428723;
    /** R.id.maltTrackCellIndexLayout */
    public static final int maltTrackCellIndexLayout = 2131428724;
    /** R.id.maltTrackCellMoreButton */
    public static final int maltTrackCellMoreButton = 2131428725;
    /** R.id.maltTrackCellSubTitle */
    public static final int maltTrackCellSubTitle = 2131428726;
    /** R.id.maltTrackCellTitle */
    public static final int maltTrackCellTitle = 2131428727;
    /** R.id.maltTrackCellTitleBadge */
    public static final int maltTrackCellTitleBadge = 2131428728;
    /** R.id.maltTrackCellTopLineLayout */
    public static final int maltTrackCellTopLineLayout = 2131428729;
    /** R.id.maltTrackHeaderSubTitle */
    public static final int maltTrackHeaderSubTitle = 2131428730;
    /** R.id.maltTrackHeaderTitle */
    public static final int maltTrackHeaderTitle = 2131428731;
    /** R.id.maltViewProgressBar */
    public static final int maltViewProgressBar = 2131428732;
    /** R.id.maltViewProgressRemainTime */
    public static final int maltViewProgressRemainTime = 2131428733;
    /** R.id.maltViewProgressTitle */
    public static final int maltViewProgressTitle = 2131428734;
    /** R.id.malt_episode_titles */
    public static final int malt_episode_titles = 2131428735;
    /** R.id.more_button_wrapper */
    public static final int more_button_wrapper = 2131428849;
    /** R.id.next */
    public static final int next = 2131428982;
    /** R.id.pb_resume */
    public static final int pb_resume = 2131429066;
    /** R.id.photo */
    public static final int photo = 2131429075;
    /** R.id.playButton */
    public static final int playButton = 2131429083;
    /** R.id.pre */
    public static final int pre = 2131429129;
    /** R.id.ratingBar */
    public static final int ratingBar = 2131429191;
    /** R.id.rightControllerImage */
    public static final int rightControllerImage = 2131429239;
    /** R.id.rv_cell */
    public static final int rv_cell = 2131429261;
    /** R.id.showMore */
    public static final int showMore = 2131429351;
    /** R.id.subtitle */
    public static final int subtitle = 2131429435;
    /** R.id.tag */
    public static final int tag = 2131429457;
    /** R.id.tag_cell_subtitle */
    public static final int tag_cell_subtitle = 2131429466;
    /** R.id.tbCollapsing */
    public static final int tbCollapsing = 2131429486;
    /** R.id.tbMaterial */
    public static final int tbMaterial = 2131429487;
    /** R.id.text */
    public static final int text = 2131429494;
    /** R.id.tilSearch */
    public static final int tilSearch = 2131429543;
    /** R.id.tilSearchBarLayout */
    public static final int tilSearchBarLayout = 2131429544;
    /** R.id.tilSearchEndIcon */
    public static final int tilSearchEndIcon = 2131429545;
    /** R.id.tilSearchStartIcon */
    public static final int tilSearchStartIcon = 2131429546;
    /** R.id.title */
    public static final int title = 2131429550;
    /** R.id.tlTabs */
    public static final int tlTabs = 2131429568;
    /** R.id.toolbar */
    public static final int toolbar = 2131429582;
    /** R.id.tvCategory */
    public static final int tvCategory = 2131429635;
    /** R.id.tvTitle */
    public static final int tvTitle = 2131429641;
    /** R.id.tv_tag_cell_title */
    public static final int tv_tag_cell_title = 2131429693;
    /** R.id.webtoonCarouselButton */
    public static final int webtoonCarouselButton = 2131429743;
}
