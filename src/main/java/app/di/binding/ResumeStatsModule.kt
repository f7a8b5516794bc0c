/*
 * Hilt module installed in SingletonComponent that satisfies PasscodeInputListener injections with
 * ResumeStatsControllerImpl.
 */
package app.di.binding

import app.passcode.PasscodeInputListener
import app.passcode.ResumeStatsControllerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ResumeStatsModule {

    @Binds
    abstract fun bindResumeStatsController(resumeStatsControllerImpl: ResumeStatsControllerImpl): PasscodeInputListener
}
