/*
 * Holds a flat table of named int constants for animator and motion-spec entries, with no methods,
 * no instance state and no call order, so callers just read a field by name. Values strictly rise
 * in declaration order, from 2130837507 to 2130837559, so no two fields share a value. That order
 * also matches the alphabetical order of the names.
 */
package app.resources6;

public final class AnimatorResources {
  /**
   * Each field is a compile-time constant, so javac copies its number into every class that
   * references it; after changing a value here, recompile those classes as well.
   */
  public static final int design_appbar_state_list_animator = 2130837507;

  public static final int design_fab_hide_motion_spec = 2130837508;

  public static final int design_fab_show_motion_spec = 2130837509;

  /**
   * Values jump here from 2130837509 to 2130837537, then run one apart to the end; they are unique
   * but not contiguous, so never derive one field from another by adding an offset.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 2130837537;

  public static final int linear_indeterminate_line1_tail_interpolator = 2130837538;

  public static final int linear_indeterminate_line2_head_interpolator = 2130837539;

  public static final int linear_indeterminate_line2_tail_interpolator = 2130837540;

  public static final int m3_btn_elevated_btn_state_list_anim = 2130837541;

  public static final int m3_btn_state_list_anim = 2130837542;

  public static final int m3_card_elevated_state_list_anim = 2130837543;

  public static final int m3_card_state_list_anim = 2130837544;

  public static final int m3_chip_state_list_anim = 2130837545;

  public static final int m3_elevated_chip_state_list_anim = 2130837546;

  public static final int mtrl_btn_state_list_anim = 2130837547;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837548;

  public static final int mtrl_card_state_list_anim = 2130837549;

  public static final int mtrl_chip_state_list_anim = 2130837550;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837551;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837552;

  public static final int mtrl_extended_fab_hide_motion_spec = 2130837553;

  public static final int mtrl_extended_fab_show_motion_spec = 2130837554;

  public static final int mtrl_extended_fab_state_list_animator = 2130837555;

  public static final int mtrl_fab_hide_motion_spec = 2130837556;

  public static final int mtrl_fab_show_motion_spec = 2130837557;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837558;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837559;
}
