/*
 * Tells Hilt, in the application-wide component, to supply a ToastEventSource wherever a
 * ToastEventSender is requested for injection.
 */
package app.di.viewevent

import app.ui.common.ToastEventSender
import app.ui.common.ToastEventSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ViewEventModule {

    @Binds
    abstract fun bindViewEvent(viewEventImpl: ToastEventSource): ToastEventSender
}
