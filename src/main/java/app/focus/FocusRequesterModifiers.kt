/*
 * Pairs one modifier for a parent with one for its child.
 */
package app.focus

import androidx.compose.ui.Modifier

data class FocusRequesterModifiers(
    val parentModifier: Modifier,
    val childModifier: Modifier,
)
