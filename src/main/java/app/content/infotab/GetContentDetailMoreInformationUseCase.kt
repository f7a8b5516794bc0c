/*
 * Builds the ordered sections of a content's more-information sheet from one repository fetch.
 * invoke loads the data and derives an age rating first. It then appends sections in a fixed
 * order: notice, information items, description, credits. A section is added only when it has
 * content, so the result can be an empty list. isTv only controls the notice, and isWebtoon only
 * picks the credit heading.
 */
package app.content.infotab

import content.detail.ui.ContentDetailInformationBottomSheet.DetailItem
import content.detail.ui.ContentDetailInformationBottomSheet.Section
import content.detail.ui.ContentDetailInformationBottomSheet.Section.Credits.CreditType
import deliberation.DeliberationLevel2 as DeliberationLevel
import deliberation.RatingIcon
import app.content.api.ContentRepository

/**
 * The repository is the only field, so nothing is cached between calls and each invoke fetches
 * again.
 */
class GetContentDetailMoreInformationUseCase(private val contentRepository: ContentRepository) {

    suspend operator fun invoke(
        contentCode: String,
        mappingSource: String,
        isTv: Boolean,
        isWebtoon: Boolean
    ): List<Section> {
        // Any exception from this fetch propagates to the caller, and no sections are returned.
        val moreInformation = contentRepository.getContentDetailMoreInformation(contentCode, mappingSource)

        // The Korean deliberation wins when its image URL is non-empty, giving both a URL and an
        // icon from its rating code. Otherwise the result falls through the elvis to the badge
        // text lookup, which gives an icon with no URL. When that lookup yields null, there is no
        // age rating item at all.
        val ageRating = moreInformation.deliberation?.krDeliberation?.let {
            if (it.ratingCodeImageUrl.isNotEmpty()) {
                DetailItem.AgeRating(
                    ageRatingIconUrl = it.ratingCodeImageUrl,
                    ratingIcon = RatingIcon.getByValue(it.ratingCode)
                )
            } else {
                // Returning null here is what sends the result to the badge text fallback below.
                null
            }
        } ?: moreInformation.ageRating?.let { RatingIcon.getByValue(it.badgeText) }?.let {
            DetailItem.AgeRating(
                ageRatingIconUrl = null,
                ratingIcon = it
            )
        }

        // The order of the adds below is the order of the returned sections.
        val sections = mutableListOf<Section>()

        if (isTv) {
            sections.add(Section.Notice)
        }

        // listOfNotNull drops each absent entry and keeps the fixed order. Year, running time and
        // episode count appear only when positive. Genre and nation keep only their first entry. A
        // rating appears when either value is positive: average 0 with predicted 3.5 still yields
        // Rating(0, 3.5).
        val items = listOfNotNull(
            moreInformation.year.takeIf { it > 0 }?.let { DetailItem.Year(it) },
            moreInformation.genres.firstOrNull()?.let { DetailItem.Genre(it) },
            moreInformation.tags.takeIf { it.isNotEmpty() }?.let { DetailItem.Tags(it) },
            moreInformation.nations.firstOrNull()?.let { DetailItem.Nation(it) },
            moreInformation.duration.takeIf { it > 0 }?.let { DetailItem.RunningTime(it) },
            moreInformation.episodesCount.takeIf { it > 0 }?.let { DetailItem.EpisodeCount(it) },
            if (moreInformation.averageRating > 0 || moreInformation.predictedRating > 0) DetailItem.Rating(
                moreInformation.averageRating, moreInformation.predictedRating
            ) else null,
            ageRating,
            moreInformation.deliberation?.krDeliberation?.levels?.let { levels ->
                buildList<DetailItem.Deliberation.MediaLevel> {
                    // Each non-null level adds one MediaLevel in this fixed order, keeping only
                    // which categories are present. If every level is null, the empty list yields
                    // no Deliberation item.
                    levels.subject?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.SUBJECT)) }
                    levels.drug?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.DRUG)) }
                    levels.copying?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.COPYING)) }
                    levels.fear?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.FEAR)) }
                    levels.sexuality?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.SEXUALITY)) }
                    levels.script?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.SCRIPT)) }
                    levels.violence?.let { add(DetailItem.Deliberation.MediaLevel(DeliberationLevel.VIOLENCE)) }
                }.takeIf { it.isNotEmpty() }?.let { DetailItem.Deliberation(it) }
            },
            moreInformation.publishStatus.takeIf { it.isNotEmpty() }?.let { DetailItem.PublishStatus(it) },
            moreInformation.episodeSales.takeIf { it.isNotEmpty() }?.let { DetailItem.Prices(it) }
        )
        // The information section is left out entirely when every item above is absent.
        if (items.isNotEmpty()) {
            sections.add(Section.Information(items))
        }

        moreInformation.description.takeIf { it.isNotEmpty() }?.let {
            sections.add(Section.Description(it))
        }

        // Credit groups with no people are dropped, and the section is skipped when none remain.
        // For example, Director with nobody and Cast with one person yields a single Cast credit.
        if (moreInformation.credits.any { it.people.isNotEmpty() }) {
            val credits = moreInformation.credits.filter { it.people.isNotEmpty() }.map {
                DetailItem.Credit(it.name, it.people)
            }
            // The heading follows isWebtoon only; the credit entries are built the same way in
            // both cases.
            sections.add(
                Section.Credits(
                    if (isWebtoon) CreditType.WritersAndArtists else CreditType.DirectorsAndActors,
                    credits
                )
            )
        }

        // The list is empty when isTv is false and the fetched data has no content for any
        // section.
        return sections
    }
}
