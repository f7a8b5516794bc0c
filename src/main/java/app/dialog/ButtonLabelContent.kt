package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

// Label content of a button: the text in body3 typography with W500 weight.
internal class ButtonLabelContent(
  private val text: String,
  private val color: Color
) {
  /**
   * The RowScope receiver is unused, so the label carries no row weight or alignment of its own.
   */
  @Composable
  operator fun invoke(scope: RowScope) {
    MaltText(
      text = text,
      color = color,
      style = ThemeAccessor.typography.body3,
      fontWeight = FontWeight.W500,
    )
  }
}
