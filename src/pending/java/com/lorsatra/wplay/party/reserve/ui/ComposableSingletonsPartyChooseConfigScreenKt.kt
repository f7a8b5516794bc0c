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
import material.CircularProgressIndicator
import com.lorsatra.wplay.party.make.PartyMakeUiState

/**
 * Holds composable lambdas as single shared instances, so each is created once instead of on every
 * recomposition.
 */
internal object ComposableSingletonsPartyChooseConfigScreenKt {
    /**
     * Fixed 24dp spinner in the theme's primary10 color.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable { CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ThemeAccessor.color.primary10) }

    internal val lambda2: @Composable () -> Unit =
        @Composable {
            // Preview-style screen with an empty party name, PRIVATE privacy, HOST control and an
            // empty passcode; every callback does nothing.
            PartyChooseConfigScreen(
                uiState = PartyMakeUiState(
                    partyName = "",
                    privacy = Privacy.PRIVATE,
                    playControl = PlayControl.HOST,
                    false,
                    null,
                    passcode = Passcode(""),
                    null,
                ),
                onLeftBtnClick = { },
                onRightBtnClick = { },
                onPrivacyChange = { },
                onPasscodePrivacyClick = { },
                onPartyNameChange = { },
                onPartyNameRandomClick = { },
                onPasscodeChange = { },
            )
        }

    internal val lambda3: @Composable () -> Unit =
        @Composable {
            // The four PrivacyButton lambdas cover each pairing of PUBLIC or PRIVATE with isFirst
            // true or false, with no click handling.
            PrivacyButton(
                privacy = Privacy.PUBLIC,
                isFirst = true,
                onPrivacyClick = {},
            )
        }

    internal val lambda4: @Composable () -> Unit =
        @Composable {
            PrivacyButton(
                privacy = Privacy.PUBLIC,
                isFirst = false,
                onPrivacyClick = {},
            )

        }

    internal val lambda5: @Composable () -> Unit =
        @Composable {
            PrivacyButton(
                privacy = Privacy.PRIVATE,
                isFirst = true,
                onPrivacyClick = {},
            )
        }

    internal val lambda6: @Composable () -> Unit =
        @Composable {
            PrivacyButton(
                privacy = Privacy.PRIVATE,
                isFirst = false,
                onPrivacyClick = {},
            )
        }
}
