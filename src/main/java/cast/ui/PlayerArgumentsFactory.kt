/*
 * Builds navigation arguments for playback and for creating a watch party from content data.
 * Player arguments always carry the "/content_detail" source path, while party arguments take
 * their title, episode and resume position from the detail's last play.
 */
package cast.ui

import app.party2.PartyMakeArgument
import app.playback2.PlayerArguments
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle

object PlayerArgumentsFactory {

    fun createPlayerArguments(
        contentCode: String,
        contentType: ContentType,
        mappingSource: String?,
        subtitle: TitleAndSubtitle? = null,
        duration: PositionAndDuration? = null,
        remyId: String? = null,
    ) = PlayerArguments(
        sourcePath = "/content_detail",
        contentCode = contentCode,
        contentType = contentType,
        mappingSource = mappingSource,
        title = subtitle,
        positionAndDuration = duration,
        remyId = remyId,
    )


    fun createPartyMakeArgument(
        contentDetail: ContentDetail,
        mappingSource: String?,
    ): PartyMakeArgument {
        val isSeason = contentDetail is ContentDetail.SeasonedDetail
        val lastPlay = contentDetail.playability?.lastPlay
        // For seasoned content the title is the last-played episode's title, and otherwise it is
        // the detail's own title; any missing link gives an empty string.
        val title = if (isSeason) {
            lastPlay?.content?.titles?.episodeTitle
        } else {
            contentDetail.titleAndSubtitle?.title
        } ?: ""
        // hasEpisodes needs more than one episode, so a season with a single episode counts as
        // having none; with no last play, episodeCode is null and the position falls back to 0.
        return PartyMakeArgument(
            contentCode = contentDetail.contentCode,
            mappingSource = mappingSource,
            hasEpisodes = isSeason && (contentDetail as ContentDetail.SeasonedDetail).episodesCount > 1,
            episodeCode = lastPlay?.content?.code,
            currentPositionSec = lastPlay?.progress ?: 0,
            contentTitle = title,
            contentType = contentDetail.contentType.typeName,
        )
    }

}
