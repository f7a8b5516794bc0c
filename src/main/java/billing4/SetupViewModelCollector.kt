/*
 * Collects the billing view model's connect-reward results while the fragment is at least started,
 * handing each result and its message to RewardConnectResultHandler with the fragment's context
 * and child fragment manager. The outer invoke suspends until the fragment's lifecycle is
 * destroyed.
 */
package billing4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callback4.CertificationResult
import app.resources5.RewardConnectResultHandler
import com.lorsatra.wplay.billing.BillingFragment
import kotlinx.coroutines.flow.collectLatest

class SetupViewModelCollector(private val fragment: BillingFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ConnectRewardObserver(fragment).invoke()
        }
    }

    class ConnectRewardObserver(private val fragment: BillingFragment) {
        suspend operator fun invoke() {
            // collectLatest cancels a still-running handler call when a newer result arrives;
            // collection stops below STARTED and restarts on return.
            fragment.billingViewModel.connectRewardResult.collectLatest { pair ->
                ConnectRewardResultHandler(fragment).invoke(pair)
            }
        }

        class ConnectRewardResultHandler(private val fragment: BillingFragment) {
            suspend operator fun invoke(pair: Pair<CertificationResult,String>) {
                val (result, message) = pair

               RewardConnectResultHandler.handleConnectRewardResult(
                   fragment.requireContext(),
                   result,
                   fragment.childFragmentManager,
                   message
                )
            }
        }
    }
}
