/*
 * Tells Hilt that wherever CashRepository is injected in the app-wide singleton component, a
 * CashRepositoryImpl instance is supplied.
 */
package app.cash.di2

import app.cash.repository.CashRepository
import app.cash2.CashRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CashRepositoryModule {
    @Binds
    abstract fun bindCashRepository(
        cashRepositoryImpl: CashRepositoryImpl
    ): CashRepository
}
