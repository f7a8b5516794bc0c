/*
 * Restores failed purchases and rethrows any failure, wrapped in an Exception with the original as
 * its cause.
 */
package app.di.viewmodel

import com.lorsatra.wplay.viewmodel.SingleNavViewModel

suspend fun SingleNavViewModel.refreshIabTokenCoroutine() {
    try {
        restoreFailedPurchaseUseCase.invoke().getOrThrow()
    } catch (e: Exception) {
        throw Exception("do not refresh", e)
    }
}
