/*
 * Runs getWelcomeDisplayAdsUseCase and puts its value into welcomeDaState only on success; a
 * failure leaves that state as it was.
 */
package app.di4

import com.lorsatra.wplay.MainViewModel

internal class GetWelcomeDaCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.getWelcomeDisplayAdsUseCase().onSuccess {
            viewModel.welcomeDaState.value = it
        }
    }


}
