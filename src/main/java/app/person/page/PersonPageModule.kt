/*
 * Provides the person page event handler for the view model scope, building its defaults from the
 * saved "person_id" argument and the last referrer.
 */
package app.person.page

import androidx.lifecycle.SavedStateHandle
import app.config.NavigationState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import app.analytics.AnalyticsTracker

@Module
@InstallIn(ViewModelComponent::class)
class PersonPageModule {
	/**
	 * One tracker exists per view model, so its view event fires once; requireNotNull throws if
	 * "person_id" is missing, and the cast throws if it is not a String.
	 */
	@Provides
	@ViewModelScoped
	fun providePersonPageEventController(
		savedStateHandle: SavedStateHandle,
		statsController: AnalyticsTracker,
	): PersonPageEventHandler = PersonPageEventTracker(
		statsController = statsController,
		defaultParams = PersonPageDefaultParams(
			referrer = NavigationState.lastReferrer,
			personCode = requireNotNull(savedStateHandle.get<Any>("person_id")) as String,
		),
	)
}
