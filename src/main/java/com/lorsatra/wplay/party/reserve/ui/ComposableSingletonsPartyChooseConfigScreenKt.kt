/*
 * Holds one shared composable lambda that draws a 24 dp circular progress indicator tinted with
 * the theme's primary10 color.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.party.model.PlayControl
import app.party.model.Privacy
import app.playback3.Passcode
import app.theme.ThemeAccessor
import androidx.compose.material.CircularProgressIndicator
import com.lorsatra.wplay.party.make.PartyMakeUiState

internal object ComposableSingletonsPartyChooseConfigScreenKt {
    /**
     * The AnimatedVisibilityScope receiver lets this lambda serve as the content of an
     * AnimatedVisibility block.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable { CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ThemeAccessor.color.primary10) }
}
