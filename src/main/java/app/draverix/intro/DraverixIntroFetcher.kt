/*
 * Calls the view model's intro use case and stores any usable result in draverixIntroSource.
 */
package app.draverix.intro

import com.lorsatra.tv.ui.draverix.DraverixIntroViewModel

class DraverixIntroFetcher(private val viewModel: DraverixIntroViewModel) {
    suspend operator fun invoke() {
        val introResult = runCatching {
            viewModel.draverixIntroUseCase()
        }.getOrNull()

        // A thrown error and a null result both leave the previous value untouched.
        if (introResult != null) {
            viewModel.draverixIntroSource.value = introResult
        }
    }
}
