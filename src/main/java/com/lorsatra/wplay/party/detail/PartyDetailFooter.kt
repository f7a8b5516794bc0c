/*
 * Renders the footer of a party detail screen: a share button beside a wider primary action
 * button, plus a centred cancellation note when the user holds a reservation. PartyDetailFooter
 * passes its flags to PrimaryActionButton, which asks mapToButtonState for text, colours and an
 * icon chosen from the party status and the reservation and follow flags, then draws only the
 * parts whose resource id is non-zero. Both buttons throttle repeated taps through
 * clickableThrottling. The composables keep no state of their own, and every choice is made again
 * from the parameters on each recomposition.
 */
package com.lorsatra.wplay.party.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.party.R
import app.party.model.PartyStatus
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * onClickAction is wired for every status, including Ended, where the button shows neither text
 * nor icon, so what a tap does in each state is up to the caller.
 */
@Composable
fun PartyDetailFooter(
    modifier: Modifier = Modifier,
    isReserved: Boolean,
    partyState: PartyStatus,
    isFollowing: Boolean,
    onClickShare: () -> Unit,
    onClickAction: () -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The share and action buttons split the width left after the 10 dp spacer in a 1:2
            // ratio; for example, a 370 dp row leaves 360 dp, giving 120 dp and 240 dp. Both keep
            // a 48 dp minimum height.
            ShareButton(
                Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .weight(1f),
                onClickShare
            )
            Spacer(Modifier.width(10.dp))
            PrimaryActionButton(
                Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .weight(2f),
                isReserved,
                partyState,
                isFollowing,
                onClickAction
            )
        }
        // The note depends only on isReserved, not on partyState, so it also appears when the
        // status is not Reserved.
        if (isReserved){
            Spacer(Modifier.height(10.dp))
            CancelDescriptionText()
        }
        Spacer(Modifier.height(20.dp))

    }
}

@Composable
private fun PrimaryActionButton(
    modifier: Modifier,
    isReserved: Boolean,
    partyState: PartyStatus,
    isFollowing: Boolean,
    onClickAction: () -> Unit,
) {
    // The state is recomputed on every recomposition from the three inputs and is not remembered.
    val state = mapToButtonState(partyState, isReserved, isFollowing)

    Row(
        modifier
            .clickableThrottling(throttleDuration = 500L, onClick = onClickAction)
            .background(state.backgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 10.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A resource id of 0 means there is no icon, and vectorResource is never called with it.
        // The trailing spacer sits inside the check, so text without an icon is not pushed off
        // centre.
        if (state.iconResId != 0) {
            Icon(
                painter = rememberVectorPainter(ImageVector.vectorResource(state.iconResId)),
                contentDescription = "primary action",
                modifier = Modifier.size(18.dp),
                tint = ThemeAccessor.color.white
            )
            Spacer(Modifier.width(4.dp))
        }

        // Only Ended yields a text id of 0, which leaves a plain coloured button with no content.
        if (state.textResId != 0) {
            MaltText(
                text = stringResource(state.textResId),
                color = state.textColor,
                fontWeight = FontWeight.Medium,
                style = ThemeAccessor.typography.body1
            )
        }
    }
}

@Composable
private fun mapToButtonState(
    partyState: PartyStatus,
    isReserved: Boolean,
    isFollowing: Boolean
): ActionButtonState {
    val theme = ThemeAccessor.color
    // The when has no else branch, so the listed status subtypes must cover every case for this to
    // compile.
    return when (partyState) {
        is PartyStatus.Reserved -> {
            // isReserved matters only under Reserved status. cancelable changes only the colours,
            // and the button stays clickable either way.
            if (isReserved) {
                ActionButtonState(
                    textResId = R.string.cancel_reserved_party,
                    textColor = when (partyState.cancelable) {
                        true -> theme.primaryText
                        false -> theme.gray70
                    },
                    backgroundColor = when (partyState.cancelable) {
                        true -> theme.whiteOpacity15
                        false -> theme.whiteOpacity30
                    },
                    iconResId = 0
                )
            } else {
                // Without a reservation, the button acts as a follow toggle: following shows the
                // unfollow label with a notification-off icon, otherwise the follow label on the
                // primary tint.
                if (isFollowing) {
                    ActionButtonState(
                        textResId = R.string.cancel_follow_party,
                        textColor = theme.primaryText,
                        backgroundColor = theme.whiteOpacity15,
                        iconResId = R.drawable.ic_notificationoff_18
                    )
                } else {
                    ActionButtonState(
                        textResId = R.string.follow_party,
                        textColor = theme.primaryText,
                        backgroundColor = theme.primary10,
                        iconResId = R.drawable.ic_notification_18
                    )
                }
            }
        }

        is PartyStatus.Cancelled,
        is PartyStatus.Closed -> {
            // Cancelled and Closed share the same enter label on the primary tint, with no icon.
            ActionButtonState(
                textResId = R.string.enter_party,
                textColor = theme.primaryText,
                backgroundColor = theme.primary10,
                iconResId = 0
            )
        }

        is PartyStatus.Ended -> {
            // Ended gets a dimmer background than the other states and no label or icon.
            ActionButtonState(
                textResId = 0,
                textColor = theme.primaryText,
                backgroundColor = theme.whiteOpacity30,
                iconResId = 0
            )
        }
    }
}

@Composable
private fun ShareButton(
    modifier: Modifier,
    onClickShare: () -> Unit
) {
    // Unlike the action button, this relies on the default throttle duration of
    // clickableThrottling.
    Row(
        modifier
            .clickableThrottling(onClick = onClickShare)
            .background(ThemeAccessor.color.whiteOpacity15, RoundedCornerShape(4.dp))
            .padding(horizontal = 10.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = rememberVectorPainter(
                ImageVector.vectorResource(R.drawable.malt_ic_share_aos_24)
            ),
            contentDescription = "share",
            modifier = Modifier.size(18.dp),
            tint = ThemeAccessor.color.white
        )
        Spacer(Modifier.width(4.dp))
        MaltText(
            text = stringResource(R.string.aos_share),
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.typography.body1
        )
    }
}

@Preview
@Composable
private fun PartyDetailFooterPreview() {
    // This previews the reserved, cancelable case: the cancel label in normal colours, with the
    // cancellation note below.
    PartyDetailFooter(
        isReserved = true,
        partyState = PartyStatus.Reserved(true),
        isFollowing = true,
        onClickShare = {},
        onClickAction = {}
    )
}

@Composable
private fun CancelDescriptionText() {
    // The note fills the width and is centred, so it lines up under both buttons.
    MaltText(
        stringResource(R.string.party_cancel_description),
        Modifier.fillMaxWidth(),
        ThemeAccessor.color.secondaryText,
        textAlign = TextAlign.Center,
        style = ThemeAccessor.typography.caption12
    )
}
