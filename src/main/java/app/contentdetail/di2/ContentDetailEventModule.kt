/*
 * Hilt module that binds ContentDetailEventSender to a new ContentDetailEventDelegate in the
 * ViewModel component, built from the three injected senders.
 */
package app.contentdetail.di2

import app.valderia.AdEventSender
import app.analytics.AnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import analytics2.ContentDetailEventSender
import app.analytics2.AnalyticsEventSender

@Module
@InstallIn(ViewModelComponent::class)
object ContentDetailEventModule {
    /**
     * ViewModelScoped gives one delegate per ViewModel, so the defaults stored through
     * setDefaultParams are shared by everything in that ViewModel that injects the sender.
     */
    @Provides
    @ViewModelScoped
    fun provideContentDetailEventDelegate(
        statsController: AnalyticsTracker,
        valdeRiaController: AdEventSender,
        singularEventSender: AnalyticsEventSender,
    ): ContentDetailEventSender {
        return ContentDetailEventDelegate(
            statsController = statsController,
            valdeRiaController = valdeRiaController,
            singularEventSender = singularEventSender,
        )
    }
}
