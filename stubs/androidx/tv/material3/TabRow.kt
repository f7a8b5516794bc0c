// Stand-in for androidx.tv:tv-material (not served here): TabRow, Tab and the underlined indicator.
// The row lays its tabs out side by side (scrolling sideways when they do not fit), hands the tab
// positions to the indicator, and a tab is selected-on-focus: it calls onFocus when it gains focus.
package androidx.tv.material3

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp

interface TabRowScope {
    /** Whether the tab row holds focus. */
    val isActivated: Boolean
}

private class TabRowScopeImpl : TabRowScope {
    override var isActivated: Boolean by mutableStateOf(false)
}

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    indicator: @Composable (tabPositions: List<DpRect>, doesTabRowHaveFocus: Boolean) -> Unit =
        @Composable { tabPositions, doesTabRowHaveFocus ->
            tabPositions.getOrNull(selectedTabIndex)?.let {
                TabRowDefaults.PillIndicator(currentTabPosition = it, doesTabRowHaveFocus = doesTabRowHaveFocus)
            }
        },
    tabs: @Composable TabRowScope.() -> Unit,
) {
    val scope = remember { TabRowScopeImpl() }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        SubcomposeLayout(
            modifier = modifier
                .background(containerColor)
                .horizontalScroll(rememberScrollState())
                .onFocusChanged { scope.isActivated = it.hasFocus }
                .focusGroup(),
        ) { constraints ->
            val loose = Constraints(maxHeight = constraints.maxHeight)
            val tabPlaceables = subcompose("tabs") { scope.tabs() }.map { it.measure(loose) }
            val width = tabPlaceables.sumOf { it.width }.coerceAtLeast(constraints.minWidth)
            val height = (tabPlaceables.maxOfOrNull { it.height } ?: 0).coerceAtLeast(constraints.minHeight)
            var x = 0
            val positions = tabPlaceables.map { p ->
                val rect = DpRect(x.toDp(), 0.dp, (x + p.width).toDp(), height.toDp())
                x += p.width
                rect
            }
            val indicatorPlaceables = subcompose("indicator") { indicator(positions, scope.isActivated) }
                .map { it.measure(Constraints.fixed(width, height)) }
            layout(width, height) {
                // The indicator goes first, so it is drawn behind the tabs.
                indicatorPlaceables.forEach { it.placeRelative(0, 0) }
                var left = 0
                tabPlaceables.forEach { p ->
                    p.placeRelative(left, 0)
                    left += p.width
                }
            }
        }
    }
}

class TabColors internal constructor(
    internal val contentColor: Color,
    internal val inactiveContentColor: Color,
    internal val selectedContentColor: Color,
    internal val focusedContentColor: Color,
    internal val focusedSelectedContentColor: Color,
    internal val disabledContentColor: Color,
) {
    internal fun contentColorFor(enabled: Boolean, focused: Boolean, selected: Boolean, activated: Boolean): Color =
        when {
            !enabled -> disabledContentColor
            focused && selected -> focusedSelectedContentColor
            focused -> focusedContentColor
            selected -> selectedContentColor
            activated -> contentColor
            else -> inactiveContentColor
        }
}

@Composable
fun TabRowScope.Tab(
    selected: Boolean,
    onFocus: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    colors: TabColors = TabDefaults.pillIndicatorTabColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val color = colors.contentColorFor(enabled, focused, selected, isActivated)
    CompositionLocalProvider(LocalContentColor provides color) {
        Row(
            modifier = modifier
                .onFocusChanged { if (it.isFocused) onFocus() }
                .selectable(
                    selected = selected,
                    interactionSource = source,
                    indication = null,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = onClick,
                ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

object TabDefaults {
    @Composable
    fun pillIndicatorTabColors(
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        inactiveContentColor: Color = contentColor.copy(alpha = 0.4f),
        selectedContentColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
        focusedContentColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        focusedSelectedContentColor: Color = focusedContentColor,
        disabledContentColor: Color = contentColor,
    ): TabColors = TabColors(
        contentColor, inactiveContentColor, selectedContentColor, focusedContentColor,
        focusedSelectedContentColor, disabledContentColor,
    )
}

object TabRowDefaults {
    /** A line under the current tab, moving to it when the selection changes. */
    @Composable
    fun UnderlinedIndicator(
        currentTabPosition: DpRect,
        doesTabRowHaveFocus: Boolean,
        modifier: Modifier = Modifier,
        activeColor: Color = MaterialTheme.colorScheme.primary,
        inactiveColor: Color = MaterialTheme.colorScheme.secondary,
    ) {
        val left by animateDpAsState(currentTabPosition.left, label = "tabIndicatorLeft")
        val width by animateDpAsState(currentTabPosition.right - currentTabPosition.left, label = "tabIndicatorWidth")
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = left)
                .width(width)
                .height(2.dp)
                .background(if (doesTabRowHaveFocus) activeColor else inactiveColor),
        )
    }

    /** A pill behind the current tab. */
    @Composable
    fun PillIndicator(
        currentTabPosition: DpRect,
        doesTabRowHaveFocus: Boolean,
        modifier: Modifier = Modifier,
        activeColor: Color = MaterialTheme.colorScheme.onSurface,
        inactiveColor: Color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f),
    ) {
        val left by animateDpAsState(currentTabPosition.left, label = "tabIndicatorLeft")
        val width by animateDpAsState(currentTabPosition.right - currentTabPosition.left, label = "tabIndicatorWidth")
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = left)
                .width(width)
                .height(currentTabPosition.bottom - currentTabPosition.top)
                .background(if (doesTabRowHaveFocus) activeColor else inactiveColor, RoundedCornerShape(50)),
        )
    }
}
