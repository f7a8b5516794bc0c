package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field, including nested key and account id, is nullable, so callers must handle each being
 * absent.
 */
data class InvoiceResponse(
    @c_2("result") val result: String?,
    @c_2("invoice") val invoice: Invoice?,
    @c_2("platform_context") val platformContext: PlatformContext?
) {
    data class Invoice(
        @c_2("key") val key: String?
    )

    data class PlatformContext(
        @c_2("google_obfuscated_account_id") val googleObfuscatedAccountId: String?
    )
}
