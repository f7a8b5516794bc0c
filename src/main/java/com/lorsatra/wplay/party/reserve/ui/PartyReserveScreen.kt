/*
 * Draws a screen for reserving a party time entirely from a PartyReserveUiState, and reports every
 * user action through callbacks, so the caller owns all state and feeds changes back in.
 * PartyReserveScreen wraps the content in the theme and a Scaffold with a top bar, then shows
 * either a spinner or the reservation content. The content is a scrolling column (optional episode
 * picker, date list with a time label, time picker) with a submit area laid over its bottom edge.
 * The preview at the end renders the loaded state with sample data.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.party3.PartyReservableDate
import app.theme.MaltTheme
import app.theme.ThemeAccessor

@Composable
fun PartyReserveScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    uiState: PartyReserveUiState,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    onClickChangeEpisode: () -> Unit,
    onSelectDate: (Int) -> Unit,
    onClickSubmit: () -> Unit,
    onTimeChanged: (Int, Int) -> Unit,
) {
    MaltTheme {
        // The transparent background lets anything the caller draws through the passed modifier
        // show through, as the preview does with a black background.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopBar(
                    onClickBack = onClickBack,
                    onClickClose = onClickClose,
                )
            },
            backgroundColor = Color.Transparent,
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // 메인 영역
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(max = 560.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // While loading, neither the content nor the submit area is composed, so the
                    // submit callback cannot fire until loading ends.
                    if (isLoading) {
                        Loading()
                    } else {
                        // ReserveScreen and SubmitButtonGroup share one Box, so the submit area is
                        // drawn after the content and covers its lower part rather than taking
                        // space below it.
                        ReserveScreen(
                            uiState = uiState,
                            onClickChangeEpisode = onClickChangeEpisode,
                            onSelectDate = onSelectDate,
                            onTimeChanged = onTimeChanged,
                        )

                        SubmitButtonGroup(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            uiState = uiState,
                            onClickSubmit = onClickSubmit,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Loading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = ThemeAccessor.color.pink10,
        )
    }
}

@Composable
internal fun ReserveScreen(
    uiState: PartyReserveUiState,
    onClickChangeEpisode: () -> Unit,
    onSelectDate: (Int) -> Unit,
    onTimeChanged: (Int, Int) -> Unit,
) {
    // The scroll modifier comes before the padding, so the 20dp side padding is applied to the
    // content inside the scrolling area.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the 15.5dp gap and the episode row are skipped when hasEpisodes is false, so the
        // date section then starts with only its own 16dp gap.
        if (uiState.hasEpisodes) {
            Spacer(Modifier.height(15.5.dp))
            SelectEpisode(
                currentEpisodeTitle = uiState.currentEpisodeTitle,
                onClickChange = onClickChangeEpisode,
            )
        }

        Spacer(Modifier.height(16.dp))
        // The label puts the hour in as a plain number with no padding, so 9 gives "9:" followed
        // by whatever minuteToString returns for the minute.
        SelectTimeView(
            selectableDates = uiState.selectableDateList,
            selectedIndex = uiState.selectedDateIndex,
            timeToReserve = "${uiState.hourOfDayToReserve}:${uiState.minuteToReserve.minuteToString()}",
            onSelectDate = onSelectDate,
        )

        Spacer(Modifier.height(24.dp))
        PartyTimePicker(
            hourOfDay = uiState.hourOfDayToReserve,
            minute = uiState.minuteToReserve,
            onTimeChanged = onTimeChanged,
        )

        // This trailing gap lets the last item scroll up clear of the submit area that overlays
        // the bottom of the screen.
        Spacer(Modifier.height(80.dp))
    }
}

@Composable
private fun SubmitButtonGroup(
    modifier: Modifier = Modifier,
    uiState: PartyReserveUiState,
    onClickSubmit: () -> Unit,
) {
    // The gradient fades from transparent to 80% black. The 50dp top padding places that fade
    // above the button, so content scrolling underneath darkens gradually instead of being cut off
    // sharply.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        ThemeAccessor.color.blackOpacity80,
                        ThemeAccessor.color.blackOpacity80,
                    ),
                ),
            )
            .padding(
                start = 20.dp,
                top = 50.dp,
                end = 20.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The warning and its 10dp gap appear only when reserveCancelableTime is false.
        if (!uiState.reserveCancelableTime) {
            ReserveCancelableWarnText()

            Spacer(Modifier.height(10.dp))
        }

        // The enabled flag is taken from uiState as given; this screen does no checks of its own
        // before calling onClickSubmit.
        ReserveButton(
            enabled = uiState.submitEnabled,
            onClick = onClickSubmit,
        )

        Spacer(Modifier.height(20.dp))
    }
}

@Composable
@Preview
fun PartyReserveEpisode() {
    // PartyReserveUiState is built with positional arguments, so reordering its constructor
    // parameters would silently move values between fields of the same type, such as the two
    // trailing booleans.
    PartyReserveScreen(
        modifier = Modifier.background(Color.Black),
        isLoading = false,
        uiState = PartyReserveUiState(
            "asoidjflkasjdflkj",
            true,
            listOf(
                PartyReservableDate(2, 30),
                PartyReservableDate(3, 31),
            ),
            1,
            17,
            0,
            false,
            false,
        ),
        onClickBack = { },
        onClickClose = { },
        onClickChangeEpisode = {},
        onSelectDate = {},
        onClickSubmit = {},
        onTimeChanged = { _, _ -> },
    )
}
