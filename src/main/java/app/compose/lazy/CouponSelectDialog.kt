/*
 * Shows a coupon picker dialog while the shared CouponSelectState says it is visible, and lists
 * each coupon as a focusable row. The dialog hands its FocusRequester to CouponList, which
 * attaches it to the scrolling grid and to one row, so focus opens on that row. Each row tracks
 * its own focus flag to style its background, text and check icon. Pressing enter on a row passes
 * that coupon to onClickItem, and the caller decides how the state changes.
 */
package app.compose.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.focus2.VerticalGridLayout
import app.focus2.focusableBackground
import app.focus2.gridFocus
import app.theater2.DrawableIds
import app.theater2.StringIds
import app.tv.text.AppColors.tvDefaultBlack as TvDefaultBlack
import app.tv.text.TvMenuDescription
import app.tv.text.TvMenuText
import app.tv.ui.TvMultiSelectDialog
import com.lorsatra.tv.theater.cash.CouponOption
import focus.keys.onDpadEvent
import androidx.compose.material3.Icon

@Composable
fun CouponSelectDialog(
        state: CouponSelectState,
        onClickItem: (CouponOption) -> Unit,
        onClickClose: () -> Unit
) {
    // Reading this Compose state value during composition makes the dialog appear or disappear
    // when the flag changes.
    val visibleDialog = state.isVisibleDialog
    if (visibleDialog) {
        // isShouldShow is always true here, whatever the state holds.
        val closeButtons = true
        val title = stringResource(id = StringIds.dialog_select_coupon_title)
        val description = stringResource(id = StringIds.dialog_select_coupon_description)
        // The dialog supplies the focusRequester to the content lambda, and the list uses it to
        // decide where focus lands first.
        TvMultiSelectDialog(title = title, subtitle = description, isShouldShow = closeButtons, onClose = onClickClose, content = { focusRequester ->

            val coupons = state.coupons
            CouponList(coupons, onClickItem, focusRequester)

        })
    }
}

@Composable
fun CouponItem(coupon: CouponOption, isSelected: Boolean, focusRequester: FocusRequester? = null, onClickItem: (CouponOption) -> Unit) {

    // This flag is local to each row and drives the background, the text highlight and the icon
    // tint together.
    val isFocused = remember { mutableStateOf(false) }
    // Keying remember on onClickItem and coupon rebuilds the click lambda only when one of them
    // changes, so onDpadEvent gets a stable reference across recompositions.
    val onClick = remember(onClickItem, coupon) { { onClickItem(coupon) } }

    // when(true) takes the first branch whose condition holds, so the requester is attached only
    // when the list gave this row one.
    val modifier = when (true) {
        (focusRequester != null) -> {
            Modifier.focusRequester(focusRequester)
        }
        else -> {
            Modifier
        }
    }.onFocusChanged {
        // The flag is written from focus events and read by focusableBackground further along the
        // same chain.
        isFocused.value = it.isFocused
    }.fillMaxWidth().height(50.dp).focusableBackground(isFocused.value).padding(PaddingValues(horizontal = 20.dp)).onDpadEvent(onEnter = onClick).gridFocus(isSelected)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.align(Alignment.CenterStart), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TvMenuText(text = coupon.getTitle(LocalContext.current), selected = isFocused.value)
            // When getDescription returns null, only the title line is drawn.
            coupon.getDescription(LocalContext.current)?.also { subtitle ->
                TvMenuDescription(text = subtitle, selected = isFocused.value)
            }
        }
        // The check icon is drawn at the row's end only for the selected coupon.
        if (isSelected) {
            // The focused tint is TvDefaultBlack, and the unfocused tint is a fixed color
            // constant.
            val tint = when (isFocused.value) {
                true -> {
                    TvDefaultBlack
                }
                else -> {
                    Color(0xFFBDBDBD)
                }
            }
            Icon(painter = painterResource(id = DrawableIds.ic_check_22), contentDescription = "icon", modifier = Modifier.align(Alignment.CenterEnd), tint = tint)
        }
    }
}

@Composable
fun CouponList(items: List<CouponOption>, onClickItem: (CouponOption) -> Unit, focusRequester: FocusRequester) {
    // The first selected coupon, if any, is found once and used below to tell whether any
    // selection exists.
    val selectedItem = items.find { item -> item.isSelected }
    VerticalGridLayout(modifier = Modifier.focusRequester(focusRequester).verticalScroll(rememberScrollState()), content = {
        items.forEachIndexed { index, item ->
            // The selected coupon takes the focus; without a selection the first one does.
            val itemRequester = when (true) {
                item.isSelected -> {
                    focusRequester
                }
                else -> {
                    // For example, with coupons [A, B, C] and none selected, A gets the requester
                    // and B and C get null. If B is selected, only B gets it.
                    when (selectedItem) {
                        null -> {
                            when (index) {
                                0 -> {
                                    focusRequester
                                }
                                else -> {
                                    null
                                }
                            }
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            CouponItem(coupon = item, isSelected = item.isSelected, focusRequester = itemRequester, onClickItem = onClickItem)
        }
    })
}
