/*
 * Forwards a player error to PlaybackHelper's shared error recording.
 */
package app.player.usecase

import app.util.PlaybackHelper

class RecordPlayerErrorUseCase {
    operator fun invoke() {
        PlaybackHelper.recordError()
    }
}
