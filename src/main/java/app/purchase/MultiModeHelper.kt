/*
 * Adapts one object to three callback interfaces and carries static helpers for strings, parcels
 * and Compose. The `mode` value is stored, but the shown methods never change behaviour with it.
 * `subscribe` checks for a stored Kakao token and then either emits false or passes the token
 * lookup to `SwitchCallback`. `onError` turns an API error into a thrown exception.
 * `spacerHeightWithGroup` leaves a replace group open, which `rememberReplaceGroupValue` then ends
 * before it opens the next group.
 */
package app.purchase

import androidx.compose.foundation.layout.Spacer
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.remote.base.ErrorResponse
import com.google.firebase.FirebaseCommonRegistrar
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.user.UserApiClient
import app.callbacks.SwitchCallback
import app.remote.api.ApiEndpoint
import app.network2.ErrorCallback
import com.lorsatra.wplay.webview.FetchUserCoroutine
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

/** Bundles several small callbacks; [mode] selects which behaviour runs. */
class MultiModeHelper(val mode: Int) :
    PurchasesUpdatedListener,
    SingleOnSubscribe<Boolean>,
    ErrorCallback {

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // Both branches are empty, so the billing result and the purchases are ignored in every
        // mode, including 10.
        when (mode) {
            10 -> { }
            else -> { }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val client = AuthApiClient.instance
        // Without a token, false is emitted at once with no network call; otherwise
        // `SwitchCallback`, built with the emitter and 4, decides what the token lookup emits.
        if (client.hasToken()) {
            UserApiClient.instance.accessTokenInfo { tokenInfo, error -> SwitchCallback(emitter, 4)(tokenInfo, error) }
        } else {
            emitter.onSuccess(false)
        }
    }

    override fun onError(
        endpoint: ApiEndpoint,
        stage: String,
        httpCode: Int,
        errorResponse: ErrorResponse
    ) {
        // FetchUserCoroutine's error callback: the request fails with the server's message.
        throw Exception(stage)
    }

    companion object {
        @JvmStatic
        fun concatStrings(host: String, title: String?, message: String?, edge: String?, imgType: String?): String {
            // `StringBuilder` appends null as "null", so host "h" with title null gives "hnull…".
            return StringBuilder(host).append(title).append(message).append(edge).append(imgType).toString()
        }

        @JvmStatic
        fun clipRoundedCorners(modifier: Modifier, cornerRadius: Float): Modifier {
            return modifier.clip(RoundedCornerShape(Dp(cornerRadius)))
        }

        // Writes minor first, then major.
        @JvmStatic
        fun writeIntPair(major: Int?, dest: Parcel, minor: Int) {
            dest.writeInt(minor)
            // A null `major` throws `NullPointerException` after `minor` is already in the parcel.
            dest.writeInt(major!!)
        }

        @JvmStatic
        @Composable
        fun spacerHeight(h: Int, modifier: Modifier.Companion, composer: androidx.compose.runtime.Composer? = null, count: Int = 0) {
            // Converts to Float and delegates, so 8 becomes an 8.0 dp spacer.
            spacerHeight(h.toFloat(), modifier, composer, count)
        }

        @JvmStatic
        @Composable
        fun spacerHeight(h: Float, modifier: Modifier.Companion, composer: androidx.compose.runtime.Composer?, count: Int) {
            Spacer(modifier.height(Dp(h)))
        }

        @JvmStatic
        @Composable
        fun spacerHeightWithGroup(h: Float, modifier: Modifier.Companion, composer: androidx.compose.runtime.Composer, count: Int, key2: Int) {
            Spacer(modifier.height(Dp(h)))
            // The group keyed by `key2` stays open after this returns, so the caller must end it.
            composer.startReplaceGroup(key2)
        }

        @JvmStatic
        fun rememberReplaceGroupValue(composer: androidx.compose.runtime.Composer, key3: Int): Any? {
            // This needs a group already open, and the group keyed by `key3` remains open after
            // the remembered value is read.
            composer.endReplaceGroup()
            composer.startReplaceGroup(key3)
            return composer.rememberedValue()
        }

        @JvmStatic
        fun concatList(prefix: String, list: List<*>?): String { return prefix + list }
        @JvmStatic
        fun concatLong(value: Long, prefix: String, suffix: String?): String { return prefix + value + suffix }
        @JvmStatic
        fun concatFile(file: File?, prefix: String): String { return prefix + file }
        @JvmStatic
        fun appendFloat(value: Float, prefix: String?, dest: StringBuilder): String { dest.append(value); dest.append(prefix); return dest.toString() }
        /**
         * With hash 7, value 3 and multiplier 31, this gives (7+3)*31=310, and Int overflow wraps.
         */
        @JvmStatic
        fun hashCombine(type: ContentType, value: Int, multiplier: Int): Int { return (type.hashCode() + value) * multiplier }
    }
}
