/*
 * Declares named int ids; four are compile-time constants copied into every reader, while two are
 * blank finals set by the static block when the class is initialized.
 */
package app.ids;

public final class ArrayRes {

    public static final int com_google_android_gms_fonts_certs = 2130903044;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903045;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903046;
    public static final int exo_controls_playback_speeds = 2130903049;
    public static final int landscape_rank_resource;
    public static final int portrait_rank_resource;

    static {
        landscape_rank_resource = 2130903053;
        portrait_rank_resource = 2130903055;
    }
}
