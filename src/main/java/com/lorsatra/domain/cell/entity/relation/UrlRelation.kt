/*
 * Local relation for a URL whose type is fixed to "url" and whose relationId is the URL itself.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlRelation(val url: String) : LocalRelation() {
    override val type: String = "url"

    override val relationId: String
        get() = url
}
