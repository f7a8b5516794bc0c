/*
 * Hilt module that binds CellEventTracker inside the ViewModel component to a BrowseStatsTracker
 * built from the analytics tracker and the cell exposure reporter. ViewModelScoped gives one
 * shared instance per ViewModel.
 */
package browse

import app.analytics.AnalyticsTracker
import app.browse.BrowseStatsTracker
import app.browse.CellEventTracker
import app.exposure.CellExposureReporter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object BrowseEventModule {

    @Provides
    @ViewModelScoped
    fun provideBrowseEventController(
        statsController: AnalyticsTracker,
        exposedCellEventSender: CellExposureReporter
    ): CellEventTracker = BrowseStatsTracker(statsController, exposedCellEventSender)
}
