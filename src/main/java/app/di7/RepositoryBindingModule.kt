/*
 * Binds SessionInitializerImpl as the SessionRepository and AdultVerificationChecker as the
 * RegionRepository in the app-wide Hilt component, so injecting either interface yields that
 * class.
 */
package app.di7

import app.repository.SessionRepository
import region.RegionRepository
import app.session2.AdultVerificationChecker
import app.session2.SessionInitializerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryBindingModule {

    @Binds
    internal abstract fun bindSessionRepo(sessionRepoImpl: SessionInitializerImpl): SessionRepository

    @Binds
    internal abstract fun bindRegionRepository(regionRepositoryImpl: AdultVerificationChecker): RegionRepository
}
