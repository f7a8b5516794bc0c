/*
 * Builds the header of a party detail screen in Compose: a row whose left column stacks optional
 * badges, the title and a member line, with a close button beside it at the right.
 * PartyDetailHeader passes its flags and data down. HeaderTopBadges, TitleText and MemberInfo each
 * render one part of that column, and MemberInfo combines HostInfo with an optional divider and a
 * participant count. The only state kept is MemberInfo's count-derived flag. The playing status is
 * read through a provider lambda while the header composes.
 */
package com.lorsatra.wplay.party.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.lorsatra.wplay.party.R
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * Lays out the whole header. isPlayingProvider is invoked during this composition, so any state it
 * reads is observed here and a change recomposes PartyDetailHeader. Its result reaches MemberInfo
 * as a plain Boolean, while count decides whether the participant part appears at all.
 */
@Composable
fun PartyDetailHeader(
    modifier: Modifier = Modifier,
    isHost: Boolean,
    isPrivate: Boolean,
    isPlayingProvider: () -> Boolean,
    title: String,
    host: Host,
    count: Int,
    onClickClose: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // In a Row, the unweighted close button is measured first. weight with fill = false then
        // lets this column take only the width it needs, up to what remains, so a long title wraps
        // instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f, fill = false).padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge row and its 5dp gap are emitted only when at least one badge will show. A
            // header with neither flag starts directly with the title.
            if (isHost || isPrivate) {
                HeaderTopBadges(isHost = isHost, isPrivate = isPrivate)
                Spacer(modifier = Modifier.height(5.dp))
            }
            TitleText(title = title)
            Spacer(modifier = Modifier.height(8.dp))
            MemberInfo(
                host = host,
                count = count,
                isPlaying = isPlayingProvider()
            )
        }
        CloseButton(onClick = onClickClose)
    }
}

/**
 * Icon button tinted with the theme's primary text colour. The click is forwarded unchanged to
 * onClick.
 */
@Composable
internal fun CloseButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.wrapContentSize(),
        content = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.malt_ic_close_24),
                contentDescription = "close",
                tint = ThemeAccessor.color.primaryText
            )
        }
    )
}

@Composable
internal fun TitleText(title: String) {
    // fillMaxWidth makes the title span the column, so wrapping happens at the column's edge
    // rather than at the text's own width.
    MaltText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = ThemeAccessor.color.primaryText,
        fontWeight = FontWeight.Bold,
        style = ThemeAccessor.typography.subtitle1
    )
}

@Composable
private fun HeaderTopBadges(isHost: Boolean, isPrivate: Boolean) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With both flags set, the host badge comes first and a 4dp spacer separates it from the
        // private badge. With only isPrivate, the private badge starts the row with no leading
        // gap.
        if (isHost) {
            CrownEmojiText()
            Spacer(modifier = Modifier.width(4.dp))
        }
        if (isPrivate) {
            PrivateBadge()
        }
    }
}

/**
 * Renders the badge character through a platform TextView inside AndroidView. The factory runs
 * when the view is created, so the text, 20sp size and black colour are set once and not updated
 * on recomposition.
 */
@SuppressLint("SetTextI18n")
@Composable
private fun CrownEmojiText() {
    AndroidView(factory = { context: Context ->
        AppCompatTextView(context).apply {
            // Two UTF-16 escapes forming one surrogate pair, which is a single character.
            text = "\uD83D\uDC51"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(Color.BLACK)
        }
    })
}

@Composable
private fun PrivateBadge() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.malt_ic_lock_filled_18),
            tint = ThemeAccessor.color.secondaryText,
            contentDescription = "locked",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(3.dp))
        MaltText(
            text = stringResource(id = R.string.party_private_status),
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.body3
        )
    }
}

@Composable
private fun MemberInfo(
    modifier: Modifier = Modifier,
    host: Host,
    count: Int,
    isPlaying: Boolean
) {
    // hasMember is true only for a positive count, so count 270 shows the divider and count text,
    // while 0 or a negative value hides both. count is the remember key, so a new count rebuilds
    // the derived state.
    val hasMember = remember(count) { derivedStateOf { count > 0 } }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Unweighted siblings are measured first. weight(1f, false) therefore gives the host part
        // only the space the divider and count text leave, and the host name's ellipsis applies
        // before the count is cut.
        HostInfo(modifier = Modifier.weight(1f, false), host = host)
        if (hasMember.value) {
            // A 1dp by 12dp vertical rule in the disabled text colour, offset 5dp from the top,
            // separating the host from the count.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(1.dp, 12.dp)
                    .background(ThemeAccessor.color.disabledText)
            )
            ParticipantsView(count = count, isPlaying = isPlaying)
        }
    }
}

@Composable
private fun HostInfo(modifier: Modifier = Modifier, host: Host) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HostImageView(image = host.image)
        Spacer(modifier = Modifier.width(5.dp))
        HostNameView(hostName = host.name)
    }
}

@Composable
internal fun HostImageView(modifier: Modifier = Modifier, image: String) {
    // Coil loads the image for the given string asynchronously. The painter is remembered across
    // recompositions for the same value.
    val painter = rememberAsyncImagePainter(image)
    // The gray20 circle is drawn as the background, and clip then bounds the Image inside to the
    // same 20dp circle.
    Box(
        modifier = modifier
            .size(20.dp)
            .background(ThemeAccessor.color.gray20, CircleShape)
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painter,
            contentDescription = "Host Profile Image",
        )
    }
}

@Composable
internal fun HostNameView(hostName: String) {
    // A single line with ellipsis, so a long host name is truncated at whatever width HostInfo's
    // weight allows.
    MaltText(
        text = hostName,
        color = ThemeAccessor.color.secondaryText,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = ThemeAccessor.typography.body3
    )
}

@Composable
private fun ParticipantsView(count: Int, isPlaying: Boolean) {
    // The resource is chosen by isPlaying, and count is passed as its format argument. For
    // example, count 270 with isPlaying false formats party_follower_counts with 270.
    val text = stringResource(
        id = if (isPlaying) R.string.party_participant_counts else R.string.party_follower_counts,
        count
    )
    MaltText(
        text = text,
        color = ThemeAccessor.color.secondaryText,
        overflow = TextOverflow.Ellipsis,
        style = ThemeAccessor.typography.body3
    )
}

// region Preview
@Preview
@Composable
private fun HeaderPreview() {
    // Both badges are on, with a long title, a long host name and a count of 270. This exercises
    // wrapping, the host-name ellipsis and the divider branch.
    PartyDetailHeader(
        isHost = true,
        isPrivate = true,
        isPlayingProvider = { false },
        title = "파티 타이틀이 엄청 길어져봤자 20자라고는 하지만",
        host = Host("", "호스트이름이 매우매우매우매우 길면"),
        count = 270,
        onClickClose = {

        }
    )
}
// endregion
