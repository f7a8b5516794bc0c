/*
 * Acts as a Compose dispose result that, on leaving composition, disposes the Rx subscriptions
 * first and then releases the player controller.
 */
package app.tv.player

import androidx.compose.runtime.DisposableEffectResult

import app.player.PlayerController

import io.reactivex.rxjava3.disposables.CompositeDisposable

class PlayerDisposer(
    private val disposables: CompositeDisposable,
    private val controller: PlayerController
) : DisposableEffectResult {
    override fun dispose() {
        disposables.dispose()
        controller.release()
    }
}
