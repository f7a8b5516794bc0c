/*
 * Pairs a title string with a list of Sales entries, compared by value.
 */
package app.res3

import com.lorsatra.domain.theater.entity.Sales

data class SaleSourceSelectState(
    val title: String,
    val sales: List<Sales>
)
