/*
 * Wraps a new ad list in an AdResult that reuses the held result's paging key.
 */
package app.ad

import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResult
import com.zenvitec.selberen.benefit.core.models.Ad

internal class PagedAdResultMapper(
    private val result: AdResult,
) : (List<Ad>) -> AdResult? {
    override fun invoke(it: List<Ad>): AdResult {
        return AdResult(it, result.pagingKey)
    }
}
