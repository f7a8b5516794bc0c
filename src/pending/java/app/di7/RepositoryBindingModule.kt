package app.di7

import app.repository.SessionRepository
import app.region.RegionRepository
import app.session2.AdultVerificationChecker
import app.session2.SessionInitializerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-scoped bindings. SessionRepository resolves to SessionInitializerImpl and
 * RegionRepository to AdultVerificationChecker, so injecting either interface gets these classes.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryBindingModule {

    @Binds
    abstract fun bindSessionRepo(sessionRepoImpl: SessionInitializerImpl): SessionRepository

    @Binds
    abstract fun bindRegionRepository(regionRepositoryImpl: AdultVerificationChecker): RegionRepository
}
