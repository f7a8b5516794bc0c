/*
 * Gives Hilt one BuyNowStatsController per ViewModel: a BuyNowStatsReporter wired to the analytics
 * tracker and to a send manager backed by that ViewModel's SavedStateHandle.
 */
package buynow

import app.analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal object BuyNowStatsModule {
    @Provides
    @ViewModelScoped
    fun provideBuyNowStatsController(
        savedStateHandle: SavedStateHandle,
        statsController: AnalyticsTracker,
    ): BuyNowStatsController {
        // Each reporter gets its own send manager, so sent flags live in that ViewModel's saved
        // state and are not shared across ViewModels.
        return BuyNowStatsReporter(
            statsController = statsController,
            buyNowSendManager = BuyNowSendManager(savedStateHandle = savedStateHandle),
        )
    }
}
