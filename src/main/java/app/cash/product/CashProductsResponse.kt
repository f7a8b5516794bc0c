/*
 * Holds one page of sales. hasNext is non-null while nextPage may be null, so callers check both.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class CashProductsResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("sales") val sales: List<CashProductResponse>?,
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("next_page") val nextPage: Int?
)
