package com.lorsatra.billing

import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.billing.BillingResultUseCase
import app.cash.model2.Invoice
import app.cash.model2.InvoiceKey
import app.cash.model2.ObfuscatedAccountId
import app.config.WorkerConfig
import app.network3.Logger2
import billing.api.ConnectionController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lorsatra.domain.billing.exception.PurchasePendingException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 구매가 곧바로 처리되지 않았을 때 실제 구매가 어떻게 되었는지 구글서버에게 물어봐서 처리하는 Worker이다.
 * 구매가 대기(pending) 상태이면 재시도한다.
 */
@HiltWorker
class LazyPurchaseHandleWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val billingClient: BillingClient,
    private val billingClientConnector: ConnectionController,
    private val billingResultUseCase: BillingResultUseCase,
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        /**
         * Each call enqueues a separate, non-unique request, so calling it twice for one invoice
         * runs two workers. A null accountId is stored as a missing value.
         */
        fun start(context: Context, invoice: Invoice) {
            if (WorkerConfig.shouldNotStartWorker) return
            val inputData = Data.Builder()
                .putString("INVOICE_KEY", invoice.key.value)
                .putString("ACCOUNT_ID", invoice.accountId?.value)
                .build()
            val request = OneTimeWorkRequestBuilder<LazyPurchaseHandleWorker>()
                .apply {
                    // Expedited requests are only asked for on Android 12 and above. If the
                    // expedited quota is used up, the fallback policy runs the job as ordinary
                    // work instead of dropping it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    override suspend fun doWork(): Result {
        // Missing input keys fall back to an empty string rather than failing the work, so both
        // values are always non-null below.
        val invoiceKey = inputData.getString("INVOICE_KEY") ?: ""
        val invoiceAccountId = inputData.getString("ACCOUNT_ID") ?: ""
        return try {
            // The billing connection is opened before querying, and a failure here lands in the
            // catch block below.
            billingClientConnector.startConnect()
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val purchasesList = withContext(Dispatchers.IO) {
                billingClient.queryPurchasesAsync(params)
            }.purchasesList
            val purchase = purchasesList.find {
                it.accountIdentifiers?.obfuscatedAccountId == invoiceAccountId
            }
            Logger2.d("purchase $purchase")
            // A purchase that is still pending is rethrown as PurchasePendingException so that the
            // catch block schedules a retry instead of processing it.
            if (purchase?.purchaseState == Purchase.PurchaseState.PENDING) {
                throw PurchasePendingException(
                    Invoice(
                        key = InvoiceKey(invoiceKey),
                        accountId = ObfuscatedAccountId(invoiceAccountId),
                    ),
                )
            }
            // When no purchase matched, requireNotNull throws IllegalArgumentException, which
            // reaches the catch block and ends as success without processing.
            billingResultUseCase.invoke(
                invoiceKey = InvoiceKey(invoiceKey),
                purchase = requireNotNull(purchase),
            )
            Result.success()
        } catch (e: Throwable) {
            e.printStackTrace()
            // runAttemptCount starts at 0, so pending purchases retry on attempts 0 to 4. On the
            // sixth run (runAttemptCount 5), a pending purchase ends as success and is no longer
            // checked.
            if (e is PurchasePendingException && runAttemptCount < 5) {
                Result.retry()
            } else {
                Result.success()
            }
        }
    }
}
