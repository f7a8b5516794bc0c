/*
 * Tracks one polling subscription. isRunning is true only while a stored Disposable exists and is
 * not disposed, and stop disposes it without clearing the field. start only builds a Completable,
 * and nothing runs until that Completable is subscribed.
 */
package app.player.state

import app.callbacks2.CallbackDispatcher
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

internal class PollingController {
    var subscription: Disposable? = null
    val isRunning: Boolean
        get() {
            val subscription = this.subscription
            return subscription != null && !subscription.isDisposed()
        }

    fun start(): Completable {
        return Completable.create(CallbackDispatcher(this, 2))
    }

    fun stop() {
        val sub = this.subscription
        sub?.dispose()
    }

    companion object
}
