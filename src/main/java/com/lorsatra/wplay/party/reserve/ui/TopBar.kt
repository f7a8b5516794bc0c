/*
 * Draws a transparent, flat top app bar for the party reservation screen. It has a fixed title, an
 * optional back icon and a close text action. TopBar decides whether the back icon appears and
 * hands each click callback to NavigationButton or ActionTextButton. Both buttons pass clicks
 * straight to the caller's lambdas and hold no state of their own.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorsatra.wplay.party.R
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import app.theme.maltFontFamily

/**
 * The close action is always present, while the back icon appears only when onClickBack is
 * non-null. The fixed 57dp height and 9dp start padding are chained after the caller's modifier.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onClickBack: (() -> Unit)? = null,
    onClickClose: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = "파티 예약하기",
                modifier = Modifier,
                color = Color.White,
                fontSize = 22.sp,
                fontStyle = null,
                fontWeight = FontWeight.Bold,
                fontFamily = maltFontFamily,
                letterSpacing = 0.sp,
                textDecoration = null,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
            )
        },
        modifier = modifier.height(57.dp).padding(start = 9.dp),
        navigationIcon =
            if (onClickBack != null) {
                {
                    // The accessibility description is the fixed string "back" rather than a
                    // resource.
                    NavigationButton(
                        navigationIcon = Icons.Default.ArrowBack,
                        contentDescription = "back",
                        onClick = onClickBack,
                    )
                }
            } else {
                // Passing null rather than an empty lambda leaves TopAppBar's navigation slot
                // unused instead of filling it with an empty composable.
                null
            },
        actions = { ActionTextButton(textResId = R.string.close, onActionButtonClick = onClickClose) },
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    )
}

/**
 * Draws a 32dp clickable box with a centered icon. The unbounded ripple's 16dp radius is half the
 * box size, so the ripple circle just covers the box. Clicks go through clickableThrottling, and
 * the default interaction source is remembered so it survives recomposition.
 */
@Composable
private fun NavigationButton(
    navigationIcon: ImageVector,
    contentDescription: String?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    Box(
        modifier =
            Modifier
                .size(32.dp)
                .clickableThrottling(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 16.dp),
                    role = Role.Button,
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is tinted from the theme's primaryText color, whereas the title and action text
        // are hard-coded white.
        Icon(
            imageVector = navigationIcon,
            contentDescription = contentDescription,
            tint = ThemeAccessor.color.primaryText,
        )
    }
}

/**
 * Internal so other screens in the module can reuse it. The label is looked up from the given
 * string resource id on each composition.
 */
@Composable
internal fun ActionTextButton(
    @StringRes textResId: Int,
    onActionButtonClick: () -> Unit,
) {
    TextButton(
        onClick = onActionButtonClick,
    ) {
        Text(
            text = stringResource(textResId),
            modifier = Modifier,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            fontFamily = maltFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Both callbacks are supplied, so the preview shows the back icon as well as the close action.
 */
@Composable
@Preview
private fun TopBarPreview() {
    TopBar(onClickClose = {}, onClickBack = {})
}
