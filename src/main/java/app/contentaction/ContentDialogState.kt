package app.contentaction

import com.lorsatra.wplay.R

/** A dialog of the content detail screens: its title and text resources and its buttons. */
sealed class ContentDialogState(
    private val titleRes: Int = 0,
    private val contentRes: Int = 0,
) : ActionItemSpec {
    override fun getTitleResId(): Int = titleRes

    override fun getContentResId(): Int = contentRes

    /** A dialog button and the text it shows. */
    sealed class ActionButton(val textResId: Int) {
        data object ConfirmAction : ActionButton(R.string.confirm)
        data object NegativeAction : ActionButton(R.string.profile_link_dialog_negative)
        data object DoNextTimeAction : ActionButton(R.string.button_later)
        data class ShowProfileAction(val userCode: String) : ActionButton(R.string.profile_link_dialog_positive)
    }

    /** Asks before leaving for the profile of [userName]. */
    data class ProfileNavigation(val userName: String, val userCode: String) :
        ContentDialogState(R.string.profile_link_dialog_title, R.string.profile_link_dialog_content) {
        override fun getActions(): List<ActionButton> =
            listOf(ActionButton.NegativeAction, ActionButton.ShowProfileAction(userCode))
    }

    data object ServerUnstableState : ContentDialogState(
        R.string.error_server_connection_unstable_title,
        R.string.error_server_connection_unstable_message,
    ) {
        override fun getActions(): List<ActionButton> = listOf(ActionButton.ConfirmAction)
    }

    data class PromotePurchase(
        val title: Int,
        val content: Int,
        private val buttons: List<ActionButton>,
    ) : ContentDialogState(title, content) {
        override fun getActions(): List<ActionButton> = buttons
    }

    data class PromoteSubscribe(
        val title: Int,
        val content: Int,
        private val buttons: List<ActionButton>,
    ) : ContentDialogState(title, content) {
        override fun getActions(): List<ActionButton> = buttons
    }

    data class SubButtonDisable(
        val title: Int,
        val content: Int,
        private val buttons: List<ActionButton> = listOf(ActionButton.ConfirmAction),
    ) : ContentDialogState(title, content) {
        override fun getActions(): List<ActionButton> = buttons
    }

    /** A failed buy-now, showing the server's [text]. */
    data class BuyNowContentFailed(
        val text: String,
        private val buttons: List<ActionButton> = listOf(ActionButton.ConfirmAction),
    ) : ContentDialogState() {
        override fun getActions(): List<ActionButton> = buttons
    }

    data class ErrorState(
        val errorTitle: String,
        val errorMessage: String,
        private val buttons: List<ActionButton> = listOf(ActionButton.ConfirmAction),
    ) : ContentDialogState() {
        override fun getActions(): List<ActionButton> = buttons
    }
}
