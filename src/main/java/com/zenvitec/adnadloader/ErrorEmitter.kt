/*
 * Wraps a Single emitter as an error callback; tryOnError quietly drops errors once the Single has
 * finished.
 */
package com.zenvitec.adnadloader

import io.reactivex.SingleEmitter

internal class ErrorEmitter(
    private val emitter: SingleEmitter<SdkBannerProvider>
) : (Throwable) -> Unit {
    fun onError(error: Throwable) {
        emitter.tryOnError(error)
    }

    override fun invoke(error: Throwable) {
        onError(error)
    }
}
