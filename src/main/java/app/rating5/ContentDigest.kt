/*
 * Identifies content by code and type, plus an optional series code.
 */
package app.rating5

import com.lorsatra.domain.share.entity.ContentType

data class ContentDigest(
    val contentCode: String,
    val contentType: ContentType,
    val seriesCode: String?,
)
