/*
 * Hilt module installed in ActivityRetainedComponent that gives an ExposureRecorder to any request
 * for CellExposureReporter. @Binds adds no scope of its own.
 */
package app.di.binding

import app.exposure.CellExposureReporter
import app.exposure.ExposureRecorder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ExposedCellEventModule {

    @Binds
    abstract fun bindExposedCellEventSender(exposedCellEventSenderImpl: ExposureRecorder): CellExposureReporter
}
