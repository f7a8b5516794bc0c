/*
 * Carries one item's ids, texts, icon URL, reward, product type and journey state type. Package
 * name and click id are nullable but default to empty strings, the click time defaults to null,
 * and contact state defaults to -1.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

import org.joda.time.DateTime

data class OfwImpressionItemData(
    val advertiseId: String = "",
    val productId: OfwProductType = OfwProductType.NONE,
    val title: String = "",
    val displayTitle: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val actionName: String = "",
    val userGuide: String = "",
    val reward: Int = 0,
    val packageName: String? = "",
    val impressionId: String = "",
    val actionGuide: String = "",
    val journeyState: OfwJourneyStateType = OfwJourneyStateType.NONE,
    val clickId: String? = "",
    val clickDateTime: DateTime? = null,
    val contactState: Int = -1,
)
