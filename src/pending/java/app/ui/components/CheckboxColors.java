package app.ui.components;

import d0.Z1_2;
import d0.p_2;

import z0.O_2;

import Z0.a_2;

/**
 * Compose colour source for the checkbox parts, each read through the given composer and changed
 * flags.
 */
public interface CheckboxColors {
   Z1_2<O_2> borderColor(boolean enabled, a_2 interactionSource, p_2 $composer, int $changed);

   Z1_2<O_2> boxColor(boolean enabled, a_2 interactionSource, p_2 $composer, int $changed);

   Z1_2<O_2> checkmarkColor(a_2 interactionSource, p_2 $composer, int $changed);
}
