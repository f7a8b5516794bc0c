/*
 * Draws one player control as a fixed 60 by 75 dp focusable tile: an icon in a 48 dp box with a
 * text label below it. Focus state is kept locally and drives all the visual feedback. When
 * focused, the tile shows a translucent circle behind the icon, tints the icon white instead of
 * gray, and shows the title. The TV Surface itself is made visually neutral, so nothing else marks
 * focus.
 */
package app.player4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import app.focus2.gridFocus
import app.tv.text.AppColors
import app.tv.text.TvDefaultText

@Composable
fun PlayerWidget(
    resource: PlayerControlButton,
    isTop: Boolean = false,
    onClick: () -> Unit
) {
    // Kept per tile in remember, so each tile tracks its own focus and resets when it leaves
    // composition.
    val isFocused = remember {
        mutableStateOf(false)
    }
    // All three container colors are transparent and focusedScale is 1f, so the Surface adds no
    // highlight or zoom of its own; the focus look comes only from the content below.
    Surface(
        onClick = {
            onClick()
        },
        modifier = (
            Modifier
                .width(60.dp)
                .height(75.dp)
                .then(Modifier.onFocusChanged {
                    // The flag is copied from every focus event, so it becomes false again when
                    // focus moves to another control.
                    isFocused.value = it.isFocused
                    if (it.isFocused) {
                        isFocused.value = true
                    }
                })
            ).gridFocus(
            isTop
        ),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            focusedContainerColor = Color.Transparent,
            pressedContainerColor = Color.Transparent
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The circle is drawn before the Image in the same centered Box, so it sits behind
                // the icon at the same 48 dp size.
                if (isFocused.value) {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(AppColors.tvWhite30)
                    )
                }
                // The icon's drawable is tinted to a single color, so its own colors are replaced
                // by white or gray.
                Image(
                    painter = painterResource(resource.iconResource),
                    contentDescription = "button",
                    modifier = Modifier.size(48.dp),
                    colorFilter = ColorFilter
                        .tint(
                            if (isFocused.value) {
                                // White marks the focused tile and gray the others, which lets the
                                // user see which control is active.
                                Color.White
                            } else {
                                Color.Gray
                            }
                        )
                )
            }
            // The spacer is always there, so the icon stays in the same place whether or not the
            // label is shown.
            Spacer(modifier = Modifier.height(4.dp))
            // The label is composed only while the tile is focused, so unfocused tiles show the
            // icon alone within the same 75 dp height.
            if (isFocused.value){
                TvDefaultText(
                    stringResource(resource.titleResource),
                    color = Color.White,
                    fontSize = 10.sp
                )
            }
        }
    }
}
