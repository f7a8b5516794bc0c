package app.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.interaction.InteractionSource;

/**
 * Compose colour source for the checkbox parts, each read through the given composer and changed
 * flags.
 */
public interface CheckboxColors {
   State<Color> borderColor(boolean enabled, InteractionSource interactionSource, Composer $composer, int $changed);

   State<Color> boxColor(boolean enabled, InteractionSource interactionSource, Composer $composer, int $changed);

   State<Color> checkmarkColor(InteractionSource interactionSource, Composer $composer, int $changed);
}
