/*
 * Pairs a sales bundle's info with its content list, and reports loading until both are present.
 */
package com.lorsatra.theater.sales

import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail

data class TheaterSalesDetailUiState(
    val salesBundleInfo: SalesDetail.SalesBundleInfo?,
    val contentList: List<SalesContent>
) {
    /**
     * An empty content list counts as loading, even after a fetch that succeeded.
     */
    val isLoading: Boolean
        get() = salesBundleInfo == null || contentList.isEmpty()

    companion object {
        val empty = TheaterSalesDetailUiState(null, emptyList())
    }
}
