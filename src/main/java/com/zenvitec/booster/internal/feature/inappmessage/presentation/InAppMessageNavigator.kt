/*
 * Decides whether to open InAppMessageActivity. It returns at once when SkipInAppMessageService
 * says to skip. Otherwise it fetches the config and then the user's messages on an IO thread, and
 * starts the activity on the main thread only if at least one message came back.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class InAppMessageNavigator(
    private val skipInAppMessageService: SkipInAppMessageService,
    internal val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    ) {
    fun navigate(context: Context, userId: String) {
        // When the service reports a skip, nothing is fetched or shown.
        if (skipInAppMessageService.isNeedToSkip()) {
            return
        }
        // The config is fetched first and paired with each message list, since the activity needs
        // both. An empty list ends the chain without opening anything. The list is copied into an
        // ArrayList as startActivity requires. Errors from either fetch go to an empty handler, so
        // nothing opens.
        fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap { buzzBoosterConfig ->
                fetchInAppMessages(userId).map { inAppMessages -> inAppMessages to buzzBoosterConfig }
            }
            .filter { (inAppMessages, _) ->
                inAppMessages.isNotEmpty()
            }
            .map { (inAppMessages, buzzBoosterConfig) ->
                ArrayList(inAppMessages) to buzzBoosterConfig
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (inAppMessages, buzzBoosterConfig) ->
                    InAppMessageActivity.startActivity(context, inAppMessages, buzzBoosterConfig)
                },
                {}
            )
    }
}
