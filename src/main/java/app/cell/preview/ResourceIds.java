/*
 * Fixed int ids for looking up array resources; they are correct only while they match the
 * resource table that the app is built with.
 */
package app.cell.preview;

/**
 * Array resource identifiers.
 */
public final class ResourceIds {
    public static final int landscape_rank_resource = 2130903053;
    public static final int portrait_rank_resource = 2130903055;
    public static final int exo_controls_playback_speeds = 2130903049;
    public static final int com_google_android_gms_fonts_certs = 2130903044;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903045;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903046;
}
