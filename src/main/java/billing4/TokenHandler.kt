/*
 * Exposes the suspend restore use case to RxJava callers as a Single; a failed Result becomes an
 * error emission.
 */
package billing4

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import billing.usecase.RestoreFailedPurchaseUseCase

object TokenHandler {
    @JvmStatic
    fun tryRestoreFailedPurchaseRx(restoreFailedPurchaseUseCase: RestoreFailedPurchaseUseCase): Single<Boolean> {
        return rxSingle { restoreFailedPurchaseUseCase().getOrThrow() }
    }
}
