/*
 * Bundles one list of credits with a NextPage value that may be null.
 */
package app.contentdetail2

import com.lorsatra.wplay.core.dto.aiocontent.NextPage

data class ContentDetailCreditPage(
    val credits: List<ContentDetailCredit>,
    val nextPage: NextPage?,
)
