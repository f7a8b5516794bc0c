// Whole file moved here verbatim: the merged-lambda class DispatchAdapter(kind) of another build (a Task
// Continuation, ErrorCallback for AgoraVoiceChatManager.logRefreshTokenError, MessageDialog button listener for
// PartyMakeDialog.onErrorDialogButton, WebSocketConnection provider over connection.DefaultWebSocketConnection,
// Kakao retrofit converters, a compose SkippableUpdater), whose kinds read Google Play services internals
// (firebase_auth_api.zzxr, gtm.zzbcj, recaptcha.zzhh, cast.zzru, play_billing.zzck) and scrambled names
// (provider.Provider, Wo.g_2, Cr). Nothing in the tree constructs DispatchAdapter with any kind.

package com.lorsatra.wplay.helpers

import androidx.compose.runtime.Composer
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.party.make.PartyMakeDialog
import com.lorsatra.wplay.party.voice.AgoraVoiceChatManager
import com.google.android.gms.internal.cast.zzru
import com.google.android.gms.internal.firebase_auth_api.zzxr
import com.google.android.gms.internal.gtm.zzbcj
import com.google.android.gms.internal.play_billing.zzck
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.internal.zzhh
import com.google.protobuf.CodedOutputStream
import com.kakao.sdk.network.KakaoRetrofitConverterFactory
import connection.DefaultWebSocketConnection
import app.connection2.WebSocketConnection
import app.main.AppContext
import androidx.compose.runtime.SkippableUpdater as v1_2
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as E_2
import app.network2.ErrorCallback
import provider.Provider
import retrofit2.Converter
import app.tellenia.MessageDialog
import java.nio.ByteBuffer
import java.util.Date

class

/**
 * Each interface method either switches on kind or ignores it, and any kind without its own branch
 * takes that method's else path.
 */
DispatchAdapter(private val kind: Int) : Continuation<Any, Int>,
    ErrorCallback,
    MessageDialog.OnButtonClickListener,
    Provider,
    Converter<Any, Any>,
    Wo.g_2<Any, ByteArray>

