/*
 * Describes a promotion by title and slug, with an optional entry due date and discount.
 */
package app.cash.model2

import com.lorsatra.domain.cash.entity.Discount
import java.util.Date

data class Promotion(
    val title: String,
    val entryDue: Date?,
    val slug: String,
    val discount: Discount?,
)
