/*
 * Hilt module in the singleton component that supplies PasscodeStatsLogger wherever a
 * PasscodeEventSender is injected, so both share the component's scope.
 */
package settings.di

import app.callbacks5.PasscodeEventSender
import app.callbacks5.PasscodeStatsLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SetProfilePasscodeEventModule {
    @Binds
    internal abstract fun bindSetProfilePasscodeEventController(setProfilePasscodeEventControllerImpl: PasscodeStatsLogger): PasscodeEventSender
}
