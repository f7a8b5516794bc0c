/*
 * Builds a TV alert screen split into a left pane that explains the purchase situation and a right
 * pane of action buttons, both driven by the same PurchaseState. NoTicketAlert passes the state to
 * NoTicketAlertBody, which picks a title and description and then always adds a fixed feature row.
 * It also passes the state to NoTicketAlertMenuList, which picks a group of buttons and requests
 * focus into them. Every button goes through AlertButton, which supplies the shared size, shape,
 * focus colours and text style. Callbacks are nullable: some buttons are left out when their
 * callback is null, while others are still drawn and do nothing when clicked.
 */
package app.compose.preview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.tv.text.AppColors
import app.tv.text.TvBodyBoldText1
import app.tv.text.TvDescription
import app.tv.text.TvHeader
import app.tv.text.TvSecondaryText

/**
 * Lays the alert out as two full-height panes in one row and forwards every callback unchanged to
 * the menu list. onClickCs is the only parameter without a default, so callers must always pass
 * it, even as null.
 */
@Composable
fun NoTicketAlert(
    state: PurchaseState,
    onClickClose: (() -> Unit)? = null,
    onClickLogin: (() -> Unit)? = null,
    onClickCs: (() -> Unit)?,
    onClickLostPassword: (() -> Unit)? = {},
    onClickOrder: (() -> Unit)? = {},
    onClickUpgrade: (() -> Unit)? = null,
) {
    // The weights 0.625 and 0.375 add up to 1, so the left pane gets five eighths of the row's
    // width and the right pane gets three eighths.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Left
        Box(
            modifier = Modifier
                .weight(0.625f)
                .fillMaxHeight()
                .background(AppColors.tvDefaultBlack),
            contentAlignment = Alignment.CenterStart
        ) {
            NoTicketAlertBody(state)
        }

        // Right
        Box(
            modifier = Modifier
                .weight(0.375f)
                .fillMaxHeight()
                .background(Color.Black),
            contentAlignment = Alignment.CenterStart
        ) {
            NoTicketAlertMenuList(
                state,
                onClickClose,
                onClickLogin,
                onClickCs,
                onClickLostPassword,
                onClickOrder,
                onClickUpgrade
            )
        }
    }
}

/**
 * Previews the signed-out case. With the defaults used here, ActionButtons receives null in its
 * first two slots and empty lambdas in its last two, so only the sign-in and back buttons are
 * drawn.
 */
@Preview(showBackground = true)
@Composable
fun PlayUnavailableAlertPreview() {
    NoTicketAlert(
        state = PurchaseState.NoSession,
        onClickCs = null,
    )
}

/**
 * Draws a 30dp icon, an 11dp gap and secondary text on one vertically centred row; both arguments
 * are resource ids that are resolved during composition.
 */
@Composable
fun IconTextRow(
    @StringRes stringRes: Int,
    @DrawableRes iconRes: Int,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(30.dp)
        )
        Spacer(modifier = Modifier.width(11.dp))
        TvSecondaryText(
            text = stringResource(stringRes),
        )
    }
}

/**
 * Picks the back label and leaves everything else to AlertButton, the same way the other named
 * button helpers do.
 */
@Composable
internal fun DoBackButton(
    onClick: (() -> Unit)?
) {
    val stringRes: Int = ResourceStrings.do_back
    AlertButton(onClick, stringRes)
}

@Composable
internal fun PlayPreviewButton(
    onClick: (() -> Unit)?
) {
    val stringRes: Int = ResourceStrings.play_preview
    AlertButton(onClick, stringRes)
}

@Composable
internal fun SignInButton(
    onClick: (() -> Unit)?
) {
    val stringRes: Int = ResourceStrings.sign_in
    AlertButton(onClick, stringRes)
}

@Composable
internal fun SignUpAndOrdersButton(
    onClick: (() -> Unit)?
) {
    val stringRes: Int = ResourceStrings.aos_tv_sign_up_and_orders
    AlertButton(onClick, stringRes)
}

/**
 * Draws a full-width, 49dp tall clickable TV surface labelled with the given string. A null
 * onClick still leaves the surface focusable and clickable, but pressing it does nothing. A
 * focused scale of 1 keeps the button the same size when it gains focus, so only the colour change
 * marks focus.
 */
