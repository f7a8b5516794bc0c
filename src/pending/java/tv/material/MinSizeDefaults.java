/*
 * Supplies a minimum width of 58 dp and a minimum height of 40 dp, built once as Dp floats when
 * the class loads and read through getters.
 */
package tv.material;

public final class MinSizeDefaults {
    public static final MinSizeDefaults INSTANCE = new MinSizeDefaults();
    public static final float minWidth;
    public static final float minHeight;
    public static final int $stable = 0;

    static {
        minWidth = unit.Dp.constructor_impl(58);
        minHeight = unit.Dp.constructor_impl(40);
    }

    public final float getMinHeight_D9Ej5fM() {
        return minHeight;
    }

    public final float getMinWidth_D9Ej5fM() {
        return minWidth;
    }
}