{
    // The task is never read: kind 12 yields 403 and any other kind yields -1.
    override fun then(task: Task<Any>): Int {
        return when(kind) {
            12 -> 403
            else -> -1
        }
    }

    override fun onError(
        apiEndpoint: ApiEndpoint?,
        httpMessage: String?,
        httpCode: Int,
        errorMessage: ErrorResponse?
    ) {
        // Forwards all four values unchanged, whatever the kind.
        AgoraVoiceChatManager.logRefreshTokenError(apiEndpoint, httpMessage, httpCode, errorMessage)
    }

    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType?) {
        // Kinds 0 and 1 only cancel the dialog; every other kind hands the dialog and button type
        // to PartyMakeDialog.onErrorDialogButton.
        when(kind) {
            0 -> {
                dialog.cancel()
            }
            1 -> {
                dialog.cancel()
            }
            else -> PartyMakeDialog.onErrorDialogButton(dialog,buttonType)
        }
    }

    // Builds a new DefaultWebSocketConnection on every call, whatever the kind.
    override fun provide(context: AppContext): WebSocketConnection {
        return DefaultWebSocketConnection(context)
    }

    override fun convert(value: Any?): Any? {
        // Kinds 19, 20 and 21 cast value to Enum, Date and Map, so a null or another type throws
        // there; other kinds pass value uncast.
        return when(kind) {
            19 -> KakaoRetrofitConverterFactory.b(value as Enum<*>)
            20 -> KakaoRetrofitConverterFactory.d(value as Date)
            21 -> KakaoRetrofitConverterFactory.a(value as Map<*, *>)
            else -> KakaoRetrofitConverterFactory.c(value)
        }
    }

    // Any t that is not a Cr.b_2 throws ClassCastException.
    override fun apply(t: Any): ByteArray {
        return (t as Cr.b_2).toByteArray()
    }

    companion object {
        /**
         * Adds the two sizes to zzru.zzx(value); the variant below adds a third size.
         */
        @JvmStatic
        fun castSizePlus(value: Int, size1: Int, size2: Int): Int {
            return zzru.zzx(value) + size1 + size2
        }

        @JvmStatic
        fun castSizePlusThree(value: Int, size1: Int, size2: Int, size3: Int): Int {
            return zzru.zzx(value) + size1 + size2 + size3
        }

        /**
         * putInt writes four bytes at the buffer's position in its byte order, and array() returns
         * the whole backing array. With ByteBuffer.allocate(4) and value 1 that array is [0, 0, 0,
         * 1]. Fewer than four bytes remaining, or no accessible array, throws.
         */
        @JvmStatic
        fun bytesOfInt(value: Int, buffer: ByteBuffer): zzxr {
            return zzxr.zza(buffer.putInt(value).array())
        }

        /**
         * The same canceller instance is stored as the composer's remembered value and also
         * returned.
         */
        @JvmStatic
        fun rememberScopeCanceller(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): E_2 {
            val canceller = E_2(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        /**
         * offset counts back from the end: 1 gives the last element, and with 3 items, 3 gives the
         * first; 0 or more than size is out of bounds.
         */
        @JvmStatic
        fun elementFromEnd(offset: Int, list: List<*>): Any? {
            return list[list.size - offset]
        }

        /**
         * Returns the builder's whole contents, including anything appended earlier.
         */
        @JvmStatic
        fun appendWithChar(c: Char, text: String, builder: StringBuilder): String {
            builder.append(text)
            builder.append(c)
            return builder.toString()
        }

        /**
         * A null message is appended as the text "null".
         */
        @JvmStatic
        fun appendMessage(exception: Exception, builder: StringBuilder): String {
            builder.append(exception.message)
            return builder.toString()
        }

        /**
         * Uses the runtime class's fully qualified name, so a String with prefix "type: " gives
         * "type: java.lang.String".
         */
        @JvmStatic
        fun withClassName(value: Any, prefix: String): String {
            return prefix + value.javaClass.name
        }

        /**
         * Works like appendWithChar but accepts any value, appended through its toString or as
         * "null".
         */
        @JvmStatic
        fun appendThenChar(builder: StringBuilder, value: Any?, c: Char): String {
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        /**
         * Replaces any entry already stored under key; the returned list is the one now in the
         * map, so later adds show up there.
         */
        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        /**
         * content runs with changed first; the replaceable group for key opens afterwards, and the
         * caller must end it.
         */
        @JvmStatic
        fun invokeThenStartGroup(changed: Int, content: (v1_2<*>, Composer, Int) -> Unit, updater: v1_2<*>, composer: Composer, key: Int) {
            content(updater, composer, changed)
            composer.startReplaceableGroup(key)
        }

        /**
         * The suffix stays in builder, and the full text goes to a_2.a together with the thread.
         */
        @JvmStatic
        fun appendAndLog(builder: StringBuilder, suffix: String, thread: Thread) {
            builder.append(suffix)
            com.igaworks.ssp.common.p.m.a_2.a(thread, builder.toString())
        }

        /**
         * Joins prefix and suffix in a fresh builder and passes the result, with the thread, to
         * a_2.b.
         */
        @JvmStatic
        fun concatAndLog(thread: Thread, prefix: String, suffix: String) {
            com.igaworks.ssp.common.p.m.a_2.b(thread, StringBuilder(prefix).append(suffix).toString())
        }

        /**
         * Has the same shape as castSizePlus, with zzbcj.zzJ supplying the value term.
         */
        @JvmStatic
        fun gtmSizePlus(value: Int, size1: Int, size2: Int): Int {
            return zzbcj.zzJ(value) + size1 + size2
        }

        @JvmStatic
        fun gtmSizePlusThree(value: Int, size1: Int, size2: Int, size3: Int): Int {
            return zzbcj.zzJ(value) + size1 + size2 + size3
        }

        /**
         * Has the same shape as castSizePlus, with zzck.zzw supplying the value term.
         */
        @JvmStatic
        fun billingSizePlus(value: Int, size1: Int, size2: Int): Int {
            return zzck.zzw(value) + size1 + size2
        }

        /**
         * computeUInt32SizeNoTag gives the varint length of value in bytes, from one to five. For
         * 300 it is 2, so sizes 3, 4 and 5 give 14. A negative value counts as 5.
         */
        @JvmStatic
        fun protobufSizePlusThree(value: Int, size1: Int, size2: Int, size3: Int): Int {
            return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
        }

        /**
         * Has the same shape as castSizePlus, with zzhh.zzy supplying the value term.
         */
        @JvmStatic
        fun recaptchaSizePlus(value: Int, size1: Int, size2: Int): Int {
            return zzhh.zzy(value) + size1 + size2
        }
    }
}
