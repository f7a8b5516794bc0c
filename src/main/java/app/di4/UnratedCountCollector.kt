/*
 * Keeps the bottom navigation badge on R.id.my in step with the view model's unrated content
 * count.
 */
package app.di4

import android.graphics.Color
import app.network3.Logger2
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.MainViewModel
import com.lorsatra.wplay.R

class UnratedCountCollector(
    private val activity: MainNavActivity,
    private val viewModel: MainViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.unratedContentCount.collect {
            Logger2.d("totalCount $it")
            // A positive total creates or reuses a red badge, and a total of zero or less removes
            // it.
            if (it.totalCount > 0) {
                activity.binding.bottomNav.getOrCreateBadge(R.id.my) .backgroundColor = Color.RED
            } else {
                activity.binding.bottomNav.removeBadge(R.id.my)
            }
        }
    }
}
