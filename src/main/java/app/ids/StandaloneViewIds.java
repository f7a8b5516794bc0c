/*
 * Gives six names fixed int constants with consecutive values 2132279306 through 2132279311; as
 * compile-time constants, they are copied into each class that reads them.
 */
package app.ids;

public final class StandaloneViewIds {
    public static final int standalone_badge = 2132279306;

    public static final int standalone_badge_gravity_bottom_end = 2132279307;

    public static final int standalone_badge_gravity_bottom_start = 2132279308;

    public static final int standalone_badge_gravity_top_start = 2132279309;

    public static final int standalone_badge_offset = 2132279310;
    public static final int view_texture_player = 2132279311;
}
