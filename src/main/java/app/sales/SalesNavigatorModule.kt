/*
 * Hilt module that binds BillingNavigatorImpl as the singleton-scoped PurchaseNavigator, so
 * injecting PurchaseNavigator yields that implementation.
 */
package app.sales

import app.purchase2.PurchaseNavigator
import com.lorsatra.wplay.billing.BillingNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class SalesNavigatorModule {

    @Binds
    abstract fun bindSalesNavigator(salesNavigatorImpl: BillingNavigatorImpl): PurchaseNavigator
}
