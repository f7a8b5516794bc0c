package contentpage

import android.content.Context
import com.lorsatra.tv.ui.content.view.info.EpisodeTitleInfo
import com.lorsatra.tv.ui.content.view.info.EvaluateButtonStatus
import com.lorsatra.tv.ui.content.view.info.PlayButtonStatus
import com.lorsatra.tv.ui.content.view.info.SeasonEpisodeStatus
import com.lorsatra.tv.ui.content.view.info.TvContentPageInfo
import com.lorsatra.tv.ui.content.view.info.WatchingSourceStatus
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.content.Content
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the TV content page shows for a content: the title (the logo image when the content has one), its texts,
 * the still cuts and the menu buttons' states. Texts the content lacks stay blank, which hides their views.
 */
class TvContentPageInfoMapper @Inject constructor(@ApplicationContext private val context: Context) {

    fun of(content: Content): TvContentPageInfo {
        val title = content.title.orEmpty()
        val logo = content.titleLogo?.src
        return TvContentPageInfo(
            topSectionStatus = EpisodeTitleInfo(
                title = EpisodeTitleInfo.TitleContent(
                    type = if (logo.isNullOrEmpty()) EpisodeTitleInfo.TitleContent.TitleType.TEXT else EpisodeTitleInfo.TitleContent.TitleType.IMAGE,
                    text = title,
                    image = logo,
                    imageHeight = content.titleLogo?.height ?: 0,
                    description = "",
                ),
                description = listOfNotNull(
                    content.year.takeIf { it > 0 }?.toString(),
                    content.genres?.mapNotNull { it.name }?.joinToString(", ")?.takeIf { it.isNotEmpty() },
                    content.filmRatingShort,
                ).joinToString(" · "),
                hanmadi = content.hanmadi.orEmpty(),
                story = content.story.orEmpty(),
                directors = content.directors.orEmpty().mapNotNull { it.name }.joinToString(", "),
                actors = content.actors.orEmpty().mapNotNull { it.name }.joinToString(", "),
                summary = "",
                iconBadges = emptyList(),
            ),
            largeStillCut = content.stillcut?.properForLargeView,
            smallStillCut = content.stillcut?.properForSmallView,
            playButtonStatus = PlayButtonStatus(
                visible = content.isPlayable != false,
                text = context.getString(R.string.aos_play),
                progressVisible = content.startTime > 0 && content.duration > 0,
                progressMax = content.duration,
                progress = content.startTime,
            ),
            seasonEpisodeStatus = SeasonEpisodeStatus(visible = !content.siblingSeasons.isNullOrEmpty()),
            watchingSourceStatus = WatchingSourceStatus(
                visible = content.isMultipleMapping,
                text = content.mappingSources?.firstOrNull { it.mappingSource == content.watchingSource }?.displayName.orEmpty(),
            ),
            isWished = content.userAction?.isWished == true,
            evaluateButtonStatus = getEvaluateButtonStatus(content, content.userAction?.rating?.toFloat() ?: 0f),
        )
    }

    /** The rating button shows the user's rating, or asks for one while there is none. */
    fun getEvaluateButtonStatus(content: Content, rating: Float): EvaluateButtonStatus =
        EvaluateButtonStatus(if (rating > 0f) "★ %.1f".format(rating) else context.getString(R.string.give_star_evaluation))
}
