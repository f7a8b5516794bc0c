/*
 * Hilt module that makes each injection of TrackingService receive AffiliationDataSourceImpl,
 * which is built through its @Inject constructor, in the singleton component.
 */
package app.affiliation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AffiliationDataSourceModule {
    @Binds
    abstract fun bindAffiliationDataSource(dataSource: AffiliationDataSourceImpl): TrackingService
}
