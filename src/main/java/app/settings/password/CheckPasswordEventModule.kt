/*
 * Hilt module in the singleton component that binds StatsPasswordTracker as the EnterEventSender,
 * so anything that injects EnterEventSender receives that tracker.
 */
package app.settings.password

import app.checkpassword.EnterEventSender
import app.checkpassword.StatsPasswordTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CheckPasswordEventModule {

    @Binds
    internal abstract fun bindCheckPasswordEventController(checkPasswordEventControllerImpl: StatsPasswordTracker): EnterEventSender
}
