/*
 * Draws one profile entry as a circular thumbnail above a single-line name, with its look taken
 * from a ProfileItemModel. ProfileItem reads the font size, per-part alphas, border color and font
 * weight from the model, then wraps the whole column in a throttled click that returns the model
 * to the caller. One interaction source is shared, so the column takes the click while the ripple
 * appears on the thumbnail. ProfileThumbnail chooses a background from the tooltip flag and
 * profile type, then layers an async image (skipped for the add entry) under an optional badge
 * icon. The preview functions build models that cover the different modes, sizes and flags.
 */
package app.profile

import androidx.annotation.ColorRes
import androidx.compose.animation.animateColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import coil3.compose.AsyncImage
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import app.R
import app.profile.actions.ProfileItemAlphaSets as ProfileAlphaSets
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import app.profile.actions.ProfileMode
import app.profile.actions.ProfileThumbnailSize
import app.profile.actions.ProfileType
import app.theme.ThemeAccessor
import app.theme.maltFontFamily
import app.event2.clickableThrottling
import app.util.toSp

/**
 * Sample of a large ACTIVATE-mode item that also marks isCurrentUser, so whatever styling the
 * model derives from that flag can be checked.
 */
@Composable
fun PreviewActivateCurrentProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.LARGE,
            profileViewType = ProfileMode.ACTIVATE,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.NORMAL,
            isCurrentUser = true,
        ))
}

@PreviewScreenSizes
@Composable
fun PreviewActivateProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.LARGE,
            profileViewType = ProfileMode.ACTIVATE,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.NORMAL,
        )
    )
}

@Composable
fun PreviewAddProfileItem() {
    ProfileItem(
        ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.MEDIUM,
            profileViewType = ProfileMode.NORMAL,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.ADD,
        ))
}

@Composable
fun PreviewBasicProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.LARGE,
            profileViewType = ProfileMode.NORMAL,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.NORMAL,
        ))
}

@Composable
fun PreviewEditableProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.MEDIUM,
            profileViewType = ProfileMode.EDITABLE,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.NORMAL,
        ))
}

/**
 * Only isLocked differs from the basic sample, so any change in badge, alpha or clickability comes
 * from the lock flag alone.
 */
@Composable
fun PreviewLockProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.MEDIUM,
            profileViewType = ProfileMode.NORMAL,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.NORMAL,
            isLocked = true,
        ))
}

/**
 * This name is long enough to exceed the thumbnail width, so it exercises the one-line ellipsis in
 * ProfileItem.
 */
@Composable
fun PreviewLongNameProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.LARGE,
            profileViewType = ProfileMode.NORMAL,
            profileImageUrl = "",
            profileName = "새 프로필213124sdfs24" ,
            profileType = ProfileType.NORMAL,
        ))
}

/**
 * Only isRestricted differs from the basic sample, so the model's restricted styling can be
 * compared against the normal one.
 */
@PreviewScreenSizes
@Composable
fun PreviewRestrictedProfileItem() {
    ProfileItem(
        data = ProfileItemModel(
            profileViewSizeType = ProfileThumbnailSize.MEDIUM,
            profileViewType = ProfileMode.NORMAL,
            profileImageUrl = "",
            profileName = "새 프로필",
            profileType = ProfileType.NORMAL,
            isRestricted = true,
        ))
}

/**
 * The width default is the thumbnail size resource, and it sets both the circle size and the
 * name's maximum width. The height default comes from nameTopMargin and is used only as top
 * padding above the name, not as a height.
 */
