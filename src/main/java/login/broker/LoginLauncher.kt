/*
 * Starts the interactive login flows as Rx sources. The Observable subscribe launches the Google
 * or LINE sign-in activity depending on type, and the Single subscribe runs Kakao login. The
 * Observable paths only store a callback and start an activity; the stream is finished later, when
 * the activity result reaches the provider's handleActivityResult. The class also serves as a
 * dialog button listener that opens the help page.
 */
package login.broker

import android.app.Activity
import app.tellenia.MessageDialog
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.navigator.FragmentTask
import com.kakao.sdk.user.UserApiClient
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.linecorp.linesdk.Scope

internal class LoginLauncher(private val activity: Activity, private val type: Int) : ObservableOnSubscribe<SnsProfile>,
    SingleOnSubscribe<SnsProfile>, MessageDialog.OnButtonClickListener {

    // Type 0 starts the Google sign-in screen, any other type the LINE login screen
    override fun subscribe(subscriber: ObservableEmitter<SnsProfile>) {
        when (type) {
            0 -> {
                val signInClient = GoogleLoginProvider.getSignInClient(activity)
                // The callback must be stored before the activity starts, because
                // handleActivityResult reads pendingCallback when request code 930 returns.
                GoogleLoginProvider.pendingCallback = GoogleLoginProvider.GoogleSignInCallback(activity, subscriber)
                val signInIntent = signInClient.signInIntent
                activity.startActivityForResult(signInIntent, 930)
            }

            else -> {
                try {
                    val loginIntent = LineLoginApi.getLoginIntent(activity, "YOUR_LINE_CHANNEL_ID", LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT)).build())
                    LineBroker.pendingCallback = LineBroker.LineLoginCallbackImpl(activity, subscriber)
                    // Request code 931 separates the LINE result from Google's 930 in activity
                    // results.
                    activity.startActivityForResult(loginIntent, 931)
                } catch (e: Exception) {
                    // On failure the stored callback is cleared and the subscriber receives the error.
                    LineBroker.pendingCallback = null
                    e.printStackTrace()
                    subscriber.onError(e)
                }
            }
        }
    }

    override fun subscribe(subscriber: SingleEmitter<SnsProfile>) {
        // When KakaoTalk login is unavailable on the device, Kakao account login is used instead;
        // the provider type string records which path ran.
        val useKakaoWebLogin = !UserApiClient.instance.isKakaoTalkLoginAvailable(activity)
        val providerType = if (useKakaoWebLogin) "kakaoTalkAccount" else "kakaoTalkApp"
        // One callback object serves both Kakao login paths and ends the Single through the given
        // emitter.
        val callback = KakaoLoginCallback(0, providerType, subscriber)
        if (useKakaoWebLogin) {
            UserApiClient.instance.loginWithKakaoAccount(activity, callback = callback)
        } else {
            UserApiClient.instance.loginWithKakaoTalk(activity, callback = callback)
        }
    }

    /**
     * Ignores which button was pressed. Any click builds the help URL from the web domain and the
     * url_help string, then opens it in the TV web view on television devices and in the fragment
     * web view elsewhere.
     */
    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        val isTelevision = DeviceHelper.isTelevision()
        if (isTelevision) {
            NavigationRequest.with(activity, TvScreen.WEB_VIEW).setBundle(
                TvArgsBuilder(activity).url("${BuildConfig.WEB_DOMAIN}${activity.getString(R.string.url_help)}").build())
                .start()
        } else {
            val webViewBundle = SchemeArguments.SchemeArgumentsBuilder()
                .putUrl("${BuildConfig.WEB_DOMAIN}${activity.getString(R.string.url_help)}", activity.getString(R.string.menu_help))
                .build().bundle
            NavigationRequest.with(activity, FragmentTask.WEBVIEW).setBundle(webViewBundle).start()
        }
    }
}
