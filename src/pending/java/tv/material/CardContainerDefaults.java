/*
 * Builds a CardContentColors holding default, focused and pressed content colors. Each color that
 * is left out falls back to the one before it, with the first taken from the theme.
 */
package tv.material;

public final class CardContainerDefaults {
    public static final CardContainerDefaults INSTANCE = new CardContainerDefaults();
    public static final int $stable = 0;

    /**
     * Bits 1, 2 and 4 of defaults mark the content, focused and pressed colors as omitted. For
     * example, defaults = 6 with content C gives (C, C, C), and defaults = 1 with focused F and
     * pressed P gives (onSurface, F, P).
     */
    public final CardContentColors contentColor_RGew2ao(long contentColor, long focusedContentColor, long pressedContentColor, runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            contentColor = TvMaterialTheme.INSTANCE.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
        }
        long content = contentColor;
        if ((defaults & 2) != 0) {
            focusedContentColor = content;
        }
        long focusedContent = focusedContentColor;
        if ((defaults & 4) != 0) {
            pressedContentColor = focusedContent;
        }
        long pressedContent = pressedContentColor;
        // Trace start and end run only while tracing is active, and they bracket the object's
        // creation.
        if (runtime.ComposerKt.isTraceInProgress()) {
            runtime.ComposerKt.traceEventStart(1223808757, changed, -1, "androidx.tv.material3.CardContainerDefaults.contentColor (CardContainer.kt:176)");
        }
        CardContentColors cardContentColors = new CardContentColors(content, focusedContent, pressedContent, null);
        if (runtime.ComposerKt.isTraceInProgress()) {
            runtime.ComposerKt.traceEventEnd();
        }
        return cardContentColors;
    }
}
