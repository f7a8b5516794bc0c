/*
 * Compose color contract for a checkbox: each method takes the Composer and $changed flags and
 * returns State that the caller reads during composition.
 */
package app.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.interaction.InteractionSource;

public interface CheckboxColors {
   State<O_2> borderColor(boolean enabled, a_2 interactionSource, Composer $composer, int $changed);

   State<O_2> boxColor(boolean enabled, a_2 interactionSource, Composer $composer, int $changed);

   State<O_2> checkmarkColor(a_2 interactionSource, Composer $composer, int $changed);
}
