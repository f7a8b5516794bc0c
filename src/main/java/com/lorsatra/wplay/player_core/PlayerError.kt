/*
 * Wraps a player failure with its type, severity and a caller-given cause message. The exception
 * message joins the type name and that cause message, e.g. "PlayerError type : X occurred cause :
 * timeout".
 */
package com.lorsatra.wplay.player_core

import app.player.error.ErrorSeverity
import app.player.error.PlayerErrorType

class PlayerError : Exception {

    val type: PlayerErrorType
    val severity: ErrorSeverity
    val causeMessage: String
    val errorMessage: String?

    constructor(
        cause: Throwable,
        type: PlayerErrorType,
        severity: ErrorSeverity,
        causeMessage: String
    ) : super("PlayerError type : ${type.name} occurred cause : $causeMessage", cause){
        this.type = type
        this.severity = severity
        // Copies the wrapped throwable's own message, which may be null.
        errorMessage = cause.message
        this.causeMessage = causeMessage
    }
}
