/*
 * Converts surface styling holders into their clickable counterparts by copying each state's value
 * into the matching constructor position. Colors, borders, shapes and scales carry default,
 * focused, pressed and disabled states; borders, shapes and scales also carry focused-disabled.
 * The content-only color holder is widened to full colors by filling every container slot with
 * transparent, and glow maps only three states.
 */
package tv.material;

import androidx.compose.ui.graphics.Color;

public final class ClickableSurfaceKt {
    /**
     * Read once, when the class loads, as a packed long color, then reused for each container slot
     * in the content-only conversion.
     */
    public static final long transparentColor = Color.Companion.getTransparent_0d7_KjU();

    public static final ClickableSurfaceColors toClickableSurfaceColors(SurfaceColors surfaceColors) {
        // Arguments alternate container and content colors for the default, focused, pressed and
        // disabled states, in that order.
        return new ClickableSurfaceColors(surfaceColors.getContainerColor_0d7_KjU$tv_material_release(), surfaceColors.getContentColor_0d7_KjU$tv_material_release(), surfaceColors.getFocusedContainerColor_0d7_KjU$tv_material_release(), surfaceColors.getFocusedContentColor_0d7_KjU$tv_material_release(), surfaceColors.getPressedContainerColor_0d7_KjU$tv_material_release(), surfaceColors.getPressedContentColor_0d7_KjU$tv_material_release(), surfaceColors.getDisabledContainerColor_0d7_KjU$tv_material_release(), surfaceColors.getDisabledContentColor_0d7_KjU$tv_material_release(), null);
    }

    public static final ClickableSurfaceColors toClickableSurfaceColors(SurfaceContentColors surfaceContentColors) {
        // Content colors (C, F, P, D) become (transparent, C, transparent, F, transparent, P,
        // transparent, D), so only the content color changes from state to state.
        return new ClickableSurfaceColors(transparentColor, surfaceContentColors.getContentColor_0d7_KjU$tv_material_release(), transparentColor, surfaceContentColors.getFocusedContentColor_0d7_KjU$tv_material_release(), transparentColor, surfaceContentColors.getPressedContentColor_0d7_KjU$tv_material_release(), transparentColor, surfaceContentColors.getDisabledContentColor_0d7_KjU$tv_material_release(), null);
    }

    public static final ClickableSurfaceBorder toClickableSurfaceBorder(SurfaceBorders surfaceBorders) {
        // The order default, focused, pressed, disabled, focused-disabled must match the
        // constructor; swapping two arguments silently swaps those states.
        return new ClickableSurfaceBorder(surfaceBorders.getBorder$tv_material_release(), surfaceBorders.getFocusedBorder$tv_material_release(), surfaceBorders.getPressedBorder$tv_material_release(), surfaceBorders.getDisabledBorder$tv_material_release(), surfaceBorders.getFocusedDisabledBorder$tv_material_release());
    }

    public static final ClickableSurfaceShape toClickableSurfaceShape(SurfaceShapes surfaceShapes) {
        return new ClickableSurfaceShape(surfaceShapes.getShape$tv_material_release(), surfaceShapes.getFocusedShape$tv_material_release(), surfaceShapes.getPressedShape$tv_material_release(), surfaceShapes.getDisabledShape$tv_material_release(), surfaceShapes.getFocusedDisabledShape$tv_material_release());
    }

    public static final ClickableSurfaceGlow toClickableSurfaceGlow(SurfaceGlows surfaceGlows) {
        // Glow has no disabled or focused-disabled values, so only default, focused and pressed
        // are copied.
        return new ClickableSurfaceGlow(surfaceGlows.getGlow$tv_material_release(), surfaceGlows.getFocusedGlow$tv_material_release(), surfaceGlows.getPressedGlow$tv_material_release());
    }

    public static final ClickableSurfaceScale toClickableSurfaceScale(SurfaceScales surfaceScales) {
        return new ClickableSurfaceScale(surfaceScales.getScale$tv_material_release(), surfaceScales.getFocusedScale$tv_material_release(), surfaceScales.getPressedScale$tv_material_release(), surfaceScales.getDisabledScale$tv_material_release(), surfaceScales.getFocusedDisabledScale$tv_material_release());
    }
}
