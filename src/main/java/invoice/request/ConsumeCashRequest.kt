/*
 * Gson request body carrying an invoice key and a count.
 */
package invoice.request

import com.google.gson.annotations.SerializedName

data class ConsumeCashRequest(

    @SerializedName("invoice_key")
    val invoiceKey: String,

    @SerializedName("count")
    val count: Int,
)
