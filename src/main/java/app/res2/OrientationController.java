/*
 * Holds two int constants for lookup by other code.
 */
package app.res2;

public final class OrientationController {
    public static final int mr_fast_out_slow_in = 2131558407;
    public static final int mr_linear_out_slow_in = 2131558408;
}
