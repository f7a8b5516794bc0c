package app.billing

import android.app.Activity
import app.billing2.InvoiceRequest
import app.cash.model2.ObfuscatedAccountId as AccountId
import billing.CashEventController
import app.cash.model2.ChargeCashResult
import app.cash.model2.Invoice
import app.cash.model2.StoreCode
import app.cash.usecase.GetInvoiceUseCase
import app.network3.Logger2
import billing.api.ConnectionController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.PurchasePendingException
import kotlin.Throws
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

/**
 * Runs a one-product in-app purchase in three steps: create a server invoice, open the store's
 * purchase screen tagged with the invoice's account id, then wait for the store's purchase update
 * and confirm it against the invoice.
 */
class BillingLauncher(
    private val billingClient: BillingClient,
    private val connector: ConnectionController,
    private val purchasesUpdateManager: PurchasesUpdateManager,
    private val billingResultUseCase: BillingResultUseCase,
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val externalScope: CoroutineScope,
    private val cashEventController: CashEventController,
) {
    suspend fun start(
        activity: Activity,
        billingProduct: BillingProduct,
        referrer: String? = null,
    ): Result<ChargeCashResult> = runCatching {
        // The order matters: the invoice's account id must exist before the flow is launched,
        // because the purchase is later matched back by that id. Any exception from any step
        // becomes a failed Result.
        getInvoice(billingProduct).also {
            launchBilling(activity, it, billingProduct.storeCodes)
        }.let { handlePurchase(it, referrer) }
    }.onFailure { it.printStackTrace() }

    /**
     * Requests an invoice for exactly one sale, the product's sales code; a failure is logged and
     * then rethrown.
     */
    private suspend fun getInvoice(billingProduct: BillingProduct) = getInvoiceUseCase(
        InvoiceRequest(listOf(InvoiceRequest.Sale(billingProduct.salesCode)))
    ).onFailure(Logger2::e).getOrThrow()

    /**
     * Suspends until the first non-null purchase state arrives and resumes with the confirmed
     * charge or with the error raised while handling it.
     */
    private suspend fun handlePurchase(
        invoice: Invoice,
        referrer: String?,
    ) = suspendCancellableCoroutine { continuation ->
        externalScope.launch {
            // take(1) means only one purchase update is handled per call; if the caller was
            // cancelled meanwhile, nothing is resumed.
            purchasesUpdateManager.purchaseState.filterNotNull().take(1).collectLatest { purchaseState ->
                if (continuation.isActive.not()) return@collectLatest
                runCatching {
                    purchaseState.throwOnFailure()
                    val purchases = purchaseState.purchases
                    // An invoice without an account id fails here with IllegalArgumentException,
                    // since no purchase could be matched.
                    val accountId = requireNotNull(invoice.accountId)
                    val purchase = findPurchase(purchases, accountId)
                    Logger2.d("purchase $purchase")
                    // A pending purchase is not confirmed; it fails with PurchasePendingException
                    // carrying the invoice, and requireNotNull below fails when no purchase
                    // matched.
                    if (purchase?.purchaseState == Purchase.PurchaseState.PENDING) throw PurchasePendingException(invoice)
                    billingResultUseCase(
                        invoiceKey = invoice.key,
                        purchase = requireNotNull(purchase),
                    ).getOrThrow()
                }.onSuccess {
                    // The cash event is sent only after the server result succeeds, with the
                    // referrer and the charged amount.
                    cashEventController.sendEvent(CashEvent.AddCash(referrer, it.chargedCash))
                }.let(continuation::resumeWith)
            }
        }
    }

    // Matches the purchase made for the invoice's obfuscated account id.
    private fun findPurchase(purchases: List<Purchase>, accountId: AccountId): Purchase? =
        purchases.find {
            // Purchases without account identifiers never match.
            it.accountIdentifiers?.obfuscatedAccountId == accountId.value
        }

    @Throws(BillingResultException::class)
    private suspend fun launchBilling(
        activity: Activity,
        invoice: Invoice,
        storeCodes: List<StoreCode>,
    ) = connector.startConnect().let {
        // Every store code becomes an in-app product in a single details query.
        val productListParam = storeCodes.map { storeCode ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(storeCode.value)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }.let { list ->
            QueryProductDetailsParams.newBuilder()
                .setProductList(list)
                .build()
        }
        val productDetailsParams = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productListParam)
        }.also { it.throwOnFailure() }.productDetailsList.orEmpty().map {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(it)
                .build()
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .setObfuscatedAccountId(invoice.accountId?.value.orEmpty())
            .build()
        billingClient.launchBillingFlow(activity, flowParams)
    }
}
