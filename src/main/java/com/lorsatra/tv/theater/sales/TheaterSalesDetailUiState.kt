/*
 * Pairs sales bundle info with its contents; isLoading is true until the info is non-null and the
 * list non-empty, so an empty list reads as loading.
 */
package com.lorsatra.tv.theater.sales

import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail

data class TheaterSalesDetailUiState(
    val salesBundleInfo: SalesDetail.SalesBundleInfo?,
    val contentList: List<SalesContent>,
) {
    val isLoading: Boolean
        get() = salesBundleInfo == null || contentList.isEmpty()

    companion object {
        val empty = TheaterSalesDetailUiState(
            salesBundleInfo = null,
            contentList = emptyList()
        )
    }
}
