/*
 * Bundles several unrelated callbacks into one class, where the kind given at construction picks
 * the branch each override takes: which media extractor to create, whether a dialog is cancelled
 * or dismissed, which action handles a network error, and which DAO job call runs. One instance
 * can serve any of these interfaces, but each method checks only its own kind values and sends the
 * rest to its else branch. The companion's helpers share no state with instances or with each
 * other.
 */
package app.search.history

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory

import app.chat.storage.BaseDataSource
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.text.SubtitleParser
import app.content.usecase.FetchContentCommentsAction
import app.content.usecase.FetchEpisodeCodesAction
import app.tellenia.MessageDialog
import logging2.Logger2 as Logger
import app.network2.ErrorCallback
import app.onboard.usecase.VerifyOtpRequest
import dao.ChannelDao
import dao.MessageDao

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.graphics.Color
import androidx.viewpager2.widget.ViewPager2

import com.lorsatra.remote.base.ErrorResponse
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import app.remote.api.ApiEndpoint

class MultiTypeDispatcher(private val kind: Int) : ExtractorsFactory, ErrorCallback, MessageDialog.OnButtonClickListener, ViewPager2.PageTransformer, ComponentRegistrarProcessor, BaseDataSource.Job<Any?, Any?> {

    companion object {
        fun computeItemSpacing(
            i: Int,
            i10: Int,
            x: Placeable,
        ): Int {
            // Integer division truncates toward zero: i 100, height 40 and i10 3 give 20, while an
            // i10 of 0 throws ArithmeticException.
            return (i - x.height) / i10
        }

        fun hashCombine(
            c: Any,
            i: Int,
            i1: Int,
        ): Int {
            // Int arithmetic wraps on overflow instead of failing; hash 7, i 3 and i1 31 give 310.
            return (c.hashCode() + i) * i1
        }

        fun readParcelableInto(
            creator: Parcelable.Creator<*>,
            parcel: Parcel,
            list: ArrayList<Any?>,
            i: Int,
            i1: Int,
        ): Int {
            // createFromParcel reads from the parcel's current position, so calls must follow the
            // order the items were written; the return is just i plus i1.
            list.add(creator.createFromParcel(parcel))
            return i + i1
        }

        @Composable
        fun rememberBoxedState(
            l: Color,
        ): State<Color> {
            // This must run inside composition; the returned State holds the l of the latest
            // recomposition, so readers see the newest color.
            val state = rememberUpdatedState(l)
            return state
        }

        fun putNewList(
            m: LinkedHashMap<Any?, Any?>,
            k: Any?,
        ): ArrayList<Any?> {
            val answer = ArrayList<Any?>()
            // Any list already stored for k is replaced, and an existing key keeps its original
            // place in the LinkedHashMap's order.
            m[k] = answer
            return answer
        }

        fun writeSizeAndIterator(
            list: List<Any?>,
            parcel: Parcel,
        ): Iterator<Any?> {
            // The size goes first so a reader knows how many items follow; the caller must then
            // write each item in the iterator's order.
            parcel.writeInt(list.size)
            return list.iterator()
        }

        fun mapOfPairs(
            s: String,
            a: String,
            s2: String,
            a2: String,
        ): LinkedHashMap<String, String> {
            // If s equals s2, the second pair overwrites the first, leaving one entry that holds
            // a2.
            return linkedMapOf(
                s to a,
                s2 to a2
            )
        }

        fun mutableProperty(
            c: Class<*>,
            s: String,
            s2: String,
            i: Int,
        ): KMutableProperty1<*, *> {
            // The four arguments go to MutablePropertyReference1Impl in the order it takes them,
            // and Reflection wraps the result.
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(c, s, s2, i))
        }

        fun logWithSuffix(
            i: Int,
            prefix: String,
            tag: String,
        ) {
            // The number is appended after the prefix: prefix "count=" and i 3 log "count=3" at
            // warning level.
            androidx.media3.common.util.Log.w(tag, "$prefix$i")
        }

        fun putIntPair(
            i: Int,
            m: HashMap<String, Int>,
            name: String,
            value: Int,
            name2: String,
        ) {
            m[name] = i
            // This is written after name, so when name2 equals name the entry ends up holding
            // value, not i.
            m[name2] = value
        }

        fun invokeInNode(
            composer: Composer,
            i: Int,
            block: Function2<Composer, Int, Unit>,
        ) {
            block(composer, i)
            // The block runs first, then endNode closes a node the caller must already have
            // started on this composer.
            composer.endNode()
        }

    }

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        when (kind) {
            // Only kind 22 cancels; every other kind, listed or else, dismisses.
            0, 20, 21 -> dialog.dismiss()
            22 -> {
                dialog.cancel()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

    override fun createExtractors(): Array<Extractor> {
        // Each branch returns a single extractor, so only one container format is tried: kind 1
        // fragmented MP4, kind 2 plain MP4, any other kind Ogg.
        return when (kind) {
            1 -> {
                arrayOf(
                    FragmentedMp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 32)
                )
            }
            2 -> {
                arrayOf(
                    Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)
                )
            }
            else -> {
                arrayOf(OggExtractor())
            }
        }
    }

    override fun onError(endPoint: ApiEndpoint, method: String, httpStatusCode: Int, errorResponse: ErrorResponse?) {
        // All four arguments pass through unchanged; any kind other than 6 or 7 goes to the OTP
        // request's handler.
        when (kind) {
            6 -> FetchContentCommentsAction.onCommentsError(endPoint, method, httpStatusCode, errorResponse)
            7 -> FetchEpisodeCodesAction.onEpisodeCodesError(endPoint, method, httpStatusCode, errorResponse)
            else -> VerifyOtpRequest.onErrorResponse(endPoint, method, httpStatusCode, errorResponse)
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    override fun call(optional: Any?): Any {
        // A null or wrongly typed optional makes the cast throw. Only kind 27 catches errors,
        // logging a failed vacuum and returning false, while a failing clear in kind 25 or 26
        // propagates.
        when (kind) {
            25 -> {
                (optional as ChannelDao).clear()
                return true
            }
            26 -> {
                (optional as MessageDao).clear()
                return true
            }
            27 -> {
                val dao = optional as MessageDao
                return try {
                    dao.vacuum()
                    true
                } catch (th: Throwable) {
                    Logger.dev(th)
                    false
                }
            }
            else -> {
                return (optional as MessageDao).loadAutoResendRegisteredMessages()
            }
        }
    }

    override fun transformPage(page: View, position: Float) {}

    override fun experimentalSetTextTrackTranscodingEnabled(z: Boolean): ExtractorsFactory {
        // This and the next two overrides only forward to the ExtractorsFactory defaults and never
        // read kind.
        return super.experimentalSetTextTrackTranscodingEnabled(z)
    }

    override fun createExtractors(optional: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return super.createExtractors(optional, map)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return super.setSubtitleParserFactory(subtitleParserFactory)
    }

}
