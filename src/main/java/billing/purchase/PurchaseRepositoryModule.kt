/*
 * Binds PurchaseService to PurchaseRepositoryImpl in the singleton component, so injecting
 * PurchaseService resolves to that implementation.
 */
package billing.purchase

import app.purchase3.PurchaseService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class PurchaseRepositoryModule {
    @Binds
    abstract fun bindPurchaseRepository(repository: PurchaseRepositoryImpl): PurchaseService
}
