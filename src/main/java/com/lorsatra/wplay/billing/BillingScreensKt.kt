/*
 * Compose screens for three purchase outcomes: a failed cash purchase, a failed content purchase
 * with a retry, and a completed purchase. The two failure screens share BillingResultHeader for
 * their title and subtitle and end in a single button whose tap is forwarded to the caller's
 * onClick. The success screen builds one button for each BillingAction in the list it receives and
 * hands the tapped action back through onClickButton, so the caller decides what happens next. All
 * three use the same outer column: centred content with size-dependent horizontal padding.
 */
package com.lorsatra.wplay.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.playback3.AnimationSource
import app.cash.model2.Cash
import com.lorsatra.wplay.R
import billing4.BillingButton
import app.ui.rating.MaltText
import app.player.ui.VideoUrlPlayer
import app.theme.ScreenSize
import app.theme.ThemeAccessor

/**
 * With the empty-string defaults both texts still render, just empty. The title is styled 22sp
 * with 33sp line height and the subtitle 17sp, the same sizes BillingSuccess uses for its own
 * heading and hints.
 */
@Composable
fun BillingResultHeader(title: String = "", subtitle: String = "") {
    MaltText(
        text = title,
        style = ThemeAccessor.typography.h4.copy(
            fontSize = 22.sp,
            lineHeight = 33.sp,
        )
    )
    Spacer(modifier = Modifier.height(10.dp))
    MaltText(
        text = subtitle,
        style = ThemeAccessor.typography.subtitle3.copy(
            fontSize = 17.sp
        )
    )
}

@Composable
fun BillingCashFail(onClick: () -> Unit = {}) {
    // Horizontal padding is 30dp when sizeClass is MEDIUM or larger and 20dp otherwise, with no
    // vertical padding. Children are centred on both axes.
    Column(
        modifier = Modifier.padding(
            horizontal = if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp,
            vertical = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        BillingResultHeader(stringResource(id = R.string.cash_purchase_fail), stringResource(id = R.string.cash_purchase_fail_hint))
        Spacer(modifier = Modifier.height(30.dp))
        // The wrapper lambda invokes the onClick passed in when the button is tapped, so with the
        // default nothing happens.
        BillingButton(modifier = Modifier, text = stringResource(id = R.string.confirm), onClick = { onClick() })
    }
}

/**
 * Same layout as BillingCashFail but with content-purchase strings and a 32dp gap before the
 * button instead of 30dp.
 */
@Composable
fun BillingContentRetry(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.padding(
            horizontal = if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp,
            vertical = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        BillingResultHeader(
            stringResource(id = R.string.purchase_fail_title),
            stringResource(id = R.string.purchase_fail_hint)
        )
        Spacer(modifier = Modifier.height(32.dp))
        BillingButton(text = stringResource(id = R.string.try_content_purchase), onClick = { onClick() })
    }
}

/**
 * The two hints are independent: the cash line appears only when cash is non-null and the
 * check-cash line only when hideHint is false, so either, both or neither may show.
 */
@Composable
fun BillingSuccess(
    hideHint: Boolean = false,
    cash: Cash? = null,
    actions: List<BillingAction>,
    onClickButton: (BillingAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The confetti animation is drawn in a fixed 90dp square above the heading.
        VideoUrlPlayer(
            modifier = Modifier.size(90.dp),
            url = AnimationSource.Confetti.Black.url.value
        )
        Spacer(modifier = Modifier.height(20.dp))
        MaltText(
            text = stringResource(id = R.string.fin_purchase),
            style = ThemeAccessor.typography.h4.copy(
                fontSize = 22.sp,
                lineHeight = 33.sp
            )
        )
        Spacer(modifier = Modifier.height(10.dp))

        if (cash != null) {
            // cash.text is passed as the format argument of charging_complete_hint.
            MaltText(
                text = stringResource(id = R.string.charging_complete_hint, cash.text),
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.subtitle3.copy(
                    fontSize = 17.sp
                )
            )
        }

        if (!hideHint) {
            MaltText(
                text = stringResource(id = R.string.check_my_cash_hint),
                style = ThemeAccessor.typography.subtitle3.copy(
                    fontSize = 17.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(30.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Buttons appear in list order and a duplicate action yields a duplicate button. An
            // empty list shows no buttons, while the 30dp spacer above still takes its space.
            actions.forEach { action ->
                when (action) {
                    // A new BillingAction subtype needs its own branch here to get a button.
                    BillingAction.GoLibrary -> {
                        BillingButton(
                            text = stringResource(id = R.string.manage_library),
                            onClick = { onClickButton(action) }
                        )
                    }

                    // Both actions share the watch label, but onClickButton receives the specific
                    // object, so the caller can still tell them apart.
                    BillingAction.ContentDetail, BillingAction.Watch -> {
                        BillingButton(
                            text = stringResource(id = R.string.movie_watch),
                            onClick = {
                                onClickButton(action)
                            })
                    }

                    // GoBack is the only button given an explicit colour, background80.
                    BillingAction.GoBack -> {
                        BillingButton(
                            text = stringResource(id = R.string.billing_confirm),
                            color = ThemeAccessor.color.background80,
                            onClick = {
                                onClickButton(action)
                            }
                        )
                    }
                }
            }
        }
    }
}
