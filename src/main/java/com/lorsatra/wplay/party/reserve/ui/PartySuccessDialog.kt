/*
 * Builds the modal shown after a party reservation succeeds, with fixed success texts, two buttons
 * and a panel holding the content title and the reserved date and time. PartySuccessDialog fills
 * MaltModal from string resources and passes its uiState to ReservationInformation.
 * ReservationInformation formats state.time twice with two pattern resources and puts a
 * VerticalDivider between the results. onClickClose serves both the secondary button and
 * dismissal, so dismissing the modal behaves like pressing Close.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.playback3.AnimationSource
import com.lorsatra.malt_android.component.modal.MaltModalData
import com.lorsatra.wplay.party.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.dialog.MaltModal
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

/**
 * Renders the dialog with fixed strings and System.currentTimeMillis() as the time, and both
 * callbacks do nothing.
 */
@Composable
private fun DialogPreview() {
    PartySuccessDialog(
        uiState = PartySuccessDialogUiState(
            contentTitle = "aksjdflkj alskdjflkj dlijalskjf",
            time = System.currentTimeMillis(),
            partyId = "asodijfl"
        ),
        onClickCheck = {},
        onClickClose = {}
    )
}

/**
 * The dialog keeps no state of its own: it passes both callbacks straight through and on each
 * recomposition shows whatever uiState it receives.
 */
@Composable
internal fun PartySuccessDialog(
    uiState: PartySuccessDialogUiState,
    onClickCheck: () -> Unit,
    onClickClose: () -> Unit,
) {
    // The modal's title, body text and button labels all come from resources, and only the extra
    // content slot reads uiState.
    MaltModal(
        modalData = MaltModalData(
            iconUrl = AnimationSource.Chaz.Bg50.url.value,
            title = stringResource(R.string.party_reserve_success_title),
            content = stringResource(R.string.party_reserve_success_content),
            primaryButtonText = AnnotatedString(stringResource(R.string.party_reserve_check)),
            secondaryButtonText = AnnotatedString(stringResource(R.string.close)),
        ),
        onPrimaryButtonClick = onClickCheck,
        onSecondaryButtonClick = onClickClose,
        content = {
            Spacer(Modifier.height(10.dp))

            MaltText(
                text = stringResource(id = R.string.party_reserve_start_automatically),
                color = ThemeAccessor.color.secondaryText,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.body4,
            )

            Spacer(Modifier.height(10.dp))

            ReservationInformation(uiState)
        },
        onDismissRequest = onClickClose,
    )
}

@Composable
private fun ReservationInformation(state: PartySuccessDialogUiState) {
    // The background is applied before the padding, so the 10dp by 6dp inset falls inside the
    // tinted rounded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ThemeAccessor.color.blackOpacity15,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A long title is cut to one line with an ellipsis, which keeps the panel at a fixed
        // height.
        MaltText(
            text = state.contentTitle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.caption12,
        )

        Spacer(Modifier.height(2.dp))

        // IntrinsicSize.Max sizes the row to its tallest text, so the divider's fillMaxHeight has
        // a bounded height to fill.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both formatters read one Date built from the epoch milliseconds in state.time, so
            // the date and the time describe the same instant.
            val date = Date(state.time)
            // SimpleDateFormat uses the device's default locale and time zone, and its pattern
            // comes from a string resource, so the output can differ by language.
            MaltText(
                text = SimpleDateFormat(
                    stringResource(id = R.string.party_date_short_date),
                    Locale.getDefault()
                ).format(date),
                color = ThemeAccessor.color.secondaryText,
                style = ThemeAccessor.typography.caption12,
            )

            Spacer(Modifier.width(8.dp))

            // The spacers on either side keep the divider 8dp away from each text.
            VerticalDivider(
                verticalPadding = 4.dp,
                color = ThemeAccessor.color.tertiaryText,
            )

            Spacer(Modifier.width(8.dp))

            // This uses the same Date as the date text but a separate time pattern resource.
            MaltText(
                text = SimpleDateFormat(
                    stringResource(id = R.string.party_date_short_time),
                    Locale.getDefault()
                ).format(date),
                color = ThemeAccessor.color.secondaryText,
                style = ThemeAccessor.typography.caption12,
            )
        }
    }
}

/**
 * Draws a 1dp vertical line over the parent's height minus verticalPadding at the top and bottom.
 * For example, in a 16dp tall row with 4dp padding, the visible line is 8dp.
 */
@Composable
private fun VerticalDivider(verticalPadding: Dp, color: Color) {
    // Padding is applied before the background, so the padded ends stay transparent and only the
    // middle is colored.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(1.dp)
            .padding(vertical = verticalPadding)
            .background(color = color)
    )
}
