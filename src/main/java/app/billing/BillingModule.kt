/*
 * Wires the Google Play Billing client, its connector, the purchase launchers and the billing use
 * cases into the Hilt singleton component. A PurchasesUpdateManager built on the injected
 * CoroutineScope supplies the listener that the BillingClient reports purchase updates to. That
 * client is wrapped by BillingClientConnectorImpl as the ConnectionController. Client, connector
 * and manager are then handed together to SubscriptionLauncher and BillingLauncher.
 * BillingResultUseCase bundles the invoice-key, refresh, charge and consume use cases so that
 * BillingLauncher and PurchaseRestoreUseCase both receive the same set of steps.
 */
package app.billing

import android.content.Context
import app.cash.usecase.ChargeCashUseCase
import app.cash.usecase.GetInvoiceUseCase
import app.cash.usecase.RefreshCashUseCase
import app.cash.usecase.RestoreInvoiceKeyUseCase
import app.restore.ConsumePurchaseUseCase
import app.restore.PurchaseRestoreUseCase
import billing.CashEventController
import billing.api.ConnectionController
import com.android.billingclient.api.BillingClient
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object BillingModule {
    /**
     * The manager gets the shared external scope, and its listener field is what
     * provideBillingClient installs on the client, so purchase callbacks land in this type.
     */
    @Provides
    fun provider(
        externalScope: CoroutineScope,
    ): PurchasesUpdateManager = PurchasesUpdateManager(externalScope)

    /**
     * Consumption runs against the injected BillingClient and is given the injected dispatcher, so
     * the blocking client calls can be moved off the caller's thread.
     */
    @Provides
    fun provideConsumePurchaseUseCase(
        billingClient: BillingClient,
        ioDispatcher: CoroutineDispatcher,
    ): ConsumePurchaseUseCase = ConsumePurchaseUseCase(
        billingClient = billingClient,
        ioDispatcher = ioDispatcher,
    )

    /**
     * The listener can only be set on the builder, before build(), and every purchase update
     * reported by the Play client goes to purchasesUpdated.listener. enablePendingPurchases()
     * enables support for pending purchases.
     */
    @Provides
    fun provideBillingClient(
        @ApplicationContext context: Context,
        purchasesUpdated: PurchasesUpdateManager,
    ): BillingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdated.listener)
        .enablePendingPurchases()
        .build()

    /**
     * Callers depend on the ConnectionController interface rather than on
     * BillingClientConnectorImpl.
     */
    @Provides
    fun providerBillingClientConnector(billingClient: BillingClient): ConnectionController = BillingClientConnectorImpl(
        billingClient = billingClient,
    )

    @Provides
    fun provideSubscriptionLauncher(
        billingClient: BillingClient,
        connector: ConnectionController,
        purchasesUpdateManager: PurchasesUpdateManager,
        externalScope: CoroutineScope,
    ): SubscriptionLauncher = SubscriptionLauncher(
        billingClient = billingClient,
        connector = connector,
        purchasesUpdateManager = purchasesUpdateManager,
        externalScope = externalScope,
    )

    @Provides
    fun provideBillingLauncher(
        @ApplicationContext context: Context,
        billingClient: BillingClient,
        connector: ConnectionController,
        purchasesUpdated: PurchasesUpdateManager,
        billingResultUseCase: BillingResultUseCase,
        getInvoiceUseCase: GetInvoiceUseCase,
        externalScope: CoroutineScope,
        cashEventController: CashEventController,
    ): BillingLauncher = BillingLauncher(
        billingClient = billingClient,
        connector = connector,
        purchasesUpdateManager = purchasesUpdated,
        billingResultUseCase = billingResultUseCase,
        getInvoiceUseCase = getInvoiceUseCase,
        externalScope = externalScope,
        cashEventController = cashEventController,
    )

    @Provides
    fun providePurchaseRestoreUseCase(
        billingClient: BillingClient,
        billingClientConnector: ConnectionController,
        billingResultUseCase: BillingResultUseCase,
        restoreInvoiceKeyUseCase: RestoreInvoiceKeyUseCase,
        consumePurchaseUseCase: ConsumePurchaseUseCase,
        externalScope: CoroutineScope,
    ): PurchaseRestoreUseCase = PurchaseRestoreUseCase(
        billingClient = billingClient,
        billingClientConnector = billingClientConnector,
        billingResultUseCase = billingResultUseCase,
        restoreInvoiceKeyUseCase = restoreInvoiceKeyUseCase,
        consumePurchaseUseCase = consumePurchaseUseCase,
        externalScope = externalScope,
    )

    @Provides
    fun provideBillingResultUseCase(
        restoreInvoiceKeyUseCase: RestoreInvoiceKeyUseCase,
        refreshCashUseCase: RefreshCashUseCase,
        chargeCashUseCase: ChargeCashUseCase,
        consumePurchaseUseCase: ConsumePurchaseUseCase,
    ): BillingResultUseCase = BillingResultUseCase(
        restoreInvoiceKeyUseCase = restoreInvoiceKeyUseCase,
        refreshCashUseCase = refreshCashUseCase,
        chargeCashUseCase = chargeCashUseCase,
        consumePurchaseUseCase = consumePurchaseUseCase,
    )

    /**
     * Lets code that Hilt does not inject obtain the SubscriptionLauncher from the singleton
     * component through Hilt's entry point accessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BillingEntryPoint {
        fun getSubscriptionLauncher(): SubscriptionLauncher
    }
}
