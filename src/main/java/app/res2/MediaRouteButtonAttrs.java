/*
 * Holds a styleable attribute array and the index constants that point into it. A typed-array
 * lookup reads minWidth at index 0 and mediaRouteButtonTint at index 4, so indices and array order
 * must stay in step.
 */
package app.res2;

public final class MediaRouteButtonAttrs {
    public static final int[] MediaRouteButton;
    public static final int MediaRouteButton_android_minHeight = 1;
    public static final int MediaRouteButton_android_minWidth = 0;
    public static final int MediaRouteButton_externalRouteEnabledDrawable = 2;
    public static final int MediaRouteButton_externalRouteEnabledDrawableStatic = 3;
    public static final int MediaRouteButton_mediaRouteButtonTint = 4;

    static {
        MediaRouteButton = new int[]{16843071, 16843072, 2130969162, 2130969163, 2130969617};
    }
}
