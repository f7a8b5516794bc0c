/*
 * Turns player failures from a LiveData stream into UI actions, which are published through
 * errorHandleType. Only values that are PlayerError are handled, and their severity decides
 * whether the UI is affected. For an Error-severity failure, the exception is logged to get an
 * error code and PausePlayer is emitted first. A type-specific action then replaces it: either a
 * dialog carrying the code or a reload. After that the stop-timer callback runs. Warnings and info
 * are only logged.
 */
package com.lorsatra.wplay.ui.player.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player_core.PlayerError
import ui.error.ErrorMessage
import ui.error.PlayErrorType
import app.network3.Logger2
import app.player.error.ErrorSeverity
import app.player.error.PlayerErrorType
import app.playerlog.ExceptionLogger
import app.player.stats.PlayerStatsController
import app.player.usecase.PlayerErrorReporter

/**
 * Player error state management.
 *
 * Maps [PlayerError] to [PlayerErrorAction] via error severity and type.
 */
class PlayerErrorViewModel(
    private val isLive: LiveData<Boolean>,
    private val isHost: LiveData<Boolean>,
    playerError: LiveData<Throwable?>,
    private val exceptionLogger: ExceptionLogger,
    private val errorHandlingUseCases: PlayerErrorReporter,
    private val statsController: PlayerStatsController,
    private val stopTimerCallback: () -> Unit,
) {
    /**
     * MediatorLiveData observes its sources only while errorHandleType itself has an active
     * observer, so errors emitted while nothing observes it are not handled.
     */
    private val errorState = MediatorLiveData<PlayerErrorAction>()

    val errorHandleType: LiveData<PlayerErrorAction> = errorState
    private var errorCount: Int = 0

    init {
        // Null values and throwables that are not PlayerError are ignored, so the last action
        // stays in place.
        errorState.addSource(playerError) { throwable ->
            (throwable as? PlayerError)?.let { handlePlayerError(it) }
        }
        // The empty callback only keeps isHost observed while the mediator is active and never
        // changes the state.
        errorState.addSource(isHost) { }
    }

    private fun handlePlayerError(throwable: PlayerError) {
        when (throwable.severity) {
            ErrorSeverity.Error -> {
                // The logger's return value, as a string, becomes the code shown in the dialogs
                // below.
                val errorCode = exceptionLogger.logException(throwable).toString()
                // setValue notifies active observers at once and must run on the main thread, so
                // observers see PausePlayer before the branch below overwrites it.
                errorState.value = PlayerErrorAction.PausePlayer
                when (throwable.type) {
                    // DRM license or key failures get the verify-DRM dialog with the code appended
                    // in parentheses: a code of 42 adds " (42)" after the text.
                    PlayerErrorType.InvalidPlayerLicense,
                    PlayerErrorType.KeyExpired,
                    PlayerErrorType.DrmException,
                    -> {
                        errorState.value = PlayerErrorAction.DialogConfig(
                            content = ErrorMessage(R.string.alert_verify_drm, appendix = " ($errorCode)"),
                            positiveText = R.string.ok,
                            positiveAction = ErrorHandleAction.NoOpStatsAction(),
                            errorTypeForStats = PlayErrorType.DRM,
                        )
                    }

                    // The decoder failure's cause is passed to the reporter, and the player is
                    // reloaded without showing a dialog.
                    PlayerErrorType.SecureDecoderInitializeFailed -> {
                        errorHandlingUseCases.setSecureDecoderBroken(throwable.cause)
                        errorState.value = PlayerErrorAction.ReloadPlayer
                    }

                    // Records the error with the reporter, then passes the code as a format
                    // argument instead of an appendix.
                    PlayerErrorType.LATEST_MODULE_LOAD_ERROR -> {
                        errorHandlingUseCases.recordPlayerError()
                        errorState.value = PlayerErrorAction.DialogConfig(
                            content = ErrorMessage(R.string.alert_player_load_error, args = arrayOf(errorCode)),
                            positiveText = R.string.ok,
                            positiveAction = ErrorHandleAction.NoOpStatsAction(),
                            errorTypeForStats = PlayErrorType.PLAYBACK,
                        )
                    }

                    // Marks Widevine as broken; this is the only dialog here that sets both
                    // positive and negative button texts.
                    PlayerErrorType.WidevineBroken -> {
                        errorHandlingUseCases.setWidevineBroken()
                        errorState.value = PlayerErrorAction.DialogConfig(
                            content = ErrorMessage(R.string.alert_player_load_error, args = arrayOf(errorCode)),
                            positiveText = R.string.ok,
                            negativeText = R.string.ok,
                            positiveAction = ErrorHandleAction.NoOpStatsAction(),
                            errorTypeForStats = PlayErrorType.DRM,
                        )
                    }

                    // Server connection failures append the code in the same way as the DRM case
                    // and report DRM as the stats type.
                    PlayerErrorType.ERROR_CANNOT_CONNECT_TO_SERVER -> {
                        errorState.value = PlayerErrorAction.DialogConfig(
                            content = ErrorMessage(R.string.system_cannot_cannect_to_server, appendix = " ($errorCode)"),
                            positiveText = R.string.ok,
                            positiveAction = ErrorHandleAction.NoOpStatsAction(),
                            errorTypeForStats = PlayErrorType.DRM,
                        )
                    }

                    else -> {
                        // Any other type falls back to the generic load-error dialog, with the
                        // code as a format argument.
                        errorState.value = PlayerErrorAction.DialogConfig(
                            content = ErrorMessage(R.string.alert_player_load_error, args = arrayOf(errorCode)),
                            positiveText = R.string.ok,
                            positiveAction = ErrorHandleAction.NoOpStatsAction(),
                            errorTypeForStats = PlayErrorType.PLAYBACK,
                        )
                    }
                }
                // Runs after the action is set for every Error-severity failure, including the
                // reload case.
                stopTimerCallback()
            }

            // Warnings and info go only to the log and leave errorState unchanged.
            ErrorSeverity.Warning -> {
                Logger2.logException(throwable)
            }

            ErrorSeverity.Info -> {
                Logger2.logException(throwable)
            }
        }
    }

    companion object
}
