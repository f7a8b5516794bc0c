/*
 * Wraps the shared Cast context and the current session's remote media client so that callers can
 * read and change what a receiver plays. Every query starts again from CastContext, the session
 * manager, the current session and its RemoteMediaClient, and a missing link gives an empty or
 * default result, so no state is cached here. Track lookups match the ids in the media status's
 * active list against the loaded MediaInfo's tracks, sorted by type. buildMediaInfo does the
 * reverse: it turns a CastLoadEntity into the MediaInfo whose custom data the playing-media
 * readers later parse.
 */
package app.cast

import android.content.Context
import android.graphics.Color
import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

object CastMediaHelper {

    /**
     * Ids the receiver reports as playing now, of any type, or an empty list when there is no
     * session, no status or no active ids.
     */
    private fun getActiveTrackIds(context: Context): List<Long> {
        return getRemoteMediaClient(context)?.mediaStatus?.activeTrackIds?.asList()
            ?: emptyList()
    }

    private fun getMediaTracks(context: Context): List<MediaTrack> {
        return getRemoteMediaClient(context)?.mediaInfo?.mediaTracks ?: emptyList()
    }

    /**
     * Keeps only text tracks; the result is mutable, while the sibling audio filter returns a
     * read-only list.
     */
    private fun getSubtitleTracks(context: Context): ArrayList<MediaTrack> {
        return getMediaTracks(context).filterTo(ArrayList()) {
            it.type == MediaTrack.TYPE_TEXT
        }
    }

    fun endSession(context: Context) {
        val castContext = getCastContext(context) ?: return
        val sessionManager = castContext.sessionManager ?: return
        // Passing true also asks the receiver to stop casting, not just to drop this sender's
        // link.
        sessionManager.endCurrentSession(true)
    }

    /**
     * Gives the first active id that is also an audio track, or -1 when none matches. For example,
     * active [3, 7] with audio tracks 3 and 4 gives 3. The audio list is read again for every
     * candidate id.
     */
    fun getActiveAudioId(context: Context): Long {
        return getActiveTrackIds(context)
            .find { id ->
                getAudioTracks(context).any { it.id == id }
            } ?: -1
    }

    fun getActiveAudioTitle(context: Context): String {
        val id = getActiveAudioId(context)
        // With no active audio the id is -1, which normally matches no track, so the result is an
        // empty title.
        return getMediaTracks(context).find { it.id == id }?.name ?: ""
    }

    fun getActiveSubtitleId(context: Context): Long {
        return getActiveTrackIds(context)
            .find { id ->
                getSubtitleTracks(context).any { it.id == id }
            } ?: -1
    }

    fun getAudioTitles(context: Context): List<String> {
        return getAudioTracks(context).mapNotNull { it.name }
    }

    fun getAudioTracks(context: Context): List<MediaTrack> {
        return getMediaTracks(context).filter {
            it.type == MediaTrack.TYPE_AUDIO
        }
    }

    /**
     * Gives null instead of throwing when the shared instance cannot be obtained, so every caller
     * below can chain on it safely.
     */
    fun getCastContext(context: Context): CastContext? =
        try {
            CastContext.getSharedInstance(context)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }

    fun getPlayingContentCode(context: Context): String? {
        val customData = getRemoteMediaClient(context)?.mediaInfo?.customData
        // The has() guard matters because org.json's getString throws on a missing key. A payload
        // without "code" therefore yields null instead of an exception.
        return customData?.takeIf { it.has("code") }?.getString("code")
    }

    fun getPlayingContentMappingSource(context: Context): String? {
        val customData =
            getRemoteMediaClient(context)?.mediaInfo?.customData
        return customData?.takeIf { it.has("mapping_source") }?.getString("mapping_source")
    }

    fun getRemoteMediaClient(context: Context):
    RemoteMediaClient? = getSession(context)?.remoteMediaClient

    fun getSession(context: Context): CastSession? {
        return getCastContext(context)?.sessionManager?.currentCastSession
    }

    fun getSubtitleLocales(context: Context): List<Locale> {
        // Tracks whose locale is null are dropped, so this list can be shorter than the subtitle
        // track list and its indexes may not line up with it.
        return getSubtitleTracks(context).mapNotNull { it.languageLocale }
    }

