/*
 * Two stateless list-row composables for a bottom sheet: a check row that shows a title and, when
 * selected, a check icon, and a radio row with a radio button beside a title and an optional
 * subtitle. Both take the selection state and click callback from the caller. Selected rows draw
 * their text in primaryText and unselected ones in secondaryText.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.ids.AppResources.DrawableIds
import app.theme.ThemeAccessor
import app.ui.preview.MaltComposeRadioButton
import app.ui.rating.MaltText
import pool.GeneralHelpers

@Composable
fun MaltBottomSheetListCheckItem(
  onClick: () -> Unit,
  selected: Boolean,
  title: String
) {
  // The padding comes after the clickable modifier, so the padded area is also part of the touch
  // target.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .clickableThrottling(onClick = { onClick() })
      .padding(vertical = 16.dp)
      .padding(start = 20.dp, end = 22.dp),
    contentAlignment = Alignment.TopStart
  ) {
    // The 60dp end padding keeps a two-line title clear of the 22dp check icon aligned CenterEnd
    // in the same Box.
    MaltText(
      title,
      modifier = Modifier
        .fillMaxWidth()
        .padding(end = 60.dp),
      color = if (selected) {
        ThemeAccessor.color.primaryText
      } else {
        ThemeAccessor.color.secondaryText
      },
      fontWeight = FontWeight.Normal,
      style = ThemeAccessor.typography.body1,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
    )
    // The check icon appears only on the selected row and is centered vertically, even though the
    // Box aligns content TopStart.
    if (selected) {
      Icon(
        painter = painterResource(id = DrawableIds.malt_ic_check_24),
        contentDescription = "Selected item",
        modifier = Modifier
          .size(22.dp)
          .align(Alignment.CenterEnd),
        tint = ThemeAccessor.color.primaryText
      )
    }
  }
}

@Composable
fun MaltBottomSheetListRadioItem(
  onClick: () -> Unit,
  selected: Boolean,
  title: String,
  subtitle: AnnotatedString? = null
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickableThrottling(onClick = { onClick() })
      .padding(vertical = 16.dp)
      .padding(start = 20.dp, end = 26.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    MaltComposeRadioButton(
      selected,
      null,
      modifier = Modifier.size(24.dp)
    )
    GeneralHelpers.addSpacer(10, Modifier)
    // weight(1f) gives the text column the width left over after the 24dp radio button and the
    // spacer.
    Column(
      modifier = Modifier.fillMaxWidth().weight(1f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      MaltText(
        text = title,
        color = if (selected) ThemeAccessor.color.primaryText else ThemeAccessor.color.secondaryText,
        fontWeight = if (!subtitle.isNullOrEmpty()) FontWeight.Medium else FontWeight.Normal,
        style = ThemeAccessor.typography.body1,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
      )
      // This skips both null and zero-length subtitles, so no empty line or 4dp gap is added.
      if (!subtitle.isNullOrEmpty()) {
        MaltText(
          text = subtitle,
          color = if (selected) ThemeAccessor.color.primaryText else ThemeAccessor.color.secondaryText,
          fontWeight = FontWeight.Normal,
          style = ThemeAccessor.typography.body4,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
      }
    }
  }
}
