/*
 * Holds an invoice reply that Gson fills in: a result, an invoice carrying a key, and a platform
 * context; every level is nullable.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class InvoiceResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("invoice") val invoice: Invoice?,
    @SerializedName("platform_context") val platformContext: PlatformContext?
) {
    data class Invoice(
        @SerializedName("key") val key: String?
    )

    data class PlatformContext(
        @SerializedName("google_obfuscated_account_id") val googleObfuscatedAccountId: String?
    )
}
