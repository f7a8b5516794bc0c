/*
 * Describes one dialog button: its label, primary flag and click callback.
 */
package app.dialog

data class MaltDialogAction(
  val text: String,
  val isPrimary: Boolean = false,
  val onClick: () -> Unit
)
