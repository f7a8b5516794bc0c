/*
 * Hilt module that gives each view model its own CellEventTracker, backed by TheaterStatsReporter.
 * That reporter is built from the analytics tracker, the exposure reporter and the view model's
 * SavedStateHandle.
 */
package app.theater

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.exposure.CellExposureReporter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(
    ViewModelComponent::class
)
object TheaterStatsModule {

    @Provides
    @ViewModelScoped
    fun provideTheaterStatsController(
        savedStateHandle: SavedStateHandle,
        statsController: AnalyticsTracker,
        exposedCellEventSender: CellExposureReporter,
    ): CellEventTracker {
        // A new TheaterTabState wraps the SavedStateHandle, so the tab type and view history the
        // reporter reads come from that handle.
        return TheaterStatsReporter(
            stats = TheaterTabState(savedStateHandle = savedStateHandle),
            statsController = statsController,
            exposedCellEventSender = exposedCellEventSender,
        )
    }
}
