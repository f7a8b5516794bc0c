/*
 * Runs restoreFailedPurchaseUseCase and turns any failure into an Exception with the message "do
 * not refresh", keeping the original error as its cause.
 */
package app.di4

import com.lorsatra.wplay.MainViewModel

internal class RefreshByIabTokenCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        try {
            viewModel.restoreFailedPurchaseUseCase().getOrThrow()
        } catch (e: Exception) {
            throw Exception("do not refresh", e)
        }
    }


}
