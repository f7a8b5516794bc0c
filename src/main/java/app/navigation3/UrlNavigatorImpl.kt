/*
 * Routes a URL string to a screen inside or outside the app and reports whether it was handled.
 * handle first turns the URL into an internal navigation Uri via SchemeUtil when it can. Such Uris
 * go to a matching NavController deep link or to host-specific actions. Other Uris open in a web
 * view, the system browser or another app. Both public navigate overloads funnel into handle.
 */
package app.navigation3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.drawable.WebViewLauncher
import logging.Logger
import app.purchase2.PurchaseNavigator
import app.scheme.Navigator
import app.scheme.SchemeUtil
import app.util.isPediaActionUri
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.google.gson.Gson
import javax.inject.Inject
import ui.flow.safeStartActivity

class UrlNavigatorImpl @Inject constructor(
    private val salesNavigator: PurchaseNavigator,
    private val webViewStarter: WebViewLauncher
) : Navigator {

    private suspend fun handle(activity: Activity, url: String): Boolean {
        // An unparseable URL returns false before any lookup is attempted.
        val uri = runCatching {
            Uri.parse(url)
        }.getOrNull() ?: return false // 비정상적인 URL은 빠져나감

        val nativeUrl: Uri? = SchemeUtil.getNavUri(uri)?.value // 넓은 정의의 리소스 식별자를 사용하는 경우 내부 url로 변경

        // The NavController is looked up first by view id, then through the nav_host_fragment;
        // each attempt is wrapped in runCatching, so a missing host or an activity that is not a
        // FragmentActivity yields null instead of crashing.
        val navController: NavController? = runCatching {
            activity.findNavController(2131428950)
        }.getOrNull() ?: kotlin.runCatching {
            (((activity as FragmentActivity)).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        }.getOrNull()

        // Starts true and only the branches that cannot act set it to false, so deep links, cash,
        // coupon and successful launches all report true.
        var handled = true

        if (nativeUrl != null) {
            val graph = navController?.graph
            // Deep links declared in the graph take priority over the host-based handling below.
            if (navController != null && graph != null && graph.hasDeepLink(nativeUrl)) {
                navController.navigate(nativeUrl)
            } else {
                if (nativeUrl.host == "watch") {
                    val pendingActionJson = nativeUrl.getQueryParameter("pending_action_json")

                    if (pendingActionJson != null) {
                        val pendingAction = PendingAction.fromJson(
                            Gson(),
                            pendingActionJson
                        )
                        // Handled only when the JSON parses to a PendingAction and the activity is
                        // a MainNavActivity that can run it; otherwise false.
                        handled = if (pendingAction != null && activity is MainNavActivity) {
                            activity.handlePendingAction(pendingAction)
                            true
                        } else {
                            false
                        }
                    } else {
                        handled = false
                    }
                } else if (nativeUrl.host == "cash") {
                    salesNavigator.goToChargingCashPage(activity)
                } else if (nativeUrl.host == "coupon") {
                    salesNavigator.goToCouponPage(activity)
                } else if (nativeUrl.host == "offerwall") {
                    var source = nativeUrl.getQueryParameter("referrer")

                    // A missing or empty referrer falls back to /external, so offerwall?referrer=
                    // passes /external.
                    if (source == null || source.isEmpty()) {
                        source = "/external"
                    }

                    handled = if (activity is MainNavActivity) {
                        activity.tryShowRewardPage(source)
                        true
                    } else {
                        false
                    }
                } else if (nativeUrl == Uri.EMPTY) {
                    handled = false
                } else {
                    handled = false
                }
            }
        } else {
            val scheme = uri.scheme
            // Any scheme starting with http, so both http and https, lands here.
            if (scheme != null && scheme.startsWith("http")) {
                // browser_open_type=external opens the system browser; any other value or none
                // opens the in-app web view with an empty title.
                if (uri.getQueryParameter("browser_open_type") == "external") {
                    activity.safeStartActivity(Intent("android.intent.action.VIEW", uri))
                } else {
                    val title: String = ""

                    webViewStarter.startWebView(
                        activity,
                        uri.toString(),
                        title
                    )
                }
            } else {
                // launchExternalUri throws when no app can handle the Uri; the failure is logged
                // and turned into a fallback or a false result.
                runCatching {
                    launchExternalUri(activity, uri)
                }.onFailure {
                    Logger.e(it)
                    // A pedia action Uri with no handler is rebuilt as an https link under a fixed
                    // authority, with host and path joined into the new path; host a and path /b
                    // become path a/b.
                    if (it is ActivityNotFoundException && uri.isPediaActionUri) {
                        val builder = Uri.Builder()
                            .scheme("https")
                            .authority("ratings.example")
                            .path(uri.host + uri.path)
                            .build()
                        activity.safeStartActivity(Intent("android.intent.action.VIEW", builder))
                    } else {
                        handled = false
                    }
                }
            }
        }

        return handled
    }

    private fun launchExternalUri(activity: Activity, uri: Uri) {
        val intent: Intent = Intent("android.intent.action.VIEW", uri)
            .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            .putExtra("in_app_event", true)

        // For these two schemes the intent is limited to this app's own package, so another app
        // registered for the same scheme cannot receive it.
        if (uri.scheme == "watchaplay") {
            intent.setPackage(activity.getPackageName())
        } else if (uri.scheme == "watcha") {
            intent.setPackage(activity.getPackageName())
        }

        activity.startActivity(intent)
    }

    override suspend fun navigate(activity: Activity, url: String): Boolean {
        return handle(activity, url)
    }

    override suspend fun navigate(fragment: Fragment, url: String): Boolean {
        // requireActivity throws if the fragment is not attached, before handle's own error
        // handling runs.
        return handle(fragment.requireActivity(), url)
    }

    companion object
}
