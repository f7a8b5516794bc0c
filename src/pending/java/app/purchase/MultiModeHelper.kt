package app.purchase

import androidx.media3.extractor.ExtractorsFactory as u_2
import androidx.media3.extractor.Extractor as p_2
import C3.t_2
import H3.b_2
import I3.a_2
import G.z0_2
import androidx.media3.extractor.text.SubtitleParser as o_2
import Co.j_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import androidx.compose.foundation.layout.SizeKt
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
import app.dialogs.DialogClickHelper
import app.remote.api.ApiEndpoint
import app.network2.ErrorCallback
import com.lorsatra.wplay.webview.FetchUserCoroutine
import io.reactivex.SingleEmitter as L_2
import io.reactivex.SingleOnSubscribe as N_2
import java.io.File
import w0.h_2
import Rr.g_2

/** Bundles several small callbacks; [mode] selects which behaviour runs. */
class MultiModeHelper(val mode: Int) :
    u_2,
    PurchasesUpdatedListener,
    j_2.e_2,
    N_2<Boolean>,
    g_2.a_2<Context>,
    ErrorCallback {

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<p_2> {
        when (mode) {
            else -> return t_2.a(this, uri, responseHeaders)
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(
        experimentalParseSubtitlesDuringExtraction: Boolean
    ): u_2 {
        when (mode) {
            else -> return t_2.b(this, experimentalParseSubtitlesDuringExtraction)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (mode) {
            10 -> { }
            else -> { }
        }
    }

    override fun setSubtitleParserFactory(factory: o_2.a_2): u_2 {
        when (mode) {
            else -> return t_2.c(this, factory)
        }
    }

    override fun onClick(dialog: j_2, type: j_2.c_2) {
        when (mode) {
            // Modes 5, 8 and 19 cancel the dialog while 6 and 7 only dismiss it; every other mode
            // passes the click to the shared handler.
            5 -> {
                dialog.cancel()
            }
            6 -> {
                dialog.dismiss()
            }
            7 -> {
                dialog.dismiss()
            }
            8 -> {
                dialog.cancel()
            }
            19 -> {
                dialog.cancel()
            }
            20 -> {
                DialogClickHelper.handleClick(dialog, "dialog", type, "<unused var>")
            }
            21 -> {
                DialogClickHelper.handleClick(dialog, "dialog", type, "<unused var>")
            }
            else -> {
                DialogClickHelper.handleClick(dialog, "dialog", type, "<unused var>")
            }
        }
    }

    override fun createExtractors(): Array<p_2> {
        when (mode) {
            3 -> return arrayOf(b_2())
            else -> return arrayOf(a_2())
        }
    }

    /**
     * Every branch returns a string and yields an empty string when the value is unavailable
     * rather than null.
     */
    override fun extract(input: Context): String {
        return when (mode) {
            23 -> input.applicationInfo?.targetSdkVersion?.toString() ?: ""
            24 -> {
                val applicationInfo = input.applicationInfo
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices get
                // an empty string.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    applicationInfo.minSdkVersion.toString()
                } else ""
            }
            25 -> {
                val sdk = Build.VERSION.SDK_INT
                // Checks run in order, so a device reporting several features gets the first
                // match, with television first.
                when {
                    input.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    input.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    // Automotive is checked only from API 23 and embedded only from API 26; below
                    // those levels the feature query is skipped.
                    sdk >= 23 && input.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdk >= 26 && input.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> {
                // When no installer is recorded this is null and the result is an empty string.
                val installerPackageName = input.packageManager.getInstallerPackageName(input.packageName)
                if (installerPackageName != null) {
                    FirebaseCommonRegistrar.a(installerPackageName)
                } else ""
            }
        }
    }

    override fun subscribe(emitter: L_2<Boolean>) {
        val client = AuthApiClient.instance
        // Without a stored token the emitter gets false at once and no token-info request is made.
        if (client.hasToken()) {
            UserApiClient.instance.accessTokenInfo(SwitchCallback(emitter, 4))
        } else {
            emitter.onSuccess(false)
        }
    }

    override fun onError(
        endpoint: ApiEndpoint<*, *>,
        stage: String,
        httpCode: Int,
        errorResponse: ErrorResponse
    ) {
        FetchUserCoroutine.handleError(endpoint, stage, httpCode, errorResponse)
    }

    companion object {
        @JvmStatic
        fun concatStrings(host: String, title: String?, message: String?, edge: String?, imgType: String?): String {
            // StringBuilder appends a null argument as the text "null", so missing parts are not
            // skipped.
            return StringBuilder(host).append(title).append(message).append(edge).append(imgType).toString()
        }

        @JvmStatic
        fun clipRoundedCorners(modifier: Modifier, cornerRadius: Float): Modifier {
            return h_2.clip(modifier, M.i_2.RoundedCornerShape_0680j_4(q1.i_2.constructor_impl(cornerRadius)))
        }

        // Writes minor first, then major.
        @JvmStatic
        fun writeIntPair(major: Int?, dest: Parcel, minor: Int) {
            // Minor is written before major, so the reading side must read in that same order.
            dest.writeInt(minor)
            // A null major throws here, after minor has already been written to the parcel.
            dest.writeInt(major!!)
        }

        @JvmStatic
        fun spacerHeight(h: Float, modifier: Modifier.Companion, composer: androidx.compose.runtime.Composer, count: Int) {
            z0_2.Spacer(SizeKt.height_3ABfNKs(modifier, q1.i_2.constructor_impl(h)), composer, count)
        }

        @JvmStatic
        fun spacerHeightWithGroup(h: Float, modifier: Modifier.Companion, composer: androidx.compose.runtime.Composer, count: Int, key2: Int) {
            z0_2.Spacer(SizeKt.height_3ABfNKs(modifier, q1.i_2.constructor_impl(h)), composer, count)
            // The replace group starts after the spacer, so the caller must end it later.
            composer.startReplaceGroup(key2)
        }

        @JvmStatic
        fun rememberReplaceGroupValue(composer: androidx.compose.runtime.Composer, key3: Int): Any? {
            // Closes the group opened by the caller before opening the next one, keeping groups
            // balanced.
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
        @JvmStatic
        fun sumOfSquares(a: Gx.e_2, b: Gx.e_2, c: Gx.e_2): Gx.e_2 { return a.square().add(b).add(c) }
        @JvmStatic
        fun hashCombine(type: ContentType, value: Int, multiplier: Int): Int { return (type.hashCode() + value) * multiplier }
    }
}
