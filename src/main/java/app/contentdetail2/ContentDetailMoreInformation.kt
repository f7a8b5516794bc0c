/*
 * Immutable snapshot of a content's details: grouped credits, ratings, age rating, year, duration,
 * episode count and sales, publish status, and tag, genre and nation relations. Of the outer
 * fields, only ageRating and deliberation are nullable.
 */
package app.contentdetail2

import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.content.entity.AgeRating
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.domain.theater.entity.Sales

data class ContentDetailMoreInformation(
    val contentCode: String,
    val credits: List<Credit>,
    val description: String,
    val ageRating: AgeRating?,
    val year: Int,
    val deliberation: DeliberationOld?,
    val averageRating: Float,
    val predictedRating: Float,
    val duration: Int,
    val episodesCount: Int,
    val episodeSales: List<Sales>,
    val publishStatus: String,
    val tags: List<TagRelation>,
    val genres: List<TagRelation>,
    val nations: List<TagRelation>,
) {

    /**
     * Pairs one group name with its list of PeopleRelation entries.
     */
    data class Credit(
        val name: String,
        val people: List<PeopleRelation>,
    )
}
