/*
 * Hilt module in the singleton component that binds three interfaces to their implementations for
 * injection across the app.
 */
package app.network.di

import app.error.mapper.NetworkExceptionFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import error.handling.ErrorCaseHandler
import error.handling.ErrorHandler
import error.handling.ErrorReportHandler
import error.handling.NetworkErrorHandler
import network.NetworkExceptionFactory

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NetworkErrorModule {

    /**
     * Requests for ErrorCaseHandler receive an ErrorReportHandler, whatever the parameter name
     * says.
     */
    @Binds
    abstract fun bindNetworkErrorHandlingController(networkErrorHandlingControllerImpl: ErrorReportHandler): ErrorCaseHandler

    /**
     * Requests for ErrorHandler receive a NetworkErrorHandler.
     */
    @Binds
    abstract fun bindNetworkErrorReportController(networkErrorReportControllerImpl: NetworkErrorHandler): ErrorHandler

    /**
     * NetworkExceptionFactory resolves to NetworkExceptionFactoryImpl.
     */
    @Binds
    abstract fun bindNetworkExceptionFactory(networkExceptionFactoryImpl: NetworkExceptionFactoryImpl): NetworkExceptionFactory
}
