/*
 * Local relation wrapping a ZendeskTarget redirect, with type fixed to "zendesk".
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize
import app.network3.ZendeskHelper.ZendeskTarget

@Parcelize
data class ZendeskRelation(val redirectTarget: ZendeskTarget) : LocalRelation() {
    override val type: String = "zendesk"

    /**
     * Returns the constant type, so every instance has the relationId "zendesk" whatever its
     * target.
     */
    override val relationId: String
        get() = type
}
