/*
 * Gson-mapped response body holding a result string and a key.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class RestoreInvoiceResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("key")
    val key: String,
)