@Composable
internal fun AlertButton(onClick: (() -> Unit)?, stringRes: Int) {
    Surface(
        onClick = {
            onClick?.invoke()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(49.dp),
        shape = ClickableSurfaceDefaults.shape(
            shape = RoundedCornerShape(3.dp)
        ),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = AppColors.unFocusedTitleColor,
            focusedContainerColor = AppColors.focusedBackgroundColor,
            focusedContentColor = AppColors.focusedTitleColor
        ),
        scale = ClickableSurfaceDefaults.scale(
            focusedScale = 1f
        ),
    ) {
        // LocalContentColor is set by the Surface from the colors above, so the label switches
        // from the unfocused to the focused title colour as focus moves onto the button.
        TvBodyBoldText1(
            modifier = Modifier
                .padding(start = 27.dp)
                .align(Alignment.CenterStart),
            text = stringResource(stringRes),
            color = LocalContentColor.current,
        )
    }
}

/**
 * Emits a header, a 6dp gap and a description with no layout of its own, so they stack only
 * because the caller places them inside a Column.
 */
@Composable
private fun TitleAndDescription(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
) {
    TvHeader(
        text = stringResource(titleRes),
    )
    Spacer(modifier = Modifier.height(6.dp))
    TvDescription(
        text = stringResource(descriptionRes),
    )
}

@Composable
private fun NoSessionAlertContent() {
    TitleAndDescription(
        ResourceStrings.aos_tv_no_session_alert_title,
        ResourceStrings.aos_tv_no_session_alert_description,
    )
}

@Composable
private fun NoTicketAlertContent() {
    TitleAndDescription(
        ResourceStrings.aos_tv_no_ticket_alert_title,
        ResourceStrings.aos_tv_no_ticket_alert_description,
    )
}

@Composable
private fun UpgradeTicketAlertContent() {
    TitleAndDescription(
        ResourceStrings.aos_tv_upgrade_ticket_alert_title,
        ResourceStrings.aos_tv_upgrade_ticket_alert_description,
    )
}

/**
 * Chooses the button group for the state. NoSession and Upgrade are matched by equality and
 * UserLoaded by type, so any UserLoaded value matches; any other state leaves the column empty.
 * The FocusRequester is remembered so the same instance survives recomposition and stays attached
 * to the column.
 */
