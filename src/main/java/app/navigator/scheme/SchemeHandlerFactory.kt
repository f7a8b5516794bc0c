/*
 * Maps each SchemeType to the handler that serves it plus a Boolean, with one table for television
 * and one for other devices. SchemeHandlerRegistry stores that Boolean as isUserNecessary and
 * drops any type whose handler is null, so null marks a type as unsupported on that device. Each
 * call builds new handler instances, except the injected affiliation handler, which is shared.
 * Types are listed explicitly in both when blocks rather than through else, and each branch
 * returns directly.
 */
package app.navigator.scheme

import android.content.Context
import app.navigation.TvScreen
import app.network3.NetworkStatusUtil
import app.scheme.SchemeArguments
import app.scheme.SchemeHandler
import app.scheme.SchemeType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.setting.SettingActivity
import dagger.hilt.android.qualifiers.ApplicationContext

class SchemeHandlerFactory(
    @param:ApplicationContext private val context: Context,
    private val affiliationSchemeHandler: AffiliationSchemeHandler
) {
    fun getSchemeHandler(scheme: SchemeType): Pair<SchemeHandler?, Boolean> {
        // Built once per call and shared by every non-TV branch that routes through a navigation
        // URI; the TV branch never uses it.
        val navHandler = NavSchemeHandler()

        // TV branch: handlers target a TvScreen and take a null FragmentTask.
        if (DeviceHelper.isTelevision()) {
            // Targets TvScreen.MAIN and is shared by the download, help, gift, evaluate and
            // library cases below, all of which get true.
            val dummyHandler = BaseSchemeHandler(tvFragmentTask = TvScreen.MAIN)
            when (scheme) {
                SchemeType.AFFILIATION -> return Pair(affiliationSchemeHandler, false)
                // SettingActivity is opened on both device kinds; only the TV variant also carries
                // TvScreen.MAIN.
                SchemeType.SETTING -> return Pair(ActivitySchemeHandler(SettingActivity::class.java, TvScreen.MAIN), true)
                SchemeType.NOTICE, SchemeType.NOTICE_ID -> {
                    val builder = SchemeArguments.Builder().apply {
                        // The builder is pre-filled with the notice URL, WEB_DOMAIN joined with
                        // the url_notice string, and its title before the handler is made.
                        putUrl(WPlayApp.WEB_DOMAIN + context.getString(R.string.url_notice), context.getString(R.string.title_notice))
                    }
                    return Pair(IdSchemeHandler(null, TvScreen.WEB_VIEW, builder), false)
                }
                SchemeType.WEB_VIEW -> {
                    return Pair(WebUrlSchemeHandler(null, TvScreen.WEB_VIEW), false)
                }
                SchemeType.PROMO -> {
                    return Pair(BaseSchemeHandler(
                        null,
                        TvScreen.WEB_VIEW,
                        SchemeArguments.Builder().apply {
                            // Promo is built on BaseSchemeHandler itself with a pre-filled URL and
                            // title, and unlike notice it returns true.
                            putUrl(WPlayApp.WEB_DOMAIN + context.getString(R.string.url_promo), context.getString(R.string.title_promo))
                        }
                    ), true)
                }
                SchemeType.WATCH -> {
                    return Pair(WatchSchemeHandler(null, TvScreen.PLAYER), false)
                }
                SchemeType.CONTENT_ACTION -> {
                    return Pair(WishAndWatchSchemeHandler(), false)
                }
                SchemeType.CONTENT, SchemeType.CONTENT_SHARE -> {
                    return Pair(ContentDetailSchemeHandler(null, TvScreen.DETAIL), false)
                }
                SchemeType.ARRIVAL_LATEST -> {
                    return Pair(ArrivalsSchemeHandler(null, TvScreen.GRID), false)
                }
                SchemeType.STAFF_MADE -> {
                    return Pair(StaffMadeSchemeHandler(null, TvScreen.GRID), false)
                }
                SchemeType.JOIN -> {
                    return Pair(BaseSchemeHandler(null, TvScreen.ON_BOARDING), false)
                }
                SchemeType.DOWNLOAD, SchemeType.HELP, SchemeType.HELP_REQUESTS, SchemeType.HELP_REQUESTS_NEW, SchemeType.GIFT,
                SchemeType.EVALUATE, SchemeType.LIBRARY -> return Pair(dummyHandler, true)
                // No TV handler exists for these types; the null handler makes the registry skip
                // them, so their URIs are never registered on TV.
                SchemeType.WATCH_LATEST, SchemeType.WEBTOON_WATCH, SchemeType.SEARCH,
                SchemeType.SEARCH_QUERY, SchemeType.TAG, SchemeType.CONTENT_DECKS, SchemeType.PEOPLE,
                SchemeType.PARTY, SchemeType.LEGACY_PARTY_LIST, SchemeType.PARTY_PAGE, SchemeType.PARTY_PAGE_ACTION,
                SchemeType.VIDEO, SchemeType.THEATER, SchemeType.WEBTOON, SchemeType.WATCHING_LIST,
                SchemeType.LIBRARY_DETAIL, SchemeType.COUPON, SchemeType.CASH, SchemeType.REWARD, SchemeType.UNKNOWN -> {
                    return Pair(null, false)
                }
            }
        } else {
            // Non-TV branch: most types go through NavSchemeHandler, and only a few get dedicated
            // handlers.
            when (scheme) {
                SchemeType.AFFILIATION -> return Pair(affiliationSchemeHandler, false)
                SchemeType.WATCH_LATEST -> return Pair(WatchingLatestSchemeHandler(), true)
                SchemeType.SETTING -> return Pair(ActivitySchemeHandler(SettingActivity::class.java, null), true)
                SchemeType.NOTICE, SchemeType.NOTICE_ID -> {
                    val builder = SchemeArguments.Builder().apply {
                        putUrl(WPlayApp.WEB_DOMAIN + context.getString(R.string.url_notice), context.getString(R.string.title_notice))
                    }
                    return Pair(IdSchemeHandler(FragmentTask.WEBVIEW, null, builder), false)
                }
                SchemeType.WEB_VIEW -> {
                    return Pair(WebUrlSchemeHandler(FragmentTask.WEBVIEW, null), false)
                }
                SchemeType.PROMO -> {
                    return Pair(BaseSchemeHandler(
                        FragmentTask.WEBVIEW,
                        null,
                        SchemeArguments.Builder().apply {
                            putUrl(WPlayApp.WEB_DOMAIN + context.getString(R.string.url_promo), context.getString(R.string.title_promo))
                        }
                    ), true)
                }
                SchemeType.DOWNLOAD -> {
                    // The handler depends on connectivity at call time: offline gives
                    // MainSchemeHandler, online gives navHandler, and both return true.
                    if (NetworkStatusUtil.isOnline(context).not()) {
                        return Pair(MainSchemeHandler(), true)
                    } else return Pair(navHandler, true)
                }
                // Help, help requests, new help request and gift each get a dedicated handler, all
                // returning true.
                SchemeType.HELP -> return Pair(HelpSchemeHandler(), true)
                SchemeType.HELP_REQUESTS -> return Pair(HelpMyRequestsSchemeHandler(), true)
                SchemeType.HELP_REQUESTS_NEW -> return Pair(HelpNewSchemeHandler(), true)
                SchemeType.GIFT -> return Pair(GiftSchemeHandler(), true)
                // Watch and webtoon watch share navHandler with false, matching the content group
                // below.
                SchemeType.WATCH, SchemeType.WEBTOON_WATCH -> {
                    return Pair(navHandler, false)
                }
                SchemeType.CONTENT_ACTION, SchemeType.CONTENT,
                SchemeType.CONTENT_SHARE, SchemeType.ARRIVAL_LATEST, SchemeType.SEARCH,
                SchemeType.SEARCH_QUERY, SchemeType.STAFF_MADE, SchemeType.TAG, SchemeType.CONTENT_DECKS,
                SchemeType.PEOPLE, SchemeType.PARTY, SchemeType.LEGACY_PARTY_LIST, SchemeType.PARTY_PAGE,
                SchemeType.PARTY_PAGE_ACTION -> {
                    return Pair(navHandler, false)
                }
                // These also use navHandler, but they return true.
                SchemeType.EVALUATE, SchemeType.LIBRARY, SchemeType.VIDEO, SchemeType.THEATER,
                SchemeType.WEBTOON, SchemeType.WATCHING_LIST, SchemeType.LIBRARY_DETAIL, SchemeType.COUPON,
                SchemeType.CASH, SchemeType.REWARD -> {
                    return Pair(navHandler, true)
                }
                // JOIN is unsupported off TV, although TV gives it an onboarding handler.
                SchemeType.JOIN, SchemeType.UNKNOWN -> return Pair(null, false)
            }
        }
    }
}
