/*
 * Describes what the player does after an error, from payload-free objects for navigation and
 * player control to classes carrying dialog or purchase data. hasKeepPlayingHandleAction defaults
 * to false, and only ShowCommonError, ShowBuyNowDialog and DialogConfig override it. DialogConfig
 * holds one ErrorHandleAction per dialog button and derives its answer from theirs.
 */
package com.lorsatra.wplay.ui.player.error

import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.error.entity.CommonError
import app.playback2.PlayerItem
import app.player.error.ContentLoadEntity
import ui.error.ErrorMessage
import ui.error.PlayErrorType
import com.lorsatra.wplay.ui.player.VideoLoadIngredients

sealed interface PlayerErrorAction {
    /**
     * Members that do not override this, including PlayAndShowDialogAtEnd, always report false.
     */
    fun hasKeepPlayingHandleAction(): Boolean = false

    data object SignInOrSignUp : PlayerErrorAction

    data object GoToGroupMembers : PlayerErrorAction

    class ShowCommonError(val commonError: CommonError, val errorTypeForStats: PlayErrorType) :
        PlayerErrorAction {
        /**
         * True only on an exact, case-sensitive match of the symbol; any other symbol gives false.
         */
        override fun hasKeepPlayingHandleAction(): Boolean =
            commonError.symbol == "client_count_limit_exceeded"
    }

    data class ShowBuyNowDialog(
        val buyNowContent: BuyNowContent,
        val isPartyHost: Boolean = false,
    ) : PlayerErrorAction {
        /**
         * Since isPartyHost defaults to false, a dialog built with buyNowContent alone reports
         * false.
         */
        override fun hasKeepPlayingHandleAction(): Boolean = isPartyHost
    }

    data object ResumePlayer : PlayerErrorAction

    data object ReloadPlayer : PlayerErrorAction

    data object PausePlayer : PlayerErrorAction

    /**
     * Does not override hasKeepPlayingHandleAction, so it reports false even though its payload
     * matches ContentLoadAction's.
     */
    data class PlayAndShowDialogAtEnd(
        val dialog: DialogConfig,
        val contentLoadEntity: ContentLoadEntity,
        val playableVideo: PlayerItem,
        val ingredients: VideoLoadIngredients,
    ) : PlayerErrorAction

    class DialogConfig(
        val content: ErrorMessage,
        val positiveText: Int,
        val negativeText: Int = 0,
        val neutralText: Int = 0,
        val positiveAction: ErrorHandleAction,
        val negativeAction: ErrorHandleAction? = null,
        val neutralAction: ErrorHandleAction? = null,
        val cancelAction: ErrorHandleAction? = null,
        val errorTypeForStats: PlayErrorType,
        val title: ErrorMessage? = null,
    ) : PlayerErrorAction {
        override fun hasKeepPlayingHandleAction(): Boolean {
            // True if any present action is keep-playing; null actions are skipped. Example:
            // positive NoOpAction, cancel IngredientAction gives true.
            return positiveAction.isKeepPlayingHandleAction() ||
                (negativeAction != null && negativeAction.isKeepPlayingHandleAction()) ||
                (neutralAction != null && neutralAction.isKeepPlayingHandleAction()) ||
                (cancelAction != null && cancelAction.isKeepPlayingHandleAction())
        }
    }
}
