/*
 * Reports video player lifecycle events (start, stop, pause, resume, loading, buffering, seeking,
 * quality, dropped frames, token and network changes) to Analytics. Each event starts from a base
 * parameter map, either from a PlayInfo plus controller or from identifiers passed directly, and
 * adds event-specific fields with mergeParams. onBuffering and onLoading record start times that
 * flushBuffer later turns into elapsed-second events and clears. lastVideoQuality suppresses
 * repeated quality events until a pause, start or stop resets it. This state lives in one
 * singleton shared by both method sets, and it can be carried across a Bundle with
 * onSaveInstanceState and onRestoreSavedState.
 */
package com.lorsatra.wplay.player.module

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.branovex.android.player.t0_2
import com.lorsatra.wplay.core.dto.info.PlayInfo
import tracking.AnalyticsEvent
import app.tracking.Analytics

/**
 * Both overload sets read and write the same three fields, so a mark set by one variant can be
 * flushed by the other.
 */
object PlayerLogger {
    /**
     * Set by onBuffering and consumed by flushBuffer; null means no buffering interval is pending.
     */
    private var bufferingMark: BufferMark? = null
        set(value) {
            field = value
        }
    /**
     * Set by onLoading and consumed by flushBuffer; null means no loading interval is pending.
     */
    private var loadingMark: BufferMark? = null
        set(value) {
            field = value
        }

    /**
     * Last quality that was reported, compared by value so an identical resolution and bitrate is
     * not sent twice.
     */
    private var lastVideoQuality: ResolutionAndBitrate? = null

    @JvmStatic
    fun onStartPlayer(playInfo: PlayInfo, networkConnection: String) {
        // Marks and quality are cleared before sending, so intervals left over from a previous
        // session are never flushed into this one.
        clearMarks()
        Analytics.sendEvent(
            AnalyticsEvent.PL_START_PLAYER.setParameter(
                buildInfoParams(playInfo).mergeParams(
                    mapOf(
                        "content_pos" to playInfo.startTime.toString(),
                        "network_connection" to networkConnection,
                    )
                )
            )
        )
    }

