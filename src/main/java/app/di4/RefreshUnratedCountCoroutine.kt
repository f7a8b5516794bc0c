/*
 * Runs refreshUnratedCountUseCase and only logs the outcome: an empty debug line on success, or
 * the error on failure. Nothing is thrown to the caller.
 */
package app.di4

import app.network3.Logger2
import com.lorsatra.wplay.MainViewModel

internal class RefreshUnratedCountCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.refreshUnratedCountUseCase()
            .onSuccess {
                Logger2.d("")
            }
            .onFailure { Logger2.e(it) }
    }


}
