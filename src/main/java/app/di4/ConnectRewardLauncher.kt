/*
 * While the activity is at least STARTED, this collects connect-reward results from the view
 * model. It hands each certification and message to RewardConnectResultHandler, together with the
 * activity as context and its fragment manager.
 */
package app.di4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.resources5.RewardConnectResultHandler
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConnectRewardLauncher(
    private val activity: MainNavActivity,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels a handler still suspended when a newer result arrives; the
            // message is passed on as referrer.
            viewModel.connectRewardResult.collectLatest { (certification, message) ->
                RewardConnectResultHandler.handleConnectRewardResult(
                    context = activity,
                    result = certification,
                    fragmentManager = activity.supportFragmentManager,
                    referrer = message,
                )
            }
        }
    }
}
