/*
 * Builds a TV detail screen's row of icon actions (wish, rating, comment) and the shared button
 * they are all drawn with. TvContentDetailIconActionRow picks the items from the login state and
 * hideActions, puts back-key handling and focus restoring on the row, and gives the initial-focus
 * modifier to whichever item comes first. ActionIconButton shows only an icon until it is focused,
 * then swaps in the focused painter and its text. RatingStar and WishButton only choose that text
 * and those painters. WishButtonItem, RatingItem and CommentItem build the same buttons as
 * separate pieces.
 */
package app.detail

import app.focus.createInitialFocusRestorerModifiers
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import focus.keys.onDpadEvent
import app.ui.rating.MaltText
import com.lorsatra.wplay.R
import app.theme.ThemeAccessor as MaltTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import com.lorsatra.tv.detail.viewmodel.InitFocus

/**
 * The row lists the wish button, then the rating star, then the comment button, leaving out
 * whichever of these the login state and hideActions rule out.
 */
@Composable
fun TvContentDetailIconActionRow(
    focus: InitFocus?,
    hideActions: Boolean,
    showWish: Boolean,
    userRating: Float,
    onFocusOut: () -> Unit,
    onClickWish: () -> Unit,
    showRating: () -> Unit,
    showComment: () -> Unit,
    isLoggedIn: () -> Boolean
) {
    // Held in remember so that every recomposition passes the same state object to
    // focusOnInitialVisibility.
    val initialFocus = remember { mutableStateOf(false) }

    // The pair works together: parentModifier goes on the row below, and childModifier goes on the
    // item that gets the initial focus.
    val initRestorerModifiers = createInitialFocusRestorerModifiers()
    // The first action takes the initial focus only when the screen asks for the wish button
    val wishModifier = initRestorerModifiers.childModifier.ifElse(
        focus is InitFocus.Wish,
        Modifier.focusOnInitialVisibility(initialFocus)
    )
    // The back key on any item in this focus group calls onFocusOut. The horizontal padding keeps
    // the focused border of the first and last buttons from touching the row's edges.
    val modifier = Modifier
        .padding(start = 4.dp, end = 4.dp)
        .onDpadEvent(onBack = { onFocusOut() })
        .focusGroup()
        .then(initRestorerModifiers.parentModifier)

    TvLazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // The wish and rating buttons appear only for a logged-in user; the comment button is
        // always shown. The wish button draws [showWish], the content's wish state.
        if (isLoggedIn()) {
            item {
                // The comment item reads isLoggedIn() again and takes wishModifier only when this
                // branch was skipped. So if both reads agree, exactly one item carries the
                // initial-focus modifier.
                WishButton(isWish = showWish, onClick = onClickWish, modifier = wishModifier)
            }
            // hideActions removes only the rating star; the wish and comment buttons stay.
            if (!hideActions) {
                item {
                    RatingStar(onClick = showRating, rating = userRating)
                }
            }
        }
        item {
            // Without the wish button the comment button receives the initial focus
            ActionIconButton(
                text = stringResource(R.string.view_comment),
                painter = painterResource(R.drawable.ic_tv_comment_24),
                modifier = if (isLoggedIn()) Modifier else wishModifier,
                focusedPainter = painterResource(R.drawable.ic_tv_comment_focused_24),
                onClick = showComment
            )
        }
    }
}

