/*
 * Holds named int identifiers, all distinct and in ascending order, with gaps where no field is
 * declared. Every field except malt_gift_cell_column has a constant initializer, so Java copies
 * those values into any class that reads them when that class is compiled; editing one here
 * reaches such readers only after they are recompiled.
 */
package gift;

public final class ResourceIds {
    /**
     * As a compile-time constant this and every other initialized field can serve as a switch case
     * label, while malt_gift_cell_column cannot.
     */
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int app_bar_elevation_anim_duration = 2131492866;
    public static final int bottom_sheet_slide_duration = 2131492867;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int config_navAnimTime = 2131492870;
    public static final int config_tooltipAnimTime = 2131492871;
    public static final int design_snackbar_text_max_lines = 2131492872;
    public static final int design_tab_indicator_anim_duration_ms = 2131492873;
    public static final int exo_media_button_opacity_percentage_disabled = 2131492874;
    public static final int exo_media_button_opacity_percentage_enabled = 2131492875;
    public static final int google_play_services_version = 2131492876;
    public static final int hide_password_duration = 2131492878;
    public static final int m3c_window_layout_in_display_cutout_mode = 2131492934;
    public static final int malt_circle_cell_column = 2131492935;
    /**
     * Blank final: the static block must assign it exactly once, or the class does not compile.
     */
    public static final int malt_gift_cell_column;
    public static final int malt_landscape_cell_column = 2131492937;
    public static final int malt_list_cell_column = 2131492938;
    public static final int malt_list_cell_row = 2131492939;
    public static final int malt_party_cell_column = 2131492940;
    public static final int malt_portrait_cell_column = 2131492941;
    public static final int malt_rating_cell_column = 2131492942;
    public static final int malt_related_bundle_sales_column = 2131492943;
    public static final int malt_resume_without_bottom_cell_column = 2131492944;
    public static final int malt_square_cell_column = 2131492945;
    public static final int malt_tag_cell_column = 2131492946;
    public static final int material_motion_duration_long_1 = 2131492947;
    public static final int material_motion_duration_long_2 = 2131492948;
    public static final int material_motion_duration_medium_1 = 2131492949;
    public static final int material_motion_duration_medium_2 = 2131492950;
    public static final int material_motion_duration_short_1 = 2131492951;
    public static final int material_motion_duration_short_2 = 2131492952;
    public static final int material_motion_path = 2131492953;
    public static final int mtrl_badge_max_character_count = 2131492962;
    public static final int mtrl_btn_anim_delay_ms = 2131492963;
    public static final int mtrl_btn_anim_duration_ms = 2131492964;
    public static final int mtrl_calendar_header_orientation = 2131492965;
    public static final int mtrl_calendar_selection_text_lines = 2131492966;
    public static final int mtrl_calendar_year_selector_span = 2131492967;
    public static final int mtrl_card_anim_delay_ms = 2131492968;
    public static final int mtrl_card_anim_duration_ms = 2131492969;
    public static final int mtrl_chip_anim_duration = 2131492970;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492971;
    public static final int show_password_duration = 2131492976;
    public static final int status_bar_notification_info_maxnum = 2131492979;

    // Assigned at class initialization, so it is not inlined as a compile-time constant.
    static {
        // The value falls between malt_circle_cell_column and malt_landscape_cell_column, keeping
        // the ascending order.
        malt_gift_cell_column = 2131492936;
    }
}
