package app.valderia

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object ValdeRiaModule {
    @Provides
    @ViewModelScoped
    fun provideValdeRiaController(
        savedStateHandle: SavedStateHandle,
        statsController: AnalyticsTracker
    ): AdEventSender {
        return StatsAdEventSender(
            statsController = statsController,
            adSendManager = AdSendManager(savedStateHandle)
        )
    }
}