@OptIn(ExperimentalTvMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun ActionIconButton(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    label: String? = null,
    focusedPainter: Painter = painter,
    onClick: () -> Unit,
) {
    // The remembered source lets isFocused follow this button's focus, and isFocused decides both
    // the painter and whether the text is shown.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The container stays transparent when unfocused and when focused, and focusedScale 1.0 stops
    // growth. Focus is therefore shown only by the border and the wider content, which
    // animateContentSize eases as the text appears. A press fills the button with whiteOpacity90
    // and turns the content black.
    Surface(
        onClick = { onClick() },
        modifier = modifier.animateContentSize(),
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(2.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = Color(0xFFD9D9D9),
            focusedContainerColor = Color.Transparent,
            focusedContentColor = MaltTheme.color.whiteOpacity90,
            pressedContainerColor = MaltTheme.color.whiteOpacity90,
            pressedContentColor = Color.Black,
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.0f),
        border = ClickableSurfaceDefaults.border(
            border = Border.None,
            focusedBorder = Border(
                border = BorderStroke(2.dp, MaltTheme.color.whiteOpacity90),
                inset = (-1).dp,
                shape = RoundedCornerShape(2.dp),
            ),
            pressedBorder = Border.None,
        ),
        interactionSource = interactionSource,
    ) {
        Row(
            modifier = Modifier,
        ) {
            // When focused, the layout is 4dp space, the 24dp icon, 2dp space, the text, then 6dp
            // space. When unfocused, it is just the icon and the optional label, with no spacing.
            if (isFocused) {
                Spacer(modifier = Modifier.width(4.dp))
            }
            Icon(
                painter = if (isFocused) focusedPainter else painter,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
            )
            if (isFocused) {
                Spacer(modifier = Modifier.width(2.dp))
                // LocalContentColor takes the Surface's content color for the current state, so
                // the text matches the icon.
                MaltText(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = LocalContentColor.current,
                    fontWeight = FontWeight.Medium,
                    style = MaltTheme.typography.body4,
                )
                Spacer(modifier = Modifier.width(6.dp))
            } else if (label != null) {
                MaltText(
                    text = label,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = LocalContentColor.current,
                    fontWeight = FontWeight.Medium,
                    style = MaltTheme.typography.body4,
                )
            }
        }
    }
}

@Composable
internal fun RatingStar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    rating: Float
) {
    // A rating above 0 is printed with one decimal, so 3.46 becomes "3.5" and stays visible as the
    // label. A rating of 0 or below shows the icon alone, with the rating string only on focus.
    // format uses the default locale, so the decimal mark can be a comma.
    ActionIconButton(
        text = if (rating > 0) "%.1f".format(rating) else stringResource(R.string.rating),
        painter = painterResource(R.drawable.ic_tv_star_24),
        modifier = modifier,
        label = if (rating > 0) "%.1f".format(rating) else null,
        focusedPainter = painterResource(R.drawable.ic_tv_star_focused_24),
        onClick = onClick
    )
}

@Composable
private fun WishButton(
    isWish: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When wished, the icon is a check that turns into a minus on focus, with the cancel text.
    // When not wished, the add icon shows in both states.
    ActionIconButton(
        text = if (isWish) stringResource(R.string.wish_cancel) else stringResource(R.string.wish),
        painter = if (isWish) painterResource(R.drawable.ic_tv_check_24) else painterResource(R.drawable.ic_tv_add_24),
        modifier = modifier,
        focusedPainter = if (isWish) painterResource(R.drawable.ic_tv_minus_24) else painterResource(R.drawable.ic_tv_add_24),
        onClick = onClick
    )
}

/** The action row's wish item; [showWish] draws it as wished (check icon, offering cancel). */
@Composable
internal fun WishButtonItem(
    modifier: Modifier = Modifier,
    onClickWish: () -> Unit,
    showWish: Boolean,
) {
    // Passes its arguments straight through, so it looks and focuses exactly like the wish item in
    // TvContentDetailIconActionRow.
    WishButton(isWish = showWish, onClick = onClickWish, modifier = modifier)
}

/** The action row's rating item: the user's rating, or the rating label while unrated. */
@Composable
internal fun RatingItem(
    userRating: Float,
    showRating: () -> Unit,
) {
    // A rating of 0 or below shows no label, the same as the star in the row.
    RatingStar(onClick = showRating, rating = userRating)
}

/**
 * The action row's comment item. Without a login there is no wish item before it, so it takes the
 * first item's modifier (the initial focus).
 */
@Composable
internal fun CommentItem(
    isLoggedIn: () -> Boolean,
    firstItemModifier: Modifier,
    showComment: () -> Unit,
) {
    // Builds the same button as the comment item inside TvContentDetailIconActionRow, so changes
    // to one should be matched in the other.
    ActionIconButton(
        text = stringResource(R.string.view_comment),
        painter = painterResource(R.drawable.ic_tv_comment_24),
        modifier = if (isLoggedIn()) Modifier else firstItemModifier,
        focusedPainter = painterResource(R.drawable.ic_tv_comment_focused_24),
        onClick = showComment
    )
}
