/*
 * Builds the title, subtitle and still-cut string for a party preparation screen. The Content and
 * PlayInfo overloads of getPrepareInfo each pull out a content title, episode number, episode
 * title and still cut, then pass them to the five-argument overload. That overload formats the
 * party title and lets isPublicParty decide what the title and subtitle show.
 */
package com.lorsatra.wplay.party

import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.episode.Episode
import com.lorsatra.wplay.core.dto.info.PlayInfo

class PartyPrepare(
    private val partyName: String,
    private val isPublicParty: Boolean
) {

    data class Result(
        val displayScreenTitle: String,
        val displayScreenSubTitle: String,
        val stillCut: String
    )

    /**
     * The format gets contentTitle as its only argument, so "%s party" with "Dune" gives "Dune
     * party".
     */
    private fun makePartyTitle(format: String, contentTitle: String) =
        String.format(format, contentTitle)

    private fun makeEpisodeInfo(episodeDisplayNumber: String?, episodeTitle: String?): String {
        /**
         * A number "3" with title "Pilot" gives "3 'Pilot'"; a null number with that title gives "
         * 'Pilot'", with a leading space.
         */
        return (episodeDisplayNumber ?: "") +
            if ((episodeTitle?.length ?: 0) > 0) " '" + episodeTitle + "'" else ""
    }

    private fun makeDisplayTitle(
        isPublicParty: Boolean,
        partyName: String,
        partyTitle: String
    ): String {
        // A public party is headed by its own name; a private one by the formatted party title.
        return if (isPublicParty) {
            partyName
        } else {
            partyTitle
        }
    }

    private fun makeDisplaySubTitle(
        isPublicParty: Boolean,
        partyTitle: String,
        episodeInfo: String
    ): String {
        return if (isPublicParty) {
            // The episode line is added after a newline only when it exists, so a movie gets no
            // trailing newline.
            partyTitle + if (episodeInfo.isNotEmpty()) "\n" + episodeInfo else ""
        } else {
            "" + episodeInfo
        }
    }

    fun getPrepareInfo(partyTitleFormat: String, content: Content): PartyPrepare.Result {

        var contentTitle = ""
        var episodeDisplayNumber: String? = null
        var episodeTitle: String? = null

        when (content) {
            is Episode -> {
                // Episodes prefer the season title and fall back to the episode's own title, then
                // to "".
                contentTitle = content.tvSeasonTitle ?: content.title ?: contentTitle
                episodeDisplayNumber = content.displayNumber
                episodeTitle = content.title
            }

            else -> {
                contentTitle = content.title ?: contentTitle
            }
        }

        return getPrepareInfo(
            partyTitleFormat,
            contentTitle,
            content.stillcut,
            episodeDisplayNumber,
            episodeTitle
        )
    }


    fun getPrepareInfo(
        partyTitleFormat: String,
        playInfo: PlayInfo
    ): PartyPrepare.Result {

        val contentTitle = playInfo.simpleTitle ?: ""
        val episodeDisplayNumber = playInfo.tvEpisodeDisplayNumber
        val episodeTitle = playInfo.tvEpisodeTitle
        // The season still cut wins over the item's own still cut.
        val contentStillCut = playInfo.tvSeasonStillcut ?: playInfo.stillCut

        return getPrepareInfo(
            partyTitleFormat,
            contentTitle,
            contentStillCut,
            episodeDisplayNumber,
            episodeTitle
        )
    }

    fun getPrepareInfo(
        partyTitleFormat: String,
        contentTitle: String,
        contentStillCut: StillCut?,
        episodeDisplayNumber: String?,
        episodeTitle: String?
    ): PartyPrepare.Result {


        val partyTitle = makePartyTitle(partyTitleFormat, contentTitle)

        // When both parts are null or empty, makeEpisodeInfo is skipped and the episode info is
        // "".
        val episodeInfo = if (episodeDisplayNumber.isNullOrEmpty() && episodeTitle.isNullOrEmpty()) {
            ""
        } else {
            makeEpisodeInfo(episodeDisplayNumber, episodeTitle)
        }

        // With no still cut, or no large-view value, stillCut becomes "".
        return PartyPrepare.Result(
            displayScreenTitle = makeDisplayTitle(isPublicParty, partyName, partyTitle),
            displayScreenSubTitle = makeDisplaySubTitle(
                isPublicParty,
                partyTitle,
                episodeInfo
            ),
            stillCut = (contentStillCut?.properForLargeView) ?: ""
        )
    }
}
