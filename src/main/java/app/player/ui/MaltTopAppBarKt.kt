/*
 * Builds a themed top app bar through three overloads that each hand off to the next. The icon
 * overload turns its navigation icon into the only start item and hands off to the string-title
 * overload. That one wraps the text in a MaltText and calls the composable-title overload, which
 * does the layout. The layout puts start items, a weighted title slot and end items inside a
 * Material TopAppBar, with an optional divider underneath. The bar's side insets depend on the
 * theme's size class and shrink by the padding of the outermost items.
 */
@file:JvmName("MaltTopAppBarKt")

package app.player.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.preview.MenuButton
import app.ui.preview.MenuItem2
import app.ui.preview.MenuItem2.Icon as IconItem
import app.ui.rating.MaltText

@Composable
fun MaltTopAppBar(
    title: String,
    @DrawableRes navigationIconRes: Int,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
    actions: List<MenuItem2> = emptyList(),
    showDivider: Boolean = false
) {
    // The actions list becomes the end items unchanged, and background colour and elevation fall
    // back to the defaults of the next overload.
    MaltTopAppBar(
        modifier = modifier,
        title = title,
        startItems = listOf(
            IconItem(
                resId = navigationIconRes,
                contentDescription = null,
                onClick = onNavigationClick
            )
        ),
        endItems = actions,
        showDivider = showDivider
    )
}

@Composable
fun MaltTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    startItems: List<MenuItem2> = emptyList(),
    endItems: List<MenuItem2> = emptyList(),
    backgroundColor: Color = ThemeAccessor.color.background,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    showDivider: Boolean = false,
) {
    // The plain string is drawn in the theme's primary text colour and h4 style before reaching
    // the slot-based overload.
    MaltTopAppBar(
        modifier = modifier,
        title = {
            MaltText(
                text = title,
                color = ThemeAccessor.color.primaryText,
                style = ThemeAccessor.typography.h4
            )
        },
        startItems = startItems,
        endItems = endItems,
        backgroundColor = backgroundColor,
        elevation = elevation,
        showDivider = showDivider,
    )
}

@Composable
fun MaltTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    startItems: List<MenuItem2> = emptyList(),
    endItems: List<MenuItem2> = emptyList(),
    backgroundColor: Color = ThemeAccessor.color.background,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    showDivider: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val contentColor = ThemeAccessor.color.primaryText
        // Only the first start item and the last end item sit at the bar's edges, so only their
        // own padding affects the outer inset.
        val startItem = startItems.firstOrNull()
        val endItem = endItems.lastOrNull()
        val layoutDirection = LocalLayoutDirection.current
        // calculateStartPadding and calculateEndPadding follow the layout direction, so in
        // right-to-left layouts "start" is the right edge. A missing item or null contentPadding
        // counts as zero.
        val startPadding: Dp = startItem?.contentPadding?.calculateStartPadding(layoutDirection) ?: 0.dp
        val endPadding: Dp = endItem?.contentPadding?.calculateEndPadding(layoutDirection) ?: 0.dp
        // The edge items' own padding is subtracted so their content lines up with the bar's inset.
        val padding = if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp
        // Example: at MEDIUM size or larger, a first start item with 12.dp start padding gives a
        // bar start inset of 30 - 12 = 18.dp. Its content then still lands 30.dp from the edge.
        // With no start items the full 30.dp applies.
        val paddingValues = PaddingValues(
            start = padding - startPadding,
            end = padding - endPadding,
        )
        TopAppBar(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            contentPadding = paddingValues
        ) {
            // The row is skipped when there are no start items, so its 6.dp end gap does not push
            // the title away from the edge.
            if (startItems.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(end = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        startItems.forEach { item ->
                            MenuButton(menuItem = item)
                        }
                    }
                }
            }
            // weight(1f) gives the title all width the side rows leave over, which pushes the end
            // items to the far edge.
            Row(
                modifier = Modifier.fillMaxHeight().weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // h6 and full content alpha act as defaults for title content that does not set
                // its own style or colour.
                ProvideTextStyle(value = MaterialTheme.typography.h6) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
                }
            }
            // Unlike the start row, this row is always emitted. spacedBy with Alignment.End packs
            // its items 12.dp apart against the end edge.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    endItems.forEach { item ->
                        MenuButton(menuItem = item)
                    }
                }
            }
        }
        // The divider is a sibling of the TopAppBar in the Column, so it is drawn below the bar's
        // surface rather than inside it.
        if (showDivider) {
            Divider(
                modifier = Modifier.height(1.dp),
                color = ThemeAccessor.color.divider,
            )
        }
    }
}
