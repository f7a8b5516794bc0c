/*
 * Shows the TV consent step for the adult section, choosing between a consent prompt and a
 * certification prompt from the view model's state. AdultPlusConsentRoute reads isAdult and
 * hasSession from the view model and owns a local flag for a confirmation dialog. The route passes
 * callbacks down to the stateless AdultPlusConsentScreen, and only the route talks to the view
 * model or the caller's navigation lambdas.
 */
package app.adultplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theater2.DrawableIds
import app.theater2.StringIds
import app.theme.ThemeAccessor
import app.tv.ui.TvAlert
import app.ui.rating.MaltText
import com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel

/**
 * Entry point that wires view-model state and caller callbacks to the screens. The caller supplies
 * header, which is drawn above whichever screen is chosen.
 */
@Composable
internal fun AdultPlusConsentRoute(
    header: @Composable () -> Unit,
    enterAdultPlus: () -> Unit,
    removeAdultPlusTab: () -> Unit,
    certificationAdult: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    model: TvAdultPlusConsentViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so
    // these values only update while the screen is visible.
    val isAdult by model.isAdult.collectAsStateWithLifecycle()
    val hasSession by model.hasSession.collectAsStateWithLifecycle()
    // Held with remember rather than rememberSaveable, so an open dialog resets to closed if the
    // composition is recreated, for example after a configuration change.
    val showHideDialog = remember { mutableStateOf(false) }

    // The dialog is composed before the Column but shows on top of it; it appears only while the
    // flag is true. Both of its buttons clear the flag first, so the dialog never stays open after
    // either choice.
    if (showHideDialog.value) {
        TvAlert(
            title = stringResource(StringIds.adult_plus_hide_dialog_title),
            description = stringResource(StringIds.adult_plus_hide_dialog_content_tv),
            confirmTextId = StringIds.confirm,
            closeTextId = StringIds.cancel,
            onConfirm = {
                showHideDialog.value = false
                model.onClickHide()
                removeAdultPlusTab()
            },
            onClickClose = {
                showHideDialog.value = false
            }
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeAccessor.color.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()

        // When isAdult is true, the user sees the enter and deny choice. Otherwise they are asked
        // to certify. Because it is collected state, a change in isAdult swaps the screen on the
        // next recomposition.
        if (isAdult) {
            AdultPlusConsentScreen(
                enterAdultPlus = enterAdultPlus,
                denyAdultPlus = { showHideDialog.value = true },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 56.dp)
            )
        } else {
            // hasSession is passed on as isLoggedIn. The button hands a callback to onClickVerify,
            // and whatever Boolean the view model reports is forwarded unchanged to
            // certificationAdult.
            NeedAdultCertificationScreen(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 56.dp),
                isLoggedIn = hasSession,
                onClickButton = {
                    model.onClickVerify { result ->
                        certificationAdult(result)
                    }
                }
            )
        }
    }
}

/**
 * Stateless layout that holds no state of its own; each button simply invokes the callback it was
 * given.
 */
@Composable
internal fun AdultPlusConsentScreen(
    enterAdultPlus: () -> Unit,
    denyAdultPlus: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A Box is used so that the centred content block and the bottom description can be placed
    // independently inside the same full-size area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeAccessor.color.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_adult_160),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )

            Spacer(Modifier.height(4.dp))

            MaltText(
                text = stringResource(StringIds.adult_plus_consent_title),
                style = ThemeAccessor.typography.h2,
                fontSize = 32.sp,
                lineHeight = 40.sp
            )

            Spacer(Modifier.height(6.dp))

            MaltText(
                text = stringResource(StringIds.adult_plus_consent_subtitle_tv),
                style = ThemeAccessor.typography.body4,
                color = ThemeAccessor.color.secondaryText,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(32.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The deny action sits to the left of enter, separated by an 8dp gap.
                AdultPlusButton(
                    text = stringResource(StringIds.adult_plus_consent_deny_tv),
                    onClick = { denyAdultPlus() }
                )

                Spacer(Modifier.width(8.dp))

                AdultPlusButton(
                    text = stringResource(StringIds.adult_plus_consent_enter),
                    onClick = { enterAdultPlus() }
                )
            }
        }

        // This is a child of the Box, not the Column, so it is anchored 34dp above the bottom edge
        // no matter how tall the centred block is.
        MaltText(
            text = stringResource(StringIds.adult_plus_consent_description),
            style = ThemeAccessor.typography.body4,
            color = ThemeAccessor.color.secondaryText,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 34.dp)
        )
    }
}
