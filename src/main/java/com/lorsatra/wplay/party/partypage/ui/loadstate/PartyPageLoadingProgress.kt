/*
 * Shows a circular progress spinner in the theme's primary color, centered in a box whose size and
 * placement come from the caller's modifier.
 */
package com.lorsatra.wplay.party.partypage.ui.loadstate

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeAccessor

@Composable
fun PartyPageLoadingProgress(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = ThemeAccessor.color.primary10
        )
    }
}
