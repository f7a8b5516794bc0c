/*
 * Forwards each purchase error emitted by the tickets view model to the fragment's handleError,
 * collecting only while the fragment is at least STARTED.
 */
package app.tv.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment
import com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel

internal suspend fun observerSetupCoroutine(
    fragment: TvPurchaseTicketsFragment,
    viewModel: TvPurchaseTicketsViewModel
) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.purchaseException.collect { error ->
            fragment.handleError(error)
        }
    }
}
