/*
 * Picks, for each SchemeType, the injected factory that turns a matched Uri into a NavigationUri,
 * and returns null for types that have no factory. Hilt supplies every factory through the
 * constructor, so the router keeps no state of its own and its mapping is fixed once it is built.
 * Several types share one factory, which then receives more than one path shape. A caller that
 * gets null has no creator to call, so no NavigationUri can come from that type.
 */
package app.scheme

import app.uri.resolve.ArrivalLatestNavigationUriFactory
import app.uri.resolve.CashNavigationUriFactory
import app.uri.resolve.ContentActionNavigationUriFactory
import app.uri.resolve.ContentDecksNavigationUriFactory
import app.uri.resolve.ContentNavigationUriFactory
import app.uri.resolve.CouponNavigationUriFactory
import app.uri.resolve.DownloadNavigationUriFactory
import app.uri.resolve.EvaluateNavigationUriFactory
import app.uri.resolve.LibraryDetailNavigationUriFactory
import app.uri.resolve.LibraryNavigationUriFactory
import app.uri.resolve.PartyNavigationUriFactory
import app.uri.resolve.PeopleNavigationUriFactory
import app.uri.resolve.RewardNavigationUriFactory
import app.uri.resolve.SearchNavigationUriFactory
import app.uri.resolve.StaffMadeNavigationUriFactory
import app.uri.resolve.TagNavigationUriFactory
import app.uri.resolve.TheaterNavigationUriFactory
import app.uri.resolve.VideoNavigationUriFactory
import app.uri.resolve.WatchNavigationUriFactory
import app.uri.resolve.WatchingListNavigationUriFactory
import app.uri.resolve.WebtoonNavigationUriFactory
import javax.inject.Inject

/**
 * Each constructor parameter must be a NavigationUriCreator for create to compile; a factory added
 * here is unused until some branch of create returns it.
 */
class NavigationUriRouter @Inject constructor(
    private val watchNavigationUriFactory: WatchNavigationUriFactory,
    private val contentActionNavigationUriFactory: ContentActionNavigationUriFactory,
    private val contentNavigationUriFactory: ContentNavigationUriFactory,
    private val libraryNavigationUriFactory: LibraryNavigationUriFactory,
    private val arrivalLatestNavigationUriFactory: ArrivalLatestNavigationUriFactory,
    private val evaluateNavigationUriFactory: EvaluateNavigationUriFactory,
    private val searchNavigationUriFactory: SearchNavigationUriFactory,
    private val staffMadeNavigationUriFactory: StaffMadeNavigationUriFactory,
    private val downloadNavigationUriFactory: DownloadNavigationUriFactory,
    private val partyNavigationUriFactory: PartyNavigationUriFactory,
    private val tagNavigationUriFactory: TagNavigationUriFactory,
    private val peopleNavigationUriFactory: PeopleNavigationUriFactory,
    private val contentDecksNavigationUriFactory: ContentDecksNavigationUriFactory,
    private val videoNavigationUriFactory: VideoNavigationUriFactory,
    private val theaterNavigationUriFactory: TheaterNavigationUriFactory,
    private val webtoonNavigationUriFactory: WebtoonNavigationUriFactory,
    private val watchingListNavigationUriFactory: WatchingListNavigationUriFactory,
    private val libraryDetailNavigationUriFactory: LibraryDetailNavigationUriFactory,
    private val couponNavigationUriFactory: CouponNavigationUriFactory,
    private val cashNavigationUriFactory: CashNavigationUriFactory,
    private val rewardNavigationUriFactory: RewardNavigationUriFactory,
) : SchemeHandlerFactory {

    // The when has no else branch, so it has to list every SchemeType; adding an enum value breaks
    // compilation until it is placed in a branch, which keeps a new type from silently getting no
    // factory.
    override fun create(scheme: SchemeType): NavigationUriCreator? {
        return when (scheme) {
            // WEBTOON_WATCH ("webtoon/detail/:code") goes to the same factory as WATCH
            // ("watch/:code"), so that factory is handed both path shapes.
            SchemeType.WATCH,
            SchemeType.WEBTOON_WATCH,
            -> watchNavigationUriFactory

            SchemeType.CONTENT_ACTION -> contentActionNavigationUriFactory

            // Share links ("contents/share/:code") and plain content links ("contents/:code") both
            // reach the content factory, while CONTENT_ACTION, which adds an :action segment, has
            // a factory of its own.
            SchemeType.CONTENT_SHARE,
            SchemeType.CONTENT,
            -> contentNavigationUriFactory

            SchemeType.LIBRARY -> libraryNavigationUriFactory
            SchemeType.ARRIVAL_LATEST -> arrivalLatestNavigationUriFactory
            SchemeType.EVALUATE -> evaluateNavigationUriFactory
            // "search/:query" and plain "search" share one factory, which receives Uris both with
            // and without the query segment.
            SchemeType.SEARCH_QUERY,
            SchemeType.SEARCH,
            -> searchNavigationUriFactory

            SchemeType.STAFF_MADE -> staffMadeNavigationUriFactory
            SchemeType.DOWNLOAD -> downloadNavigationUriFactory
            // Four party shapes, from "party/:party_code" to LEGACY_PARTY_LIST ("party_list"), all
            // end up at the party factory.
            SchemeType.PARTY,
            SchemeType.PARTY_PAGE,
            SchemeType.PARTY_PAGE_ACTION,
            SchemeType.LEGACY_PARTY_LIST,
            -> partyNavigationUriFactory

            SchemeType.TAG -> tagNavigationUriFactory
            // Every type in this group, UNKNOWN included, gets no creator, so this router yields
            // nothing from which a NavigationUri could be built for them.
            SchemeType.UNKNOWN,
            SchemeType.AFFILIATION,
            SchemeType.WATCH_LATEST,
            SchemeType.SETTING,
            SchemeType.NOTICE,
            SchemeType.NOTICE_ID,
            SchemeType.WEB_VIEW,
            SchemeType.JOIN,
            SchemeType.PROMO,
            SchemeType.HELP,
            SchemeType.HELP_REQUESTS,
            SchemeType.HELP_REQUESTS_NEW,
            -> null

            SchemeType.PEOPLE -> peopleNavigationUriFactory
            SchemeType.CONTENT_DECKS -> contentDecksNavigationUriFactory
            SchemeType.VIDEO -> videoNavigationUriFactory
            SchemeType.THEATER -> theaterNavigationUriFactory
            SchemeType.WEBTOON -> webtoonNavigationUriFactory
            SchemeType.WATCHING_LIST -> watchingListNavigationUriFactory
            SchemeType.LIBRARY_DETAIL -> libraryDetailNavigationUriFactory
            // GIFT sits apart from the null group above but is likewise given no factory.
            SchemeType.GIFT -> null
            SchemeType.COUPON -> couponNavigationUriFactory
            SchemeType.CASH -> cashNavigationUriFactory
            SchemeType.REWARD -> rewardNavigationUriFactory
        }
    }

}