@Composable
private fun NoTicketAlertMenuList(
    state: PurchaseState,
    onClickClose: (() -> Unit)?,
    onClickLogin: (() -> Unit)?,
    onClickCs: (() -> Unit)?,
    onClickLostPassword: (() -> Unit)?,
    onClickOrder: (() -> Unit)?,
    onClickUpgrade: (() -> Unit)?,
) {
    val focusRequester = remember { FocusRequester() }
    // Move focus into the menu whenever the state changes
    LaunchedEffect(state) {
        // The effect also runs on the first composition, so focus is requested as soon as the
        // alert appears.
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .focusRequester(focusRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //  NoSessionAlertMenuList
        if (state == PurchaseState.NoSession) {
            ActionButtons(
                onClickClose,
                onClickCs,
                onClickLostPassword,
                onClickOrder
            )
        }
        else if (state is PurchaseState.UserLoaded) {
            // A type check is needed here because UserLoaded carries a user, so it cannot be
            // compared against one fixed instance.
            PrimaryMenuButtons(
                onClickLogin,
                onClickCs,
                onClickOrder
            )
        } else if (state == PurchaseState.Upgrade) {
            SecondaryMenuButtons(
                onClickUpgrade,
                onClickOrder
            )
        }
    }
}

/**
 * The back button is always drawn, and the upgrade button only when its callback is non-null; for
 * example, a null onUpgrade leaves a single back button.
 */
@Composable
internal fun SecondaryMenuButtons(
    onUpgrade: (() -> Unit)?,
    onBack: (() -> Unit)?,
) {
    if (onUpgrade != null) {
        UpgradeTicketButton(onUpgrade)
    }
    DoBackButton(onBack)
}

/**
 * Draws up to three buttons in the order order, preview, back. The first two appear only with a
 * non-null callback, so passing null for both leaves only the back button.
 */
@Composable
internal fun PrimaryMenuButtons(
    onOrder: (() -> Unit)?,
    onPlayPreview: (() -> Unit)?,
    onBack: (() -> Unit)?,
) {
    if (onOrder != null) {
        OrderButton(onOrder)
    }
    if (onPlayPreview != null) {
        PlayPreviewButton(onPlayPreview)
    }
    DoBackButton(onBack)
}

/**
 * Places a 1dp by 30dp grey bar between two 14dp gaps, so neighbouring features end up 29dp apart.
 * It emits three sibling nodes rather than one, so it lines up correctly only inside a Row.
 */
@Composable
private fun SectionDivider() {
    Spacer(modifier = Modifier.width(14.dp))
    Box(
        modifier = Modifier
            .background(AppColors.tvGray20)
            .width(1.dp)
            .height(30.dp)
    )
    Spacer(modifier = Modifier.width(14.dp))
}

@Composable
internal fun UpgradeTicketButton(
    onClick: (() -> Unit)?
) {
    val stringRes: Int = ResourceStrings.upgrade_ticket
    AlertButton(onClick, stringRes)
}

@Composable
internal fun OrderButton(
    onClick: (() -> Unit)?
) {
    val stringRes: Int = ResourceStrings.aos_do_order
    AlertButton(onClick, stringRes)
}

/**
 * Draws up to four buttons. Sign-up-and-orders and preview appear only with non-null callbacks,
 * while sign-in and back are always drawn, even when their callback is null.
 */
@Composable
private fun ActionButtons(
    onSignUpAndOrders: (() -> Unit)?,
    onPlayPreview: (() -> Unit)?,
    onSignIn: (() -> Unit)?,
    onBack: (() -> Unit)?,
) {

    if (onSignUpAndOrders != null) {
        SignUpAndOrdersButton(onSignUpAndOrders)
    }

    if (onPlayPreview != null) {
        PlayPreviewButton(onPlayPreview)
    }

    SignInButton(onSignIn)
    DoBackButton(onBack)
}

/**
 * Picks the text block from the state, then always adds a 19dp gap and the feature row, so a state
 * that matches no branch still shows the features, just without a title. The 52dp start padding
 * indents the whole column from the pane's left edge.
 */
@Composable
fun NoTicketAlertBody(
    state: PurchaseState
) {

    Column(
        modifier = Modifier.padding(start = 52.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // No Session Alert
        if (state == PurchaseState.NoSession) {
            NoSessionAlertContent()
        } else if (state is PurchaseState.UserLoaded) {

            // Users eligible for a promotion get the no-session message
            if (state.user.isPromotionApplicable) {
                NoSessionAlertContent()
            }            
            // No Subscription Alert
            else {
                NoTicketAlertContent()
            }

        } else if (state == PurchaseState.Upgrade) {
            // Upgrade Ticket Alert
            UpgradeTicketAlertContent()
        }

        Spacer(modifier = Modifier.height(19.dp))

        FeatureList()
    }

}

/**
 * Lays out the three feature items left to right with a divider between each pair. The row is
 * top-aligned, so items of different heights line up along their top edges.
 */
@Composable
private fun FeatureList() {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // UHD/4K
        UhdDisplayItem()

        SectionDivider()

        // Concurrent four devices
        FourDevicesItem()

        SectionDivider()

        // Support Devices
        SupportDevicesItem()

    }

}

/**
 * Each feature item passes one string and one icon to IconTextRow; only the resource ids differ
 * from item to item.
 */
@Composable
private fun UhdDisplayItem() =
    IconTextRow(ResourceStrings.aos_tv_display_uhd_4k, Drawable2.ic_sparkles)

@Composable
private fun FourDevicesItem() =
    IconTextRow(
        ResourceStrings.aos_tv_concurrent_play_four_devices,
        Drawable2.ic_keycap_four
    )

@Composable
private fun SupportDevicesItem() =
    IconTextRow(ResourceStrings.aos_tv_support_devices, Drawable2.ic_television)
