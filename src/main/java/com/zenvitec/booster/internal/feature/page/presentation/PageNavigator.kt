/*
 * Looks up a page id in the fetched config's page list and acts on that page's destination. The
 * fetch and lookup run on the io scheduler, and the result is handled on the main thread. A
 * campaign goes to BuzzBooster, a deep link opens as an ACTION_VIEW intent, and every failure is
 * only logged.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PageNavigator(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    fun navigate(activity: Activity, pageId: String) {
        // The result arrives after navigate returns, so the activity stays referenced until the
        // config fetch finishes.
        fetchBuzzBoosterConfig()
            .map { config -> config.pages.firstOrNull { it.id == pageId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                if (page != null) {
                    // Destination is sealed, so this when covers all three subtypes; a new subtype
                    // needs its own branch here.
                    when(page.destination) {
                        is Page.Destination.Unknown -> BuzzLog.e(TAG, "Failed to navigate to page: ${page.id}")
                        is Page.Destination.Campaign -> BuzzBooster.instance.showCampaign(activity, page.destination.campaignId)
                        is Page.Destination.DeepLink -> {
                            // Only ActivityNotFoundException is caught here, which is thrown when
                            // no app can handle the parsed URL.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page.destination.url))
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                BuzzLog.e(TAG, "Cannot found the activity for the deep link: ${page.destination.url}")
                            }
                        }
                    }
                } else {
                    // Reached when no page has this id; if ids repeat, firstOrNull picks the first
                    // match.
                    BuzzLog.e(TAG, "Cannot find the page: $pageId")
                }
            }, {
                // Errors from the config fetch end up here.
                BuzzLog.e(TAG, "Failed to navigate to page: $pageId", it)
            })
    }

    companion object {
        private const val TAG = "PageNavigator"
    }
}
