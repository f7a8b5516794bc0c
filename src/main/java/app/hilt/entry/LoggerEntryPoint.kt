/*
 * Lets code that Hilt cannot inject fetch the logger use cases from the singleton component;
 * @EarlyEntryPoint makes them available through EarlyEntryPoints.
 */
package app.hilt.entry

import app.logger.usecase.InsertEventLogDataUseCase
import app.logger.usecase.IsLoggerEnabledUseCase
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent

@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface LoggerEntryPoint {

    fun insertUseCase(): InsertEventLogDataUseCase

    fun isLoggerEnabledUseCase(): IsLoggerEnabledUseCase
}
