/*
 * Models sales as a sealed hierarchy: SalesOptions groups several SourceSales, each pairing one
 * mapping source with its sales.
 */
package com.lorsatra.tv.detail.viewmodel

import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.theater.entity.Sales

sealed class SalesState {
    /**
     * clickable defaults to true when omitted.
     */
    data class SalesOptions(val options: List<SourceSales>, val clickable: Boolean = true) : SalesState()
    data class SourceSales(val isUpcoming: Boolean, val sourceType: MappingSource, val sourceName: String, val sales: List<Sales>) : SalesState()
}
