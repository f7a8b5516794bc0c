/*
 * Draws episode rows for a TV list, each pairing a 224x126 dp thumbnail with a column of text to
 * its right. There are three row variants: an empty placeholder, a Surface-based row where the
 * whole row is the click and focus target, and a Card-based row where only the thumbnail is
 * clickable and an episode state chooses an overlay. Optional text lines appear only when their
 * strings are non-empty, and each brings its own leading spacer. EpisodeTag draws the small label
 * that the Surface-based row shows under its text. None of these functions hold state, so every
 * call draws purely from its parameters.
 */
package com.lorsatra.tv.episode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import coil.compose.rememberAsyncImagePainter
import app.focus.TvTheme as FocusTheme
import app.ui.rating.MaltText
import app.res3.CardPlaceholderComposables
import app.res3.DrawableIds
import res.StringIds
import app.theme.ThemeAccessor

/**
 * Uses the same 3 dp row padding and 224x126 dp card as the Card-based row, so a placeholder takes
 * the same thumbnail footprint, but with an empty onClick and no text column.
 */
@Composable
fun EmptyTvEpisodeListItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // focusedScale of 1f stops the card from growing on focus, so focus shows only as the 3 dp
        // square white border, whose shape matches the card's square corners.
        Card(
            onClick = {},
            modifier = Modifier.size(224.dp, 126.dp),
            shape = CardDefaults.shape(shape = RoundedCornerShape(0.dp)),
            scale = CardDefaults.scale(focusedScale = 1f),
            border = CardDefaults.border(
                focusedBorder = Border(
                    border = BorderStroke(3.dp, ThemeAccessor.color.white),
                    shape = RoundedCornerShape(0.dp)
                )
            )
        ) {
            CardPlaceholderComposables.`lambda-1`(this)
        }
    }
}

/**
 * Surface-based variant: onClick belongs to the Surface, so focus and clicks cover the thumbnail
 * and the text together, not the image alone.
 */
@Composable
fun TvEpisodeListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageUrl: String,
    title: String,
    description: String,
    info: String,
    tag: String?,
    highlighted: Boolean
) {

    // The container is transparent both focused and unfocused, and the scale is fixed at 1, so the
    // 3 dp border is the only visible change on focus.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(0.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            focusedContainerColor = Color.Transparent
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(3.dp, FocusTheme.colors.whiteOpacity90),
                shape = RoundedCornerShape(0.dp)
            )
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This Box fixes the thumbnail size, and the image fills it with Crop, so pictures of
            // other aspect ratios are trimmed to fit 224x126 dp rather than letterboxed.
            Box(
                modifier = Modifier.size(224.dp, 126.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The scrim is declared after the Image inside the same Box, so it is drawn on top
                // and dims the thumbnail only while highlighted is true.
                if (highlighted) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(FocusTheme.colors.blackOpacity60)
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is always emitted, even when empty, so the column never collapses to
                // nothing.
                MaltText(
                    text = title,
                    letterSpacing = (-1).sp,
                    style = ThemeAccessor.typography.body1,
                )

                // The spacer sits inside the check, so an empty line leaves no gap. With
                // description "" and a non-empty info, the column is title, a 2 dp gap, then info.
                if(description.isNotEmpty()){
                    Spacer(modifier = Modifier.height(2.dp))
                    MaltText(
                        text = description,
                        letterSpacing = (-1).sp,
                        lineHeight = 14.sp,
                        style = ThemeAccessor.typography.caption10,
                    )
                }

                if(info.isNotEmpty()){
                    Spacer(modifier = Modifier.height(2.dp))
                    MaltText(
                        text = info,
                        letterSpacing = (-1).sp,
                        lineHeight = 14.sp,
                        style = ThemeAccessor.typography.caption10,
                    )
                }

                // isNullOrEmpty lets the compiler smart-cast tag to a non-null String for
                // EpisodeTag. A null tag and an empty tag are treated alike.
                if(!tag.isNullOrEmpty()){
                    Spacer(modifier = Modifier.height(5.dp))
                    EpisodeTag(tag = tag)
                }
            }
        }
    }
}

