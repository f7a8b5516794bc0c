/*
 * Maps a summary response to a Summary and puts an empty string in place of each missing message
 * or icon, so no field of the result is null.
 */
package app.mapper2

import com.lorsatra.domain.cell.entity.row.Summary
import com.lorsatra.remote.model.cell.SummaryResponse

fun SummaryResponse.toDto(): Summary {
    val summaryMessage1: String = message1 ?: ""
    val summaryMessage2: String = message2 ?: ""
    val summaryIcon: String = icon ?: ""

    return Summary(
        message1 = summaryMessage1,
        message2 = summaryMessage2,
        icon = summaryIcon
    )
}
