/*
 * Parcelable local relation that carries a Zendesk redirect target; its type and its relation id
 * are both the fixed string "zendesk".
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import kotlinx.parcelize.Parcelize
import app.network3.ZendeskHelper.ZendeskTarget as RedirectTarget

@Parcelize
data class ZendeskRelation(
    val redirectTarget: RedirectTarget
) : LocalRelation() {

    override val type: String
        get() = "zendesk"

    override val relationId: String
        get() = type
}
