/*
 * Renders one party list cell: a 92dp-high rounded row with a 16:9 thumbnail on the left and a
 * column of titles and host details on the right. ListItemPartyCell wraps both sections in
 * ListItemPartyCellLayout, which picks a grid-based width when the parent leaves the width
 * unbounded. Both sections read the same PartyListItemCellUiState and send clicks to one
 * PartyCellClickListener. The party state decides which click targets are enabled and which
 * overlays the thumbnail draws. A passcode replaces the badge and the play button with a lock.
 */
package party

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.ids.AppResources
import app.theme.ThemeAccessor
import com.lorsatra.malt_android.component.button.MaltButtonView.ButtonStyle
import app.ui.preview.IconButtonSize
import app.ui.preview.MaltCircleButton
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import com.lorsatra.malt_android.component.row.CellType
import kotlin.math.min

/**
 * Fixed sample state for a reserved party with no passcode, no badge and nine users.
 */
private val defaultSquarePartyCellData = PartyListItemCellUiState(
  hostName = "홍길동",
  isHost = false,
  thumbnailImageUrl = "https://images.example/image/v2/preview.jpg?jwt=JWT_PLACEHOLDER",
  partyState = PartyState.Reserved(PartyStartTimeFormat.preview, follow = true),
  partyTitle = "체인 소맨이 아니고 체인소 맨",
  contentTitle = "체인소 맨: 에피소드 3",
  userCount = 9,
  isNeedPasscode = false,
  badge = null,
  hostProfileImageUrl = "",
)

