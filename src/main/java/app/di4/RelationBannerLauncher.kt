/*
 * While the activity is at least STARTED, this shows each relation banner item the view model
 * emits. Plain collect makes a new item wait until showRelationBanner returns.
 */
package app.di4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.MainViewModel
import kotlinx.coroutines.CoroutineScope

class RelationBannerLauncher(
    private val activity: MainNavActivity,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.relationBanner.collect { item ->
                activity.showRelationBanner(item)
            }
        }
    }
}
