/*
 * Groups two PaddingValues, one for the menu list and one for its title.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues

data class MenuPadding(
    val listPadding: PaddingValues,
    val title: PaddingValues,
) {}
