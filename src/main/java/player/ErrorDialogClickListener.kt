/*
 * Forwards a clicked button of a player error dialog to the fragment. Each listener is bound to
 * one button of a DialogConfig by kind; it dismisses the dialog and hands that button's action to
 * handleErrorAction.
 */
package player

import com.lorsatra.wplay.ui.player.error.PlayerErrorAction
import app.tellenia.MessageDialog

// kind 0: positive button, 1: negative button, otherwise: neutral button
class ErrorDialogClickListener(
    val errorDialog: PlayerErrorAction.DialogConfig,
    val fragment: PlayerScreenFragment,
    val kind: Int
) : MessageDialog.OnButtonClickListener {
    /**
     * Shorthand for the positive-button listener, taking the fragment first.
     */
    constructor(
        fragment: PlayerScreenFragment,
        config: PlayerErrorAction.DialogConfig
    ) : this(
        config,
        fragment,
        0
    )

    /**
     * The branch depends only on the kind fixed at construction, not on the type argument.
     */
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        when (kind) {
            0 -> {
                // Dismissing comes before the action, so the dialog is already closing when
                // handleErrorAction runs.
                dialog.dismiss()
                fragment.handleErrorAction(errorDialog.positiveAction)
            }

            1 -> {
                dialog.dismiss()
                val negativeAction = errorDialog.negativeAction
                // A negative or neutral button with no configured action just closes the dialog.
                if (negativeAction != null) {
                    fragment.handleErrorAction(negativeAction)
                }
            }

            else -> {
                dialog.dismiss()
                val neutralAction = errorDialog.neutralAction
                if (neutralAction != null) {
                    fragment.handleErrorAction(neutralAction)
                }
            }
        }
    }
}
