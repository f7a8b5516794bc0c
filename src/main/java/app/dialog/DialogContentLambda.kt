package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import admin.subdomain.ActionButton

// Draws one of two button composables with the captured arguments:
// kind 0 selects actionButton, any other kind ActionButton.
internal class DialogContentLambda(
  private val modifier: Modifier,
  private val text: String,
  private val color: Color,
  private val onClick: () -> Unit,
  private val kind: Int
) {
  @Composable
  operator fun invoke() {
    // Only kind 0 picks actionButton; every other value, negative ones included, falls through to
    // ActionButton.
    when (kind) {
      0 -> actionButton(
        modifier,
        text,
        color,
        onClick,
      )
      else -> ActionButton(
        modifier,
        text,
        color,
        onClick,
      )
    }
  }
}
