/*
 * Carries out a server-sent TargetAction from an activity and returns whether it counts as
 * handled. A WEBVIEW action opens a web page. An API action either asks for confirmation in a
 * dialog ("unpend"), declines ("retry"), or sends a request to the general endpoint matching its
 * HTTP method. onDone is never called here. It is handed to the dialog's positive listener or to
 * the response callback.
 */
package com.lorsatra.wplay.helpers

import android.app.Activity
import app.remote.api.ApiEndpoint
import app.dispatch.ContentResponseCallback
import app.tellenia.MessageDialog
import app.search.history.MultiTypeDispatcher
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import app.auth.subscription.DialogClickListener
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import app.scheme.SchemeArguments

object TargetActionHelper {
    @JvmStatic
    fun handleTargetAction(
        activity: Activity,
        action: TargetAction?,
        onDone: () -> Unit,
    ): Boolean {
        // A null action counts as not handled.
        if (action == null) {
            return false
        }

        when (action.type) {
            TargetAction.ActionType.WEBVIEW -> {
                val path = action.path
                // The URL is WEB_DOMAIN with the path appended as is, with no separator added, and
                // the referer is always SETTING.
                NavigationRequest.with(activity, FragmentTask.WEBVIEW)
                    .setBundle(SchemeArguments.Builder().putUrl(WPlayApplication.WEB_DOMAIN + path, "").putReferer(ScreenReferrer.SETTING.toString()).build().bundle)
                    .start()
                return true
            }
            TargetAction.ActionType.API -> {
                // An unlisted method leaves the endpoint null; the request builder below takes
                // no null endpoint, so that case throws there.
                val endpoint = when (action.method) {
                    TargetAction.HttpMethod.GET -> ApiEndpoint.GENERAL_GET
                    TargetAction.HttpMethod.POST -> ApiEndpoint.GENERAL_POST
                    TargetAction.HttpMethod.PUT -> ApiEndpoint.GENERAL_PUT
                    TargetAction.HttpMethod.DELETE -> ApiEndpoint.GENERAL_DELETE
                    TargetAction.HttpMethod.PATCH -> ApiEndpoint.GENERAL_PATCH
                    else -> null
                }

                val behaviour = action.behavior
                // The match is exact and case-sensitive. For "unpend" nothing is sent here. The
                // positive button runs DialogClickListener with the action and onDone, and the
                // negative one runs MultiTypeDispatcher(1). Back dismisses the dialog, an outside
                // touch does not.
                if (behaviour.equals("unpend")) {
                    MessageDialog.Builder(activity)
                        .content(2132017624)
                        .positiveText(2132017910)
                        .onPositive(DialogClickListener(action, activity, 27, onDone))
                        .negativeText(2132018024)
                        .onNegative(MultiTypeDispatcher(1))
                        .cancelable(true)
                        .canceledOnTouchOutside(false)
                        .show()
                } else if (behaviour.equals("retry")) {
                    // "retry" is reported as not handled even though the type is API.
                    return false
                } else if (action.path.isNotEmpty()) {
                    // ContentResponseCallback receives the action and onDone. The dialog message
                    // string goes to the request builder.
                    ApiRequestBuilder<BaseResponse>(endpoint!!, action.path)
                        .withDialogMessage(activity.getString(2132017323))
                        .responseTo(ContentResponseCallback(activity, action, 5, onDone))
                        .request()
                }
                return true
            }
            else -> {
            }
        }
        // Every type other than WEBVIEW and API ends here.
        return false
    }
}
