/*
 * Holds five corner shapes, extra small through extra large, each read from ShapeTokens once in
 * the static initializer. The getters return them typed as CornerBasedShape, so a caller gets the
 * same shape object on every call. The INSTANCE singleton exists only to reach the getters.
 */
package tv.material;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.tokens.ShapeTokens;

public final class ShapeDefaults {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();
    public static final RoundedCornerShape extraSmallShape;
    public static final RoundedCornerShape smallShape;
    public static final RoundedCornerShape mediumShape;
    public static final RoundedCornerShape largeShape;
    public static final RoundedCornerShape extraLargeShape;
    public static final int $stable = 0;

    static {
        RoundedCornerShape cornerBasedShape;
        RoundedCornerShape cornerBasedShape2;
        RoundedCornerShape cornerBasedShape3;
        RoundedCornerShape cornerBasedShape4;
        RoundedCornerShape cornerBasedShape5;
        // All five fields come from this single token set, so switching the source changes every
        // size together.
        ShapeTokens shapeTokens = ShapeTokens.INSTANCE;
        cornerBasedShape = shapeTokens.getCornerExtraSmall();
        extraSmallShape = cornerBasedShape;
        cornerBasedShape2 = shapeTokens.getCornerSmall();
        smallShape = cornerBasedShape2;
        cornerBasedShape3 = shapeTokens.getCornerMedium();
        mediumShape = cornerBasedShape3;
        cornerBasedShape4 = shapeTokens.getCornerLarge();
        largeShape = cornerBasedShape4;
        cornerBasedShape5 = shapeTokens.getCornerExtraLarge();
        extraLargeShape = cornerBasedShape5;
    }

    /**
     * The getters widen the stored RoundedCornerShape values to CornerBasedShape and do no other
     * work.
     */
    public final CornerBasedShape getExtraLarge() {
        return extraLargeShape;
    }

    public final CornerBasedShape getExtraSmall() {
        return extraSmallShape;
    }

    public final CornerBasedShape getLarge() {
        return largeShape;
    }

    public final CornerBasedShape getMedium() {
        return mediumShape;
    }

    public final CornerBasedShape getSmall() {
        return smallShape;
    }
}
