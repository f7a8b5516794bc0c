package com.zenvitec.selberen.benefit.core.ad.domain.model

import com.zenvitec.selberen.benefit.core.models.Ad

/**
 * One page of ads; pagingKey asks the server for the next page, null when there is none.
 */
data class AdResult(
    val ads: List<Ad>,
    val pagingKey: String?,
)
