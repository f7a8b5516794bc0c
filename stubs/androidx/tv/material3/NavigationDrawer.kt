// Stand-in for androidx.tv:tv-material (not served here): ModalNavigationDrawer, DrawerState and
// NavigationDrawerItem. The drawer lies over the content at the start edge; it opens when focus
// enters it and closes when focus leaves, and a scrim covers the content while it is open. An item
// is a selectable TV Surface with its leading content and, while the drawer is open, its content.
package androidx.tv.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue = DrawerValue.Closed) {
    var currentValue: DrawerValue by mutableStateOf(initialValue)
        private set

    fun setValue(drawerValue: DrawerValue) {
        currentValue = drawerValue
    }

    companion object {
        val Saver: Saver<DrawerState, DrawerValue> = Saver(save = { it.currentValue }, restore = { DrawerState(it) })
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState =
    rememberSaveable(saver = DrawerState.Saver) { DrawerState(initialValue) }

interface NavigationDrawerScope {
    /** Whether the drawer (and so its items) is open. */
    val hasFocus: Boolean
}

private class DrawerScopeImpl(private val state: DrawerState) : NavigationDrawerScope {
    override val hasFocus: Boolean get() = state.currentValue == DrawerValue.Open
}

@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable NavigationDrawerScope.(DrawerValue) -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    scrimBrush: Brush = Brush.horizontalGradient(listOf(Color.Black.copy(alpha = 0.8f), Color.Transparent)),
    content: @Composable () -> Unit,
) {
    val scope = remember(drawerState) { DrawerScopeImpl(drawerState) }
    Box(modifier = modifier) {
        content()
        if (drawerState.currentValue == DrawerValue.Open) {
            Box(Modifier.fillMaxSize().background(scrimBrush))
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .onFocusChanged {
                    drawerState.setValue(if (it.hasFocus) DrawerValue.Open else DrawerValue.Closed)
                }
                .focusGroup(),
        ) {
            scope.drawerContent(drawerState.currentValue)
        }
    }
}

typealias NavigationDrawerItemShape = SelectableSurfaceShape
typealias NavigationDrawerItemColors = SelectableSurfaceColors
typealias NavigationDrawerItemScale = SelectableSurfaceScale
typealias NavigationDrawerItemBorder = SelectableSurfaceBorder

@Composable
fun NavigationDrawerScope.NavigationDrawerItem(
    selected: Boolean,
    onClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    shape: NavigationDrawerItemShape = NavigationDrawerItemDefaults.shape(),
    colors: NavigationDrawerItemColors = NavigationDrawerItemDefaults.colors(),
    scale: NavigationDrawerItemScale = NavigationDrawerItemDefaults.scale(),
    border: NavigationDrawerItemBorder = NavigationDrawerItemDefaults.border(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        onLongClick = onLongClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        scale = scale,
        border = border,
        interactionSource = interactionSource,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent()
            if (hasFocus) {
                Spacer(Modifier.width(12.dp))
                Box(Modifier.weight(1f)) { content() }
                if (trailingContent != null) trailingContent()
            }
        }
    }
}

object NavigationDrawerItemDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape(50),
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        selectedShape: Shape = shape,
    ): NavigationDrawerItemShape = SelectableSurfaceDefaults.shape(
        shape = shape, focusedShape = focusedShape, pressedShape = pressedShape, selectedShape = selectedShape,
        focusedSelectedShape = focusedShape, pressedSelectedShape = pressedShape,
    )

    @Composable
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = androidx.compose.material3.contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f),
        selectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = contentColor.copy(alpha = 0.4f),
        focusedSelectedContainerColor: Color = focusedContainerColor,
        focusedSelectedContentColor: Color = focusedContentColor,
        pressedSelectedContainerColor: Color = pressedContainerColor,
        pressedSelectedContentColor: Color = pressedContentColor,
    ): NavigationDrawerItemColors = SelectableSurfaceDefaults.colors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, selectedContainerColor, selectedContentColor,
        disabledContainerColor, disabledContentColor, focusedSelectedContainerColor,
        focusedSelectedContentColor, pressedSelectedContainerColor, pressedSelectedContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.05f,
        pressedScale: Float = scale,
    ): NavigationDrawerItemScale = SelectableSurfaceDefaults.scale(
        scale = scale, focusedScale = focusedScale, pressedScale = pressedScale,
        focusedSelectedScale = focusedScale, pressedSelectedScale = pressedScale,
    )

    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
    ): NavigationDrawerItemBorder = SelectableSurfaceDefaults.border(
        border = border, focusedBorder = focusedBorder, pressedBorder = pressedBorder,
        focusedSelectedBorder = focusedBorder, pressedSelectedBorder = pressedBorder,
    )
}
