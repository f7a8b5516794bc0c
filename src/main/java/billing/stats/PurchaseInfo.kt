/*
 * Builds statistics values for a purchase load. Individual purchases yield content code, mapping
 * source and series code, and every other kind yields three nulls. The title is read only from
 * gift purchases.
 */
package billing.stats

import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.PurchaseLoadData

fun PurchaseLoadData.getSuccessInfo(statsInfo: BillingStatsInfo): Triple<String?, String?, String?> {
    return when (this) {
        is PurchaseLoadData.Individual -> {
            /* 단행본 구매 정보 */
            val contentCode = statsInfo.contentInfoList.firstOrNull()?.contentCode.orEmpty().ifEmpty { this.contentCode }
            val mappingSource = this.mappingSource
            // Series code is set only for multi-content lists: two entries give statsInfo.code,
            // one gives null.
            val seriesCode = if (statsInfo.contentInfoList.size > 1) statsInfo.code else null
            Triple(contentCode, mappingSource, seriesCode)
        }
        else -> {
            Triple(null, null, null)
        }
    }
}

fun PurchaseLoadData.title(): String? {
    return (this as? PurchaseLoadData.Gift)?.title
}
