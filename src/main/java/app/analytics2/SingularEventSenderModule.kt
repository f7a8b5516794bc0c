/*
 * Hilt module in the singleton component that binds SingularEventSenderImpl as the implementation
 * injected wherever AnalyticsEventSender is requested.
 */
package app.analytics2

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SingularEventSenderModule {
    @Binds
    abstract fun bindSingularEventSender(singularEventSenderImpl: SingularEventSenderImpl): AnalyticsEventSender
}
