/*
 * Helpers for building a pixel Dimension and for reading its px with a lazy fallback.
 */
package layout.size;

import kotlin.jvm.functions.Function0;

public final class DimensionKt {
    public static final Size.Dimension Dimension(int i) {
        return new Size.Dimension(i);
    }

    public static final int pxOrElse(Size size, Function0<Integer> function0) {
        // A null or non-Dimension size uses the fallback, which is invoked only in that case.
        if (size instanceof Size.Dimension) {
            return ((Size.Dimension) size).px;
        }
        return function0.invoke().intValue();
    }
}
