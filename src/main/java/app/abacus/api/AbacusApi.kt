/*
 * Declares Retrofit endpoints for a sales and payment service, each a suspend call wrapped in
 * Result. The payment calls take an invoice_key, so an invoice must exist before paying. Payment
 * then goes either from the bullet balance or through Google in-app billing with a product id and
 * purchase token. restoreInvoiceKey queries unfinished google_iab invoices by that same product
 * and token pair.
 */
package app.abacus.api

import app.cash.product.CashBalanceResponse
import app.cash.product.CashProductsResponse
import app.cash.product.ConsumeResultResponse
import app.cash.product.EpisodeSalesDetailResponse
import app.cash.product.InvoiceResponse
import app.cash.product.PaymentsResponse
import app.cash.product.RestoreInvoiceResponse
import app.cash.product.SalesContentListResponse
import app.cash.product.SalesDetailResponse
import invoice.request.ConsumeCashRequest
import invoice.request.IssueInvoicesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AbacusApi {

    /**
     * Retrofit drops a query parameter whose value is null, so null coupon codes or a null bullet
     * count send no such key.
     */
    @GET("/abacus/sales/{sale_code}")
    suspend fun getSalesDetail(
        @Path("sale_code") salesCode: String,
        @Query("desired_coupon_codes") desiredCouponCodes: String?,
        @Query("desired_bullets_count") desiredBulletsCount: Int?,
    ): Result<SalesDetailResponse>

    /**
     * All sale codes travel in one sale_codes string, so the caller must join them in whatever
     * format the server expects.
     */
    @GET("/abacus/sales/aggregate_episodes")
    suspend fun getEpisodesSalesDetail(
        @Query("sale_codes") salesCodes: String,
        @Query("desired_bullets_count") desiredBulletsCount: Int?,
    ): Result<EpisodeSalesDetailResponse>

    @POST("/abacus/invoices")
    suspend fun postIssueInvoices(@Body request: IssueInvoicesRequest): Result<InvoiceResponse>

    @POST("/abacus/payments/bullets")
    suspend fun paymentsContent(@Query("invoice_key") invoiceKey: String): Result<PaymentsResponse>

    @POST("/abacus/payments/google_iab")
    suspend fun paymentsCashProduct(
        @Query("invoice_key") invoiceKey: String,
        @Query("product_id") productId: String,
        @Query("purchase_token") purchaseToken: String,
    ): Result<PaymentsResponse>

    @POST("/abacus/invoices/google_iab/unfinished")
    suspend fun restoreInvoiceKey(
        @Query("product_id") productId: String,
        @Query("purchase_token") purchaseToken: String,
    ): Result<RestoreInvoiceResponse>

    @GET("/abacus/bullets/balance")
    suspend fun getCashBalance(): Result<CashBalanceResponse>

    @GET("/abacus/sales/bullets/google_iab")
    suspend fun getCashProducts(
        @Query("page") page: Int,
        @Query("per") per: Int,
    ): Result<CashProductsResponse>

    @POST("/abacus/payments/bullets/load")
    suspend fun consumeCash(@Body request: ConsumeCashRequest): Result<ConsumeResultResponse>

    /**
     * Unlike the other calls, this path sits under /api rather than /abacus.
     */
    @GET("/api/sales/{sale_code}/contents")
    suspend fun getSalesContents(@Path("sale_code") salesCode: String): Result<SalesContentListResponse>
}
