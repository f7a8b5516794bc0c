/*
 * Builds the action buttons of a TV detail screen: a play button, an optional play-source chooser,
 * and subscribe and season/episode buttons. Every clickable button is drawn by ActionMenuButton, a
 * TV Surface whose colors and border react to focus and press. The disabled chooser is drawn by
 * DisableActionMenuButton as a Surface with no click handler. TvContentDetailPlayActions stacks
 * the play button above the chooser and decides which button takes initial focus and which handles
 * the down key. The press state from ActionMenuButton's interaction source is passed into optional
 * trailing content, which the play button fills with DetailProgressBarContent.
 */
package app.detail

import com.lorsatra.wplay.R.string
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.PlayState
import focus.keys.onDpadEvent

@Composable
fun TvContentDetailPlayActions(
    playAction: PlayState.Play,
    playOptions: PlayState.PlayOptions?,
    modifier: Modifier = Modifier,
    focus: InitFocus?,
    play: (PlayState.Play) -> Unit,
    showSelectPlaySource: () -> Unit,
    onDown: () -> Boolean = { false },
) {
    // Kept with remember so the same state object reaches focusOnInitialVisibility on every
    // recomposition; it is created even when focus is not InitFocus.Play.
    val focusRequested = remember { mutableStateOf(false) }
    // Only one button in the column gets this modifier. The default onDown returns false.
    val dpadModifier = Modifier.onDpadEvent(
        onDown = onDown,
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Only the first button takes initial focus, and only when focus is InitFocus.Play. The
        // down handler goes on whichever button is last in the column, so the play button gets it
        // only when there are no play options.
        PlayActionButton(
            playAction, play, modifier = Modifier.ifElse(focus is InitFocus.Play,
                Modifier.focusOnInitialVisibility(focusRequested),
            ).then(if (playOptions == null) dpadModifier else Modifier)
        )
        // A null playOptions means the column holds only the play button.
        if (playOptions != null) {
            // The chooser's label is the play action's sourceName. playOptions.clickable decides
            // whether the chooser can open showSelectPlaySource.
            ChevronMenuButton(
                playAction.sourceName, playOptions.clickable, showSelectPlaySource, modifier = dpadModifier,
            )
        }
    }
}

@Composable
fun ChevronMenuButton(text: String, clickable: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Loaded before the branch, so the enabled and disabled variants show the same chevron.
    val icon = painterResource(DrawableIds.malt_ic_chevron_down_24)
    // When clickable is false, only text and icon are passed on, and the row is drawn through
    // DisableActionMenuButton.
    if (clickable) {
        ActionMenuButton(text, icon, onClick, modifier)
    } else {
        DisableActionMenuButton(text, icon)
    }
}

@Composable
fun SubscribeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ActionMenuButton(
        stringResource(string.subscribe_and_play),
        painterResource(DrawableIds.malt_ic_play_24),
        onClick,
        modifier,
    )
}

@Composable
fun ChangeEpisodeSessionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ActionMenuButton(
        stringResource(string.aos_tv_select_season_episode),
        painterResource(DrawableIds.ic_tv_hamberger_17),
        onClick,
        modifier
    )
}

@Composable
fun PlayActionButton(playAction: PlayState.Play, play: (PlayState.Play) -> Unit, modifier: Modifier) {
    // A null or empty title falls back to the localized play label. For example, a title of ""
    // shows the aos_play string.
    ActionMenuButton(
        text = playAction.title.takeIf { !it.isNullOrEmpty() } ?: stringResource(string.aos_play),
        icon = painterResource(DrawableIds.malt_ic_play_24),
        onClick = { play(playAction) },
        modifier = modifier,
    ) { DetailProgressBarContent(playAction) }
}

@Composable
fun ActionMenuButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (RowScope.(Boolean) -> Unit)? = null,
) {
    // The same interaction source is given to the Surface and observed here, so isPressed follows
    // the Surface's own press state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The container changes only when pressed: it turns light with black content. Focus is shown
    // by the border alone, because the focused colors equal the resting ones.
    val color = ClickableSurfaceDefaults.colors(
        containerColor = Color.Transparent,
        contentColor = ThemeAccessor.color.whiteOpacity90,
        focusedContainerColor = Color.Transparent,
        focusedContentColor = ThemeAccessor.color.whiteOpacity90,
        pressedContainerColor = ThemeAccessor.color.whiteOpacity90,
        pressedContentColor = Color.Black,
    )
    // Width is fixed at 284dp and height wraps the text, which may run to two lines. focusedScale
    // 1f keeps the button from growing on focus.
    Surface(
        onClick,
        modifier.width(284.dp).wrapContentHeight(),
        interactionSource = interactionSource,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(4.dp)),
        colors = color,
        border = ClickableSurfaceDefaults.border(
            border = Border.None,
            focusedBorder = Border(BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90), shape = RoundedCornerShape(4.dp)),
            pressedBorder = Border.None,
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Read inside the Surface content, so it holds the Surface's current content
                // color. This lets the icon and text turn black while pressed.
                val contentColor = LocalContentColor.current
                Spacer(Modifier.width(6.dp))
                Icon(icon, null, modifier = Modifier.size(17.dp), tint = contentColor)
                Spacer(Modifier.width(8.dp))
                // weight(1f, false) lets long text shrink to leave room for trailing content
                // without stretching to fill the row. Text past two lines ends in an ellipsis.
                MaltText(
                    text, modifier = Modifier.padding(vertical = 7.dp).weight(1f, false),
                    color = contentColor, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis,
                    maxLines = 2, style = ThemeAccessor.typography.body3,
                )
                // The 30dp gap and 9dp end padding appear only when trailing content exists, so
                // plain buttons end right after their text.
                if (content != null) {
                    Spacer(Modifier.width(30.dp))
                    content(isPressed)
                    Spacer(Modifier.width(9.dp))
                }
            }
        },
    )
}

@Composable
fun DisableActionMenuButton(text: String, icon: Painter, modifier: Modifier = Modifier) {
    // Unlike the clickable variant, the size is fixed at 284 by 30dp and there is no onClick, so
    // this Surface does not respond to clicks.
    Surface(
        modifier = modifier.size(284.dp, 30.dp),
        shape = RoundedCornerShape(4.dp),
        colors = SurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = ThemeAccessor.color.whiteOpacity30,
        ),
        border = Border.None,
        content = {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Picks up whiteOpacity30 from the Surface colors, which dims both icon and text.
                val contentColor = LocalContentColor.current
                Spacer(Modifier.width(6.dp))
                Icon(icon, null, modifier = Modifier.size(17.dp), tint = contentColor)
                Spacer(Modifier.width(8.dp))
                // No maxLines, overflow or weight is set here, unlike the clickable variant's
                // text.
                MaltText(text, color = contentColor, fontWeight = FontWeight.Medium, style = ThemeAccessor.typography.body3)
            }
        },
    )
}