    fun getSubtitleTitles(context: Context): List<String> {
        // Display names follow the device's default locale, not the track's own language.
        return getSubtitleLocales(
            context,
        ).mapNotNull { it.displayName }
    }

    fun getTrackLanguageById(context: Context, id: Long): String {
        return getMediaTracks(context).find { it.id == id }?.language ?: ""
    }

    fun getTrackLocaleById(context: Context, id: Long): Locale? {
        return getMediaTracks(context).find { it.id == id }?.languageLocale
    }

    fun isCastConnected(context: Context): Boolean {
        // Counts a session that is still connecting as connected. isSessionConnected below counts
        // only a finished connection.
        val session = getCastContext(context)?.sessionManager?.currentCastSession
        return session?.run {
            isConnecting || isConnected
        } == true
    }

    /**
     * True while a cast session is connected or still connecting; the parameter may be any context.
     */
    fun isConnected(activity: Context): Boolean = isCastConnected(activity)

    /**
     * Hands what the receiver is playing to onLoaded: at once when its media is already loaded,
     * else on the first status update that carries it. Without a session nothing is called.
     */
    fun onPlayingMediaLoaded(context: Context, onLoaded: (CastBasicPlayingMediaData) -> Any?) {
        val remoteMediaClient = getRemoteMediaClient(context) ?: return
        val playingMediaData = getPlayingMediaData(context)
        if (playingMediaData != null) {
            onLoaded(playingMediaData)
            return
        }
        // Waits for a status update that carries both media info and a content code.
        remoteMediaClient.registerCallback(object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                val mediaData = getPlayingMediaData(context) ?: return
                // Unregistering before calling onLoaded makes the callback fire at most once.
                // Until such a status arrives, the callback stays registered.
                remoteMediaClient.unregisterCallback(this)
                onLoaded(mediaData)
            }
        })
    }

    private fun getPlayingMediaData(context: Context): CastBasicPlayingMediaData? {
        val mediaInfo = getRemoteMediaClient(context)?.mediaInfo ?: return null
        // Media without a "code" entry in its custom data counts as not loaded, so
        // onPlayingMediaLoaded keeps waiting.
        val contentCode = getPlayingContentCode(context) ?: return null
        return CastBasicPlayingMediaData(
            contentCode = contentCode,
            mappingSource = getPlayingContentMappingSource(context),
            title = mediaInfo.metadata?.getString(MediaMetadata.KEY_TITLE),
            subtitle = mediaInfo.metadata?.getString(MediaMetadata.KEY_SUBTITLE),
            // The stream duration is sent in milliseconds; a receiver without one reports 0 or less.
            duration = mediaInfo.streamDuration.takeIf { it > 0 }?.milliseconds,
        )
    }

    fun isSessionConnected(context: Context): Boolean =
        getCastContext(context)?.sessionManager?.currentCastSession?.isConnected ?: false

    fun isSessionConnecting(context: Context): Boolean =
        getCastContext(context)?.sessionManager?.currentCastSession?.isConnecting ?: false

    // A null language drops every active text track; otherwise the active
    // text track is replaced by (or extended with) the one in that language.
    fun setSubtitleAsThisLanguage(context: Context, language: String?) {
        val mediaTracks = getMediaTracks(context)

        // The working copy of active ids; the new array sent to the receiver is built from it.
        val activeTrackIds = getActiveTrackIds(context).toLongArray()

        val tracks = if (language != null) {
            // A language that no text track has gives -1 here.
            val trackId =
            getSubtitleTracks(context).find { it.language == language }?.id ?: -1L

            // Finds the text track that is active now, checked against every loaded track of type
            // text.
            val activeSubtitleId =
                activeTrackIds.find { id ->
                    mediaTracks.any { mediaTrack ->
                        mediaTrack.type ==
                                MediaTrack.TYPE_TEXT &&
                                id == mediaTrack.id
                    }
                } ?: -1L

            // Example: active [3, 7] where 7 is text, and the language matches track 9. Id 7 is
            // swapped in place, giving [3, 9], and the other active ids keep their order.
            if (activeSubtitleId >= 0L) {
                activeTrackIds.copyOf().apply {
                    val index = activeTrackIds.indexOf(activeSubtitleId)
                    val instead = trackId
                    if (index >= 0 && index < size) {
                        set(index, instead)
                    }
                }
            } else {
                // With no text track active the array grows by one. For example, [3] becomes [3,
                // 9].
                activeTrackIds.copyOf(
                    activeTrackIds.size + 1,
                ).apply {
                    set(lastIndex, trackId)
                }
            }
        } else {
            // For each active id, keeps it only if a loaded non-text track has that id. Active [3,
            // 7] with 7 a text track leaves [3].
            val subtitleTrackIds =
                activeTrackIds.flatMap { activeId ->
                    mediaTracks.filter { mediaTrack ->
                        activeId == mediaTrack.id &&
                                mediaTrack.type !=
                                MediaTrack.TYPE_TEXT
                    }.map { it.id }
                }
            subtitleTrackIds.toLongArray()
        }

        // Without a session this does nothing, even though the arrays were already built.
        getRemoteMediaClient(context)?.setActiveMediaTracks(tracks)
    }

    fun buildMediaInfo(castLoadEntity: CastLoadEntity):
            MediaInfo {
        val metadata =
            MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

        // Empty or null strings add no metadata key rather than a blank one.
        castLoadEntity.title.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            metadata.putString(
                MediaMetadata.KEY_TITLE, it
            )
        }

        castLoadEntity.subtitle.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            metadata.putString(
                MediaMetadata.KEY_SUBTITLE, it
            )
        }

        // Images are added still cut first, then poster, so the still cut comes first in the
        // metadata's image list when both are present.
        castLoadEntity.stillCut.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            metadata.addImage(
                WebImage(
                    Uri.parse(
                        it,
                    ),
                ),
            )
        }

        castLoadEntity.poster.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            metadata.addImage(
                WebImage(
                    Uri.parse(
                        it,
                    ),
                ),
            )
        }

        val style = TextTrackStyle()
        style.setForegroundColor(
            Color.WHITE,
        )
        // The mask clears the alpha byte: 0xFFFFFFFF and 0x00FFFFFF gives 0x00FFFFFF, a fully
        // transparent background behind white, black-outlined bold text.
        style.setBackgroundColor(
            Color.WHITE and 0x00FFFFFF,
        )
        style.edgeType =
            TextTrackStyle.EDGE_TYPE_OUTLINE
        style.setEdgeColor(
            Color.BLACK,
        )
        style.setFontStyle(
            TextTrackStyle.FONT_STYLE_BOLD,
        )
        style.setFontScale(
            1.1f,
        )

        val mediaInfo = MediaInfo.Builder("").apply {
            setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            setContentType("videos/mp4")
            setMetadata(metadata)
            // Gives the duration in milliseconds, the unit getPlayingMediaData reads back. A
            // 90-minute entity sends 5400000.
            setStreamDuration(castLoadEntity.duration.inWholeMilliseconds)
            setTextTrackStyle(style)
            // getPlayingContentCode and getPlayingContentMappingSource read these keys back from
            // the receiver's status.
            setCustomData(
                JSONObject().apply {
                    // Each put has its own try, so a JSONException on one key leaves the rest in
                    // place.
                    try {
                        put("code", castLoadEntity.contentCode)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        // Whole seconds are used, so 90.7 s is sent as 90. A null endingSeconds is
                        // a null value, and org.json's put removes the key instead of storing it.
                        put(
                            "ending_seconds",
                            castLoadEntity.endingSeconds?.inWholeSeconds,
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        put(
                            "merchant",
                            "demo_merchant",
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        put("sessionId", castLoadEntity.sessionId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        put("userId", castLoadEntity.userCode)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        // When the mapping source is null, the key is left out, so the reader
                        // later gets null for it.
                        put("mapping_source", castLoadEntity.mappingSource)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        put(
                            "auto_next_episode_setting_enabled", true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        put("localtracks", castLoadEntity.localTracks)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
            )
        }.build()

        return mediaInfo
    }
}