    @JvmStatic
    fun onStopPlayer(info: PlayInfo?, controller: t0_2?) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_STOP.setParameter(buildInfoParams(info, controller))
        )
        // Clearing after the send drops any pending marks without emitting PL_BUFFERED or
        // PL_LOADED for them.
        clearMarks()
    }

    @JvmStatic
    fun onResumePlayer(info: PlayInfo?, controller: t0_2?, control: Boolean) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_RESUME.setParameter(
                buildInfoParams(info, controller).mergeParams(mapOf("control" to control.toString()))
            )
        )
    }

    @JvmStatic
    fun onPausePlayer(info: PlayInfo?, controller: t0_2?, control: Boolean) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_PAUSE.setParameter(
                buildInfoParams(info, controller).mergeParams(mapOf("control" to control.toString()))
            )
        )
        // Resetting here lets the first quality report after a pause go out even if it matches the
        // one before.
        lastVideoQuality = null
    }

    @JvmStatic
    fun onLoading(info: PlayInfo?, controller: t0_2?) {
        // Calling again before flushBuffer overwrites the mark, so the elapsed time is measured
        // from the most recent call.
        loadingMark = BufferMark(System.currentTimeMillis())
        Analytics.sendEvent(
            AnalyticsEvent.PL_LOADING.setParameter(
                buildInfoParams(info, controller)
            )
        )
    }

    @JvmStatic
    fun flushBuffer(info: PlayInfo?, controller: t0_2?) {
        // The fields are read once into locals so each check and its timestamp use the same mark.
        val bufferMark = bufferingMark
        val loadMark = loadingMark

        // Each mark is reported on its own, so one call can send zero, one or both events. For a
        // mark made 2,500 ms earlier, elapsed_sec is "2.5".
        if (bufferMark != null) {
            Analytics.sendEvent(
                AnalyticsEvent.PL_BUFFERED.setParameter(
                    buildInfoParams(info, controller).mergeParams(
                        mapOf(
                            "elapsed_sec" to (((System.currentTimeMillis() - bufferMark.timestamp) / 1000f).toString()),
                        )
                    )
                )
            )
            // Clearing the mark makes a second flush without a new onBuffering send nothing.
            bufferingMark = null
        }

        if (loadMark != null) {
            Analytics.sendEvent(
                AnalyticsEvent.PL_LOADED.setParameter(
                    buildInfoParams(info, controller).mergeParams(
                        mapOf(
                            "elapsed_sec" to (((System.currentTimeMillis() - loadMark.timestamp) / 1000f).toString()),
                        )
                    )
                )
            )
            loadingMark = null
        }
    }

    @JvmStatic
    fun onSeeking(
        info: PlayInfo?,
        controller: t0_2?,
        toMs: Long,
        control: Boolean
    ) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_SEEKING.setParameter(
                buildInfoParams(info, controller).mergeParams(
                    mapOf(
                        "to" to (toMs / 1000).toString(),
                        "control" to control.toString(),
                    )
                )
            )
        )
    }

    @JvmStatic
    fun onSetVideoQuality(
        info: PlayInfo?,
        controller: t0_2?,
        resolution: String,
        bitrate: Int,
    ) {
        val vq = ResolutionAndBitrate(resolution, bitrate)
        // Data class equality compares both resolution and bitrate, so a change in either one is
        // reported.
        if (vq == lastVideoQuality) return

        Analytics.sendEvent(
            AnalyticsEvent.PL_SET_VIDEO_QUALITY.setParameter(
                buildInfoParams(info, controller).mergeParams(
                    mapOf(
                        "video_quality" to vq.toString()
                    )
                )
            )
        )
        // Recorded only after the send, so an early return leaves the previous value in place.
        lastVideoQuality = vq
    }

    @JvmStatic
    fun onBuffering(info: PlayInfo?, controller: t0_2?) {
        // Starts a buffering interval that flushBuffer later measures and closes.
        bufferingMark = BufferMark(System.currentTimeMillis())
        Analytics.sendEvent(
            AnalyticsEvent.PL_BUFFERING.setParameter(
                buildInfoParams(info, controller)
            )
        )
    }

    @JvmStatic
    fun onDroppedFrame(
        info: PlayInfo?,
        controller: t0_2?,
        droppedCount: Int,
    ) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_FRAME_DROPPED.setParameter(
                buildInfoParams(info, controller).mergeParams(
                    mapOf(
                        "dropped_frames_count" to droppedCount.toString(),
                    )
                )
            )
        )
    }

    @JvmStatic
    fun onChangeToken(
        info: PlayInfo?,
        controller: t0_2?,
        oldToken: String,
    ) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_TOKEN_CHANGE.setParameter(
                buildInfoParams(info, controller).mergeParams(
                    mapOf(
                        "old_token" to oldToken
                    )
                )
            )
        )
    }

    @JvmStatic
    fun onChangeNetwork(
        info: PlayInfo?,
        controller: t0_2?,
        connectionName: String,
    ) {
        Analytics.sendEvent(
            AnalyticsEvent.PL_NETWORK_CHANGE.setParameter(
                buildInfoParams(info, controller).mergeParams(
                    mapOf(
                        "connection" to connectionName
                    )
                )
            )
        )
    }

    /* --- Variants taking the identifiers and position directly --- */

    fun onStartPlayer(
        code: String,
        assetId: String,
        pingPayload: String?,
        playerPosition: Long,
        startTime: Long,
        networkConnection: String
    ) {
        // Same reset as the PlayInfo variant. The content_pos from buildCodeParams is then
        // replaced by startTime, because the merged map wins on duplicate keys.
        clearMarks()
        Analytics.sendEvent(
            AnalyticsEvent.PL_START_PLAYER.setParameter(
                buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(
                    mapOf(
                        "content_pos" to startTime.toString(),
                        "network_connection" to networkConnection,
                    )
                )
            )
        )
    }

    /**
     * Pending marks are discarded after the stop event is sent, without elapsed-time events.
     */
    fun onStopPlayer(code: String, assetId: String, pingPayload: String?, playerPosition: Long) {
        Analytics.sendEvent(AnalyticsEvent.PL_STOP.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition)))
        clearMarks()
    }

    fun onResumePlayer(code: String, assetId: String, pingPayload: String?, playerPosition: Long, control: Boolean) {
        Analytics.sendEvent(AnalyticsEvent.PL_RESUME.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("control" to control.toString()))))
    }

    fun onPausePlayer(code: String, assetId: String, pingPayload: String?, playerPosition: Long, control: Boolean) {
        Analytics.sendEvent(AnalyticsEvent.PL_PAUSE.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("control" to control.toString()))))
        lastVideoQuality = null
    }

    fun onLoading(code: String, assetId: String, pingPayload: String?, playerPosition: Long) {
        // Shares loadingMark with the PlayInfo variant.
        loadingMark = BufferMark(System.currentTimeMillis())
        Analytics.sendEvent(AnalyticsEvent.PL_LOADING.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition)))
    }

    /**
     * Same logic as the PlayInfo flushBuffer, but each event is built from the given identifiers
     * and position.
     */
    fun flushBuffer(code: String, assetId: String, pingPayload: String?, playerPosition: Long) {
        val bufferMark = bufferingMark
        val loadMark = loadingMark

        if (bufferMark != null) {
            Analytics.sendEvent(AnalyticsEvent.PL_BUFFERED.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("elapsed_sec" to (((System.currentTimeMillis() - bufferMark.timestamp) / 1000f).toString())))))
            bufferingMark = null
        }
        if (loadMark != null) {
            Analytics.sendEvent(AnalyticsEvent.PL_LOADED.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("elapsed_sec" to (((System.currentTimeMillis() - loadMark.timestamp) / 1000f).toString())))))
            loadingMark = null
        }
    }

    fun onSeeking(code: String, assetId: String, pingPayload: String?, playerPosition: Long, toPosition: Long, control: Boolean) {
        // Unlike the PlayInfo variant, toPosition is sent unchanged with no division.
        Analytics.sendEvent(AnalyticsEvent.PL_SEEKING.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("to" to toPosition.toString(), "control" to control.toString()))))
    }

    fun onSetVideoQuality(code: String, assetId: String, pingPayload: String?, playerPosition: Long, resolution: String, bitrate: Int) {
        val vq = ResolutionAndBitrate(resolution, bitrate)
        // Shares lastVideoQuality with the PlayInfo variant, so a duplicate is suppressed
        // whichever overload reported it first.
        if (vq == lastVideoQuality) return
        Analytics.sendEvent(AnalyticsEvent.PL_SET_VIDEO_QUALITY.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("video_quality" to vq.toString()))))
        lastVideoQuality = vq
    }

    fun onBuffering(code: String, assetId: String, pingPayload: String?, playerPosition: Long) {
        bufferingMark = BufferMark(System.currentTimeMillis())
        Analytics.sendEvent(AnalyticsEvent.PL_BUFFERING.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition)))
    }

    fun onDroppedFrame(code: String, assetId: String, pingPayload: String?, playerPosition: Long, droppedCount: Int) {
        Analytics.sendEvent(AnalyticsEvent.PL_FRAME_DROPPED.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("dropped_frames_count" to droppedCount.toString()))))
    }

    fun onChangeToken(code: String, assetId: String, pingPayload: String?, playerPosition: Long, oldPingPayload: String) {
        Analytics.sendEvent(AnalyticsEvent.PL_TOKEN_CHANGE.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("old_token" to oldPingPayload))))
    }

    fun onChangeNetwork(code: String, assetId: String, pingPayload: String?, playerPosition: Long, connectionName: String) {
        Analytics.sendEvent(AnalyticsEvent.PL_NETWORK_CHANGE.setParameter(buildCodeParams(code, assetId, pingPayload, playerPosition).mergeParams(mapOf("connection" to connectionName))))
    }

    /* --- Logic --- */

    private fun Map<String, String>.mergeParams(other: Map<String, String>?): Map<String, String> {
        // Builds a new map with Map plus, where values from other replace the receiver's on the
        // same key; a null other returns the receiver's entries unchanged.
        return (other ?: emptyMap()).let { this@mergeParams + it }
    }

    private fun clearMarks() {
        // Resets all cross-event state, used at start and stop so no interval or quality carries
        // over between sessions.
        lastVideoQuality = null
        bufferingMark = null
        loadingMark = null
    }

    private fun buildInfoParams(
        info: PlayInfo?,
        controller: t0_2? = null,
    ): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            // With a null info, only content_pos (when a controller is given) and timestamp are
            // present.
            if (info != null) {
                put("code", info.code)
                // Uses the first stream whose protocol is "dash". With null streams or no match,
                // the value is an empty string.
                put("asset_id", info.streams?.find { it.protocol == "dash" }?.assetId ?: "")
                put("token", info.token ?: "")
                put("ping_payload", info.pingPayload ?: "")
            }
            if (controller != null) {
                // position is in microseconds; reported in seconds
                put("content_pos", (controller.position / 1000000L).toString())
            }
            // Taken when the map is built, so two events from one flushBuffer call can carry
            // different timestamps.
            put("timestamp", System.currentTimeMillis().toString())
        }
    }

    private fun buildCodeParams(
        code: String,
        assetId: String,
        pingPayload: String?,
        playerPosition: Long,
    ): Map<String, String> {
        // Holds the same keys as buildInfoParams except token, and it always includes content_pos.
        return mutableMapOf<String, String>().apply {
            put("code", code)
            put("asset_id", assetId)
            put("ping_payload", pingPayload ?: "")
            // playerPosition is written as given, with no unit conversion.
            put("content_pos", playerPosition.toString())
            put("timestamp", System.currentTimeMillis().toString())
        }
    }

    @JvmStatic
    fun onRestoreSavedState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key sets the field to null, so restoring always replaces all
        // three values.
        bufferingMark = savedInstanceState?.getParcelable(KEY_BUFFER_MARK)
        loadingMark = savedInstanceState?.getParcelable(KEY_LOAD_MARK)
        lastVideoQuality = savedInstanceState?.getParcelable(KEY_PREV_VIDEO_QUALITY)
    }

    @JvmStatic
    fun onSaveInstanceState(outState: Bundle) {
        // Only non-null values are written; an absent key restores as null.
        bufferingMark?.let { outState.putParcelable(KEY_BUFFER_MARK, it) }
        loadingMark?.let { outState.putParcelable(KEY_LOAD_MARK, it) }
        lastVideoQuality?.let { outState.putParcelable(KEY_PREV_VIDEO_QUALITY, it) }
    }

    /**
     * Holds a start time in epoch milliseconds, parcelable so it can be kept across a saved
     * instance state.
     */
    private data class BufferMark(val timestamp: Long) : Parcelable {
        /**
         * Reads the one long that writeToParcel writes.
         */
        constructor(parcel: Parcel) : this(parcel.readLong())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(timestamp)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up the static CREATOR field to rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<BufferMark> {
            override fun createFromParcel(parcel: Parcel): BufferMark = BufferMark(parcel)

            override fun newArray(size: Int): Array<BufferMark?> = arrayOfNulls(size)
        }
    }

    /**
     * The pair that onSetVideoQuality compares against lastVideoQuality to skip duplicates.
     */
    private data class ResolutionAndBitrate(val resolution: String, val bitrate: Int) : Parcelable {
        /**
         * Reads must follow the write order, string then int. A null string becomes an empty
         * string.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt())

        override fun toString(): String {
            // Used as the video_quality parameter, for example {"resolution":"1280x720",
            // "bitrate":3000000}.
            return """{"resolution":"$resolution", "bitrate":$bitrate}"""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(resolution)
            parcel.writeInt(bitrate)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ResolutionAndBitrate> {
            override fun createFromParcel(parcel: Parcel): ResolutionAndBitrate = ResolutionAndBitrate(parcel)

            override fun newArray(size: Int): Array<ResolutionAndBitrate?> = arrayOfNulls(size)
        }
    }

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreSavedState, which must match.
     */
    private const val KEY_BUFFER_MARK = "buffer_mark"
    private const val KEY_LOAD_MARK = "load_mark"
    private const val KEY_PREV_VIDEO_QUALITY = "prev_video_quality"
}
