package invoice.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Annotated names give the wire field names, e.g. invoiceKey maps to "invoice_key".
 */
data class ConsumeCashRequest(

    @c_2("invoice_key")
    val invoiceKey: String,

    @c_2("count")
    val count: Int,
)
