/*
 * Singleton fallback banner that always reports the fixed id "unknown".
 */
package com.lorsatra.domain.user_communication.banner.entity

import kotlinx.parcelize.Parcelize

@Parcelize
object UnknownRelationBanner : RelationBanner {
    override val id: String
        get() = "unknown"
}
