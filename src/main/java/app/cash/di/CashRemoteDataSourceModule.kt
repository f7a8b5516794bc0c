/*
 * Hilt module in the singleton component that supplies CashRemoteDataSourceImpl wherever a
 * CashBillingApi is injected, so consumers depend only on the interface.
 */
package app.cash.di

import billing2.CashBillingApi
import billing2.CashRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CashRemoteDataSourceModule {
    @Binds
    abstract fun bindCashRemoteDataSource(cashRemoteDataSourceImpl: CashRemoteDataSourceImpl): CashBillingApi
}
