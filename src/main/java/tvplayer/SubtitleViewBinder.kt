/*
 * Builds view-update lambdas. One sets a subtitle view's cue source and visibility. The other
 * turns participants and marked user ids into chat items.
 */
package tvplayer

import android.view.View
import app.channel.member.User2
import app.chat2.toPartyHostItem
import app.chat2.toPartyParticipantItem
import app.cue.CueProvider
import com.lorsatra.wplay.player_video_view.view.VttSpanView
import party.repository.ChatRepositoryImpl

internal fun SubtitleViewBinder(
    cueInfo: CueProvider?,
    isVisible: Boolean,
): (VttSpanView) -> Unit = { view ->
    view.cueInfo = cueInfo
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

internal fun ChatInfoBinder(
    includeHost: Boolean,
    repository: ChatRepositoryImpl,
) = { (participants, markedUserIds): Pair<List<User2>, List<String>> ->
    val isMarked = { userId: String -> userId in markedUserIds }
    val hostItems = if (includeHost) {
        // A host item is added only when includeHost is set and an operator exists.
        val operator = repository.remoteDataSource.operator
        if (operator != null) {
            listOf(operator.toPartyHostItem(isMarked(operator.userId)))
        } else {
            emptyList()
        }
    } else {
        emptyList()
    }
    hostItems +
        participants
            .map {
                // Only the participant items are sorted. The host item stays in front of them.
                it.toPartyParticipantItem(
                    repository.remoteDataSource.isOperator(it.userId),
                    isMarked(it.userId),
                )
            }.sortedWith(ChatRepositoryImpl.HostFirstComparator())
}