@Composable
fun ListItemPartyCell(
  modifier: Modifier = Modifier,
  uiState: PartyListItemCellUiState,
  partyCellClickListener: PartyCellClickListener,
) {
  // Clipping comes before the background, so the background is drawn with the rounded 4dp corners;
  // the height is fixed whatever the content needs.
  ListItemPartyCellLayout(
    modifier = modifier
        .height(92.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(ThemeAccessor.color.background30),
  ) {
    Row(
      verticalAlignment = Alignment.Top,
    ) {
      ThumbnailSection(
        uiState = uiState,
        clickListener = partyCellClickListener,
      )
      // fillMaxHeight makes this section's click target span the whole 92dp cell height, even
      // though the Row aligns children to the top.
      InformationSection(
        modifier = Modifier.fillMaxHeight().align(Alignment.CenterVertically),
        uiState = uiState,
        clickListener = partyCellClickListener,
      )
    }
  }
}

@Composable
fun ListItemPartyCellLayout(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // The PARTY cell type supplies resource ids for its grid span and the gap between grid columns,
  // resolved just below.
  val type = CellType.PARTY
  val gridSpan = integerResource(type.gridSpan)
  val offset = dimensionResource(type.offset)
  val screenWidth = LocalConfiguration.current.screenWidthDp.dp
  val sidePadding = dimensionResource(AppResources.DimenIds.row_section_side_padding)
  val endPadding = 13.dp

  // The content is measured once per child, and the cell takes the size of its largest child.
  Layout(content, modifier) { measurables, constraints ->
    val placeables = measurables.map { measurable ->
      val childConstraints = if (!constraints.hasBoundedWidth) {
        // Unbounded width: size the cell from the grid span of the screen width, at most 342dp.
        val availableWidth = screenWidth - sidePadding - endPadding
        // Only maxWidth is replaced, so minWidth and the height limits stay as given. For example,
        // at density 1 with a 411dp screen, 16dp side padding, gridSpan 2 and an 8dp offset:
        // availableWidth is 382dp, (382 - 8) / 2 gives 187px, and min(187, 342) keeps 187. The
        // value is rounded to px before the integer division, so any remainder is dropped.
        constraints.copy(
          maxWidth = min(
            (availableWidth - offset * (gridSpan - 1)).roundToPx() / gridSpan,
            342.dp.roundToPx(),
          ),
        )
      } else {
        // When the parent bounds the width, its constraints pass through unchanged and the grid
        // calculation is skipped.
        constraints
      }
      measurable.measure(childConstraints)
    }
    // maxOf throws NoSuchElementException if content emits no child.
    val width = placeables.maxOf { it.width }
    val height = placeables.maxOf { it.height }
    layout(width, height) {
      // Every child is stacked at the origin; placeRelative mirrors the position in right-to-left
      // layouts.
      placeables.forEach { it.placeRelative(0, 0) }
    }
  }
}

@Composable
internal fun ThumbnailSection(
  modifier: Modifier = Modifier,
  uiState: PartyListItemCellUiState,
  clickListener: PartyCellClickListener,
) {
  // The click is throttled and is enabled only when the party state reports the thumbnail as
  // clickable.
  Thumbnail(
    modifier = modifier.clickableThrottling(
      interactionSource = remember { MutableInteractionSource() },
      indication = ripple(),
      onClick = clickListener::onThumbnailClicked,
      enabled = uiState.partyState.isThumbnailClickable,
    ),
    uiState = uiState,
  )
}

@Composable
internal fun Thumbnail(
  modifier: Modifier = Modifier,
  uiState: PartyListItemCellUiState,
) {
  // Reserved or passcode-protected parties get a 50% black tint over the image. Reserved ones are
  // also drawn at half alpha below, so they end up dimmer than locked ones.
  val imageFilter = if (uiState.partyState is PartyState.Reserved || uiState.isNeedPasscode) {
    ColorFilter.tint(ThemeAccessor.color.blackOpacity50, blendMode = BlendMode.SrcOver)
  } else {
    null
  }

  Box(
    modifier = modifier.aspectRatio(16f / 9f),
    contentAlignment = Alignment.TopStart,
  ) {
    AsyncImage(
      modifier = Modifier.matchParentSize()
          .alpha(if (uiState.partyState is PartyState.Reserved) 0.5f else 1f),
      model = uiState.thumbnailImageUrl,
      contentDescription = "Party Thumbnail Image",
      colorFilter = imageFilter,
    )
    // The badge appears only when one is set and the party needs no passcode; otherwise the lock
    // takes its place.
    uiState.badge?.let { badge ->
      if (uiState.isNeedPasscode.not()) {
        PartyBadge(
          modifier = Modifier.padding(start = 4.dp, top = 4.dp),
          uiState = badge,
        )
      }
    }

    // Idle and Started parties both show a centred lock or play button, and only Started adds a
    // progress bar. Any other state shows no centre icon.
    if (uiState.partyState is PartyState.Idle) {
      if (uiState.isNeedPasscode) {
        LockIcon(Modifier.align(Alignment.Center))
      } else {
        PlayButton(Modifier.align(Alignment.Center))
      }
    } else if (uiState.partyState is PartyState.Started) {
      if (uiState.isNeedPasscode) {
        LockIcon(Modifier.align(Alignment.Center))
      } else {
        PlayButton(Modifier.align(Alignment.Center))
      }

      // A 3dp bar along the bottom edge shows the progress carried by the Started state.
      LinearProgressIndicator(
        progress = uiState.partyState.progress,
        modifier = Modifier.fillMaxWidth().height(3.dp).align(Alignment.BottomStart),
        color = ThemeAccessor.color.primary10,
        backgroundColor = ThemeAccessor.color.gray30,
      )
    }
  }
}

@Composable
private fun PlayButton(modifier: Modifier = Modifier) {
  MaltCircleButton(
    modifier = modifier,
    buttonSize = IconButtonSize.SMALL,
    buttonStyle = ButtonStyle.PRIMARY,
    iconId = AppResources.DrawableIds.malt_ic_play_24,
    false,
  )
}

@Composable
internal fun LockIcon(modifier: Modifier = Modifier) {
  Image(
    modifier = modifier,
    painter = painterResource(AppResources.DrawableIds.malt_ic_lock_filled_32),
    contentDescription = "lock",
  )
}

@Composable
internal fun InformationSection(
  modifier: Modifier = Modifier,
  uiState: PartyListItemCellUiState,
  clickListener: PartyCellClickListener,
) {
  // A Canceled party disables this click target. The padding comes after clickable, so the ripple
  // and the touch area include the padded margin.
  Column(
    modifier = modifier
        .clickableThrottling(
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(),
          onClick = clickListener::onInformationSectionClicked,
          enabled = uiState.partyState !is PartyState.Canceled,
        )
        .padding(start = 12.dp, end = 8.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    // The content title is limited to one line and the party title to two, both ending with an
    // ellipsis, which keeps the column inside the fixed cell height.
    ContentTitle(
      title = uiState.contentTitle,
    )
    PartyTitle(title = uiState.partyTitle)

    Spacer(modifier = Modifier.height(4.dp))

    HostRow(uiState = uiState)
  }
}

@Composable
internal fun ContentTitle(
  modifier: Modifier = Modifier,
  title: String,
) {
  MaltText(
    modifier = modifier,
    text = title,
    style = ThemeAccessor.typography.caption11,
    color = ThemeAccessor.color.secondaryText,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
  )
}

@Composable
internal fun PartyTitle(
  modifier: Modifier = Modifier,
  title: String,
) {
  MaltText(
    modifier = modifier
        .fillMaxWidth()
        .padding(end = 4.dp),
    text = title,
    style = ThemeAccessor.typography.body3,
    color = ThemeAccessor.color.white,
    fontWeight = FontWeight.Medium,
    maxLines = 2,
    overflow = TextOverflow.Ellipsis,
  )
}

@Composable
internal fun HostRow(
  modifier: Modifier = Modifier,
  uiState: PartyListItemCellUiState,
) {
  // Keyed on uiState, so both flags are derived again whenever a new state object arrives.
  val host by remember(uiState) { derivedStateOf { uiState.isHost } }
  val needPasscode by remember(uiState) { derivedStateOf { uiState.isNeedPasscode } }

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight with fill = false lets the host info shrink to make room for the divider and count
    // but never stretch past its natural width. The isHost flag is passed as isCropped.
    HostInfo(
      modifier = Modifier.weight(1f, fill = false),
      hostName = uiState.hostName,
      isCropped = uiState.isHost,
      hostImageUrl = uiState.hostProfileImageUrl,
      isBordered = true,
    )

    // The 1dp divider and the participant count appear only when the viewer is the host.
    if (host) {
      Box(modifier = modifier.size(1.dp, 12.dp).background(ThemeAccessor.color.disabledText))
      ParticipantsView(
        style = ThemeAccessor.typography.caption11,
        count = uiState.userCount,
        isParticipants = true,
      )
    }
  }
}
