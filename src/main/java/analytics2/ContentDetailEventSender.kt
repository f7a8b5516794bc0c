/*
 * Declares the contract for reporting actions on the content detail screen as analytics events,
 * with one method per action. setDefaultParams takes a ContentDetailEventParams. Episode cell
 * clicks carry their own ContentDetailEpisodeCellEventParams together with a ContentDetailTarget.
 * The nested enum and sealed interface supply the fixed strings for sub-targets and destination
 * links.
 */
package analytics2

import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.Relation
import app.contentdetail2.SortOrder

interface ContentDetailEventSender {

    fun setDefaultParams(contentDetailEventParams: ContentDetailEventParams)

    fun sendDownloadClickEvent()

    fun sendClickPlayEvent(hasFinishedTutorial: Boolean, subTarget: ContentDetailSubTarget)

    fun sendClickPreviewEvent(subTarget: ContentDetailSubTarget)

    fun sendClickTabEvent(tabName: String)

    fun sendClickMehEvent(isAddedToMehList: Boolean)

    fun sendClickWishEvent(remyId: String?)

    fun sendShareEvent(contentCode: String)

    fun sendClickRatingEvent(rating: String)

    /**
     * isAdultTag defaults to false, so callers that omit it report a non-adult tag.
     */
    fun sendTagClickEvent(tag: String, isFirstTag: Boolean, isAdultTag: Boolean = false)

    fun sendClickUserProfile(accountId: String)

    fun sendClickSubscribeEvent()

    fun sendShowEventBannerCell(eventBannerCell: EventBannerCell)

    fun sendClickEventBannerCell(eventBannerCell: EventBannerCell)

    /**
     * eventPath defaults to PATH when omitted, and eventName may be null.
     */
    fun sendClickRelatedContentCellEvent(contentType: String, contentCode: String, category: String, sectionKey: String, eventName: String?, eventPath: String = PATH)

    fun sendClickRelatedVideoEvent(modelId: String)

    fun sendSeasonChangeEvent()

    fun sendSortEpisodeEvent(sortOrder: SortOrder)

    /**
     * isTicketGiftSuccess defaults to false when the caller passes only playCheckResult.
     */
    fun sendClickCreditEvent(playCheckResult: String, isTicketGiftSuccess: Boolean = false)

    fun sendClickSubscriptionBanner()

    fun sendClickContentListEvent(referrerSubTarget: String, path: String, contentListName: String)

    fun sendEnterDetailPage()

    fun sendClickPurchase()

    /**
     * The target gives the destination link path for the click and, for Play and WebtoonViewer
     * only, a sub-target.
     */
    fun sendClickEpisodeCell(
            contentDetailEpisodeCellEventParams: ContentDetailEpisodeCellEventParams,
            target: ContentDetailTarget
    )

    fun sendClickMoreInformationEvent(remyId: String?)

    fun sendRelationCellClickEvent(adaptable: Relation, stats: BannerCell.Stats)

    fun sendClickGift()
    fun sendPartyPlayEvent()
    companion object {
        // PATH is the default eventPath of sendClickRelatedContentCellEvent, and
        // MORE_INFORMATION_PATH extends it with /information.
        const val PATH: String = "/content_detail"
        const val MORE_INFORMATION_PATH: String = "/content_detail/information"
    }

    /**
     * Each constant's value is its lowercase snake_case string, so POPULAR_EPISODE gives
     * popular_episode.
     */
    enum class ContentDetailSubTarget(val value: String) {
        PLAY("play"),
        TRAILER("trailer"),
        EPISODE("episode"),
        POPULAR_EPISODE("popular_episode"), PREVIEW("preview")
    }

    /**
     * Each destination pairs a fixed link path with an optional sub-target. Play and WebtoonViewer
     * require one, while Purchase, Subscription and SignIn always report null.
     */
    sealed interface ContentDetailTarget {
        val subTarget: ContentDetailSubTarget?

        val link: String

        /**
         * Two Play values are equal exactly when their subTarget matches, because data class
         * equality uses only constructor properties and link is declared in the body.
         */
        data class Play(override val subTarget: ContentDetailSubTarget) : ContentDetailTarget {
            override val link: String = LINK
            companion object {
                private const val LINK = "/player"
            }
        }

        data class WebtoonViewer(override val subTarget: ContentDetailSubTarget) : ContentDetailTarget {
            override val link: String = LINK
            companion object {
                private const val LINK = "/webtoon_viewer"
            }
        }

        /**
         * It is a single object, so its LINK is a private const on the object itself rather than
         * in a companion.
         */
        data object Purchase : ContentDetailTarget {
            private const val LINK = "/payment_tvod"
            override val subTarget: ContentDetailSubTarget? = null
            override val link: String = LINK
        }

        data object Subscription : ContentDetailTarget {
            private const val LINK = "/subscription_payment"
            override val subTarget: ContentDetailSubTarget? = null
            override val link: String = LINK
        }

        data object SignIn : ContentDetailTarget {
            private const val LINK = "/sign_in"
            override val subTarget: ContentDetailSubTarget? = null
            override val link: String = LINK
        }
    }
}
