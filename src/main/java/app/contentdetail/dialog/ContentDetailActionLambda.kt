package app.contentdetail.dialog

import app.content.actions.DialogActionListener
import app.contentaction.ContentDialogState

class ContentDetailActionLambda(
  private val contentDetailDialogHandler: DialogActionListener,
  private val item: ContentDialogState.ActionButton,
  // Variant id of the shared lambda; every variant runs the same action.
  index: Int
) : (() -> Unit) {
  /**
   * Ignores the variant id; the stored button is always passed to the handler.
   */
  override fun invoke() = contentDetailDialogHandler.handleAction(item)
}