/**
 * OptIn is required because this Material Card overload with onClick is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EpisodeTag(
    tag: String,
) {
    // Fully qualified so it resolves to the Material Card and not the imported TV Card of the same
    // name. Its colors are fixed literals and are not taken from either theme.
    androidx.compose.material.Card(
        onClick = { },
        modifier = Modifier.focusable(enabled = false),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = Color(0xFF282828),
        contentColor = Color(0xFFE5E5E5)
    ) {
        MaltText(
            text = tag,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp),
            style = ThemeAccessor.typography.caption10
        )
    }
}

/**
 * Card-based variant: only the thumbnail Card receives onClick and the focus border. The text
 * column sits outside the Card, so it never shows focus.
 */
@Composable
fun TvEpisodeListItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    description: String,
    info: String,
    showProgress: Boolean,
    progress: Float,
    state: TvEpisodeItem.EpisodeState,
    onClick: () -> Unit,
) {

    Row(
        modifier = modifier
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Card(
            onClick = onClick,
            modifier = Modifier.size(224.dp, 126.dp),
            shape = CardDefaults.shape(shape = RoundedCornerShape(0.dp)),
            scale = CardDefaults.scale(focusedScale = 1f),
            border = CardDefaults.border(
                focusedBorder = Border(
                    border = BorderStroke(3.dp, ThemeAccessor.color.white),
                    shape = RoundedCornerShape(0.dp)
                )
            )
        ) {
            // Overlays are later children of this Box, so they paint over the image. Some of them
            // set their own align to leave the default top-start position.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Exactly one overlay is chosen per state. PLAYABLE may draw nothing at all when
                // showProgress is false.
                when (state) {
                    TvEpisodeItem.EpisodeState.PLAYABLE -> {
                        // The bar is drawn only for PLAYABLE with showProgress set. It is inset 12
                        // dp on each side, leaving a 200 dp track, so a progress of 0.25 fills 50
                        // dp of it.
                        if (showProgress) {
                            LinearProgressIndicator(
                                progress = progress,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 11.dp),
                                color = ThemeAccessor.color.primary10,
                                backgroundColor = ThemeAccessor.color.whiteOpacity60
                            )
                        }
                    }

                    // A full-size 60% black scrim covers the whole thumbnail, with the ic_lock_52
                    // icon centred and tinted white.
                    TvEpisodeItem.EpisodeState.NEED_PURCHASE -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ThemeAccessor.color.blackOpacity60),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = DrawableIds.ic_lock_52),
                                contentDescription = null,
                                tint = ThemeAccessor.color.white
                            )
                        }
                    }

                    // The background comes before padding in the modifier chain, so the dark band
                    // also covers the 3 dp side and bottom padding. align pins the band to the
                    // bottom edge of the thumbnail.
                    TvEpisodeItem.EpisodeState.UPCOMING -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(ThemeAccessor.color.blackOpacity70)
                                .padding(start = 3.dp, end = 3.dp, bottom = 3.dp)
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(id = StringIds.episode_upcoming),
                                modifier = Modifier.padding(horizontal = 0.dp, vertical = 5.dp),
                                color = ThemeAccessor.color.background80,
                                style = FocusTheme.typography.caption20r
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This variant uses plain Text with FocusTheme colors and styles, with 4 dp gaps,
            // where the Surface-based row uses MaltText with 2 dp gaps.
            Text(
                text = title,
                color = FocusTheme.colors.primaryText,
                style = FocusTheme.typography.title20r
            )

            // This uses the same conditional-spacer rule as the other row. If both strings are
            // empty, only the title remains.
            if(description.isNotEmpty()){
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description,
                    color = FocusTheme.colors.secondaryText,
                    style = FocusTheme.typography.caption30r
                )
            }

            if(info.isNotEmpty()){
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = info,
                    color = FocusTheme.colors.tertiaryText,
                    style = FocusTheme.typography.caption30r
                )
            }
        }
    }
}
