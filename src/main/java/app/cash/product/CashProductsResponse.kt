package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * One page of products. nextPage may be null, so check hasNext and null before asking for another
 * page.
 */
data class CashProductsResponse(
    @c_2("result") val result: String?,
    @c_2("sales") val sales: List<CashProductResponse>?,
    @c_2("has_next") val hasNext: Boolean,
    @c_2("next_page") val nextPage: Int?
)