@Composable
fun ProfileItem(
    data: ProfileItemModel,
    modifier: Modifier = Modifier,
    width: Dp = dimensionResource(data.profileViewSizeType.thumbnailSizeRes),
    height: Dp = dimensionResource(data.profileViewSizeType.nameTopMargin),
    onClick: (ProfileItemModel) -> Unit = {}
) {
    // The dimension resource is converted to sp so the name text size follows the per-size
    // dimension rather than a fixed value.
    val nameFontSize = dimensionResource(data.profileViewSizeType.nameTextSizeRes).toSp()
    val profileIcon = data.iconResId
    val alphaSets: ProfileAlphaSets = data.alphaSets
    // Each alpha is chosen by the model from its own set in alphaSets, so thumbnail, badge and
    // name can fade independently depending on the model's state.
    val thumbnailAlpha = data.getThumbnailAlpha(alphaSets.thumbnailAlphaSet)
    val iconAlpha = data.getIconAlpha(alphaSets.iconAlphaSets)
    val nameTextAlpha = data.getNameTextAlpha(alphaSets.nameAlphaSets)
    val profileIconColor = data.getThumbnailBorderColor()
    val profileNameFontWeight = data.fontWeight

    // It is remembered so the same source survives recomposition. The clickable on the column
    // emits presses into it, and the thumbnail's indication reads them.
    val interactionSource = remember { MutableInteractionSource() }
    // When the model reports that it is not clickable, the click is disabled and onClick is never
    // called.
    val clickable = data.isClickableProfile()

    // The column's indication is null so no ripple covers the whole item. The feedback is drawn
    // only on the thumbnail through the shared interactionSource.
    Column(
        modifier = modifier.clickableThrottling(
            interactionSource = interactionSource,
            indication = null,
            enabled = clickable,
        ) {
            // The full model is passed back, so the caller can tell which entry was tapped without
            // tracking any extra state.
            onClick(data)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileThumbnail(
            modifier = Modifier.indication(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = ThemeAccessor.color.whiteOpacity30)
            ),
            imageUrl = data.profileImageUrl,
            size = width,
            profileType = data.profileType,
            badgeResId = profileIcon,
            backgroundColorRes = data.profileViewSizeType.addTypeBackgroundColorRes,
            thumbnailAlpha = thumbnailAlpha,
            iconAlpha = iconAlpha,
            borderColor = profileIconColor,
            isTooltipActivate = data.isTooltipActivate,
        )

        // Add entries ignore the model's name and show the localized add-profile label instead.
        val profileName = if (data.profileType == ProfileType.ADD) {
            stringResource(id = R.string.add_profile_button_text)
        } else {
            data.profileName
        }

        // widthIn(max = width), together with softWrap = false and maxLines = 1, keeps the name on
        // one line no wider than the thumbnail. Any longer name ends in an ellipsis.
        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = height)
                .alpha(nameTextAlpha)
                .widthIn(max = width),
            text = profileName,
            fontSize = nameFontSize,
            fontWeight = profileNameFontWeight,
            fontFamily = maltFontFamily,
            color = ThemeAccessor.color.white,
            letterSpacing = (-0.2).sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Builds the circular thumbnail. The background and image depend on profileType and
 * isTooltipActivate, and the badge appears only when badgeResId is non-null.
 */
@Composable
fun ProfileThumbnail(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: Dp,
    profileType: ProfileType,
    badgeResId: Int?,
    @ColorRes backgroundColorRes: Int,
    thumbnailAlpha: Float,
    iconAlpha: Float,
    borderColor: Color,
    isTooltipActivate: Boolean,
) {
    val placeholderPainter = painterResource(app.R.drawable.user_placeholder)
    // A null badgeResId yields a null painter, so no badge Image is composed.
    val badgePainter = badgeResId?.let { painterResource(id = it) }

    // The pulsing transition runs regardless; its color is only used while the tooltip is active.
    val infiniteTransition = rememberInfiniteTransition()
    // Cycles between two color resources in 600 ms linear steps and reverses each time, so one
    // full back-and-forth takes 1200 ms.
    val backgroundColor by infiniteTransition.animateColor(
        initialValue = colorResource(id = app.R.color.editing_profile_end_color),
        targetValue = colorResource(id = app.R.color.editing_profile_color),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        )
    )

    // Precedence is the tooltip pulse first, then the size-specific add background for ADD
    // entries, otherwise transparent.
    val tooltipBackgroundColor = if (isTooltipActivate) {
        backgroundColor
    } else {
        if (profileType == ProfileType.ADD) {
            colorResource(id = backgroundColorRes)
        } else {
            Color.Transparent
        }
    }

    // The background and border use CircleShape, and the clip comes last so the image and badge
    // are cut to the same circle.
    Box(
        modifier = modifier
            .size(size)
            .background(
                color = tooltipBackgroundColor,
                CircleShape
            )
            .border(
                width = 2.dp,
                color = borderColor,
                shape = CircleShape,
            )
            .clip(shape = CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Add entries load no image; they show only the background color and, when a badge exists,
        // the badge.
        if (profileType != ProfileType.ADD) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.Center)
                    .alpha(thumbnailAlpha),
                placeholder = placeholderPainter,
            )
        }
        // The badge is composed after the image, so it is drawn on top of it, centered, and faded
        // by its own iconAlpha.
        badgePainter?.let {
            Image(
                painter = it,
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .alpha(iconAlpha),
                contentDescription = null
            )
        }
    }
}
