/*
 * Converts column values for Room. Most nested objects and lists are written as JSON text through
 * one lazily created Gson and read back with the same generic type, dates become epoch
 * milliseconds, and content types and codecs are stored by one string value. Most pairs map null
 * to null in both directions. The deliberation pair has no @TypeConverter annotation, so Room does
 * not pick it up and callers use it directly. Its reader rewrites a stored date before Gson parses
 * it. The media pair builds a new Gson on every call.
 */
package com.lorsatra.local.download

import androidx.room.TypeConverter
import com.lorsatra.domain.player.entity.Codec
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.content.model.ArtworksEntity
import app.content.model.ContentEntity
import app.deliberation2.DeliberationOldEntity
import app.download.legacy.SkippableIntervalEntity
import app.stream.StreamEntity
import app.subtitle4.SubtitleDisplayEntity
import app.subtitle4.SubtitleStreamEntity
import app.browse.cell.MediaEntity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Has no state besides the Gson holder, so the converters do not depend on the order in which they
 * are called.
 */
class DownloadInfoTypeConverter {

    /**
     * Kotlin's default lazy is synchronized, so threads that call getGson first at the same moment
     * still share one Gson, which is itself safe to share once built.
     */
    private val gson = lazy {
        Gson()
    }

    /**
     * Every converter except the media pair goes through this instance, so any Gson settings added
     * here reach them all.
     */
    fun getGson() = gson.value

    @TypeConverter
    fun fromPlayability(playability: Playability?): String? {
        if (playability == null) return null
        // For a non-generic class the TypeToken gives the same type as the class itself; the same
        // pattern is used throughout for consistency with the list converters.
        return getGson().toJson(playability, object : TypeToken<Playability>() {}.type)
    }

    @TypeConverter
    fun toPlayability(value: String?): Playability? {
        if (value == null) return null
        return getGson().fromJson<Playability>(value, object : TypeToken<Playability>() {}.type)
    }

    @TypeConverter
    fun fromContentEntity(contentEntity: ContentEntity?): String? {
        if (contentEntity == null) return null
        return getGson().toJson(contentEntity, object : TypeToken<ContentEntity>() {}.type)
    }

    @TypeConverter
    fun toContentEntity(value: String?): ContentEntity? {
        if (value == null) return null
        return getGson().fromJson<ContentEntity>(value, object : TypeToken<ContentEntity>() {}.type)
    }

    @TypeConverter
    fun fromMappingSource(mappingSource: MappingSource?): String? {
        if (mappingSource == null) return null
        return getGson().toJson(mappingSource, object : TypeToken<MappingSource>() {}.type)
    }

    @TypeConverter
    fun toMappingSource(value: String?): MappingSource? {
        if (value == null) return null
        return getGson().fromJson<MappingSource>(value, object : TypeToken<MappingSource>() {}.type)
    }

    /**
     * Writes with the same Gson and TypeToken as the other pairs, so the text it produces is what
     * toDeliberation reads when no date rewrite applies.
     */
    fun fromDeliberation(deliberation: DeliberationOldEntity?): String? {
        if (deliberation == null) return null
        return getGson().toJson(deliberation, object : TypeToken<DeliberationOldEntity>() {}.type)
    }

    fun toDeliberation(value: String?): DeliberationOldEntity? {
        if (value == null) return null
        // A broadcasting_date stored as a serialized Calendar is rewritten as yyyy-MM-dd before parsing;
        // if that fails, the stored value is parsed as it is.
        val convertedValue = try {
            // Any exception in this block falls through to the catch, including malformed text, a
            // missing "KR" object, or a broadcasting_date that is already a plain string, because
            // getJSONObject throws on a non-object value.
            val jsonObject = JSONObject(value)
            val dateJson = jsonObject.getJSONObject("KR")
            val deliberationBroadcastingDate =
                dateJson.getJSONObject("broadcasting_date")
            val broadcastingDate =
                getGson().fromJson<Calendar>(deliberationBroadcastingDate.toString(), object : TypeToken<Calendar>() {}.type)
            // JSONObject.put returns the object it changed, so the inner put replaces
            // broadcasting_date inside dateJson, and the outer put stores that same object under
            // "KR" again. Locale.US keeps the digits ASCII whatever the device locale.
            jsonObject.put(
                "KR",
                dateJson.put(
                    "broadcasting_date",
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).format(broadcastingDate.time)
                )
            ).toString()
        } catch (e: Exception) {
            value
        }
        // Only the date rewrite is guarded; if the final parse fails, Gson's exception is not
        // caught here and reaches the caller.
        return getGson().fromJson<DeliberationOldEntity>(convertedValue, object : TypeToken<DeliberationOldEntity>() {}.type)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        // Stored as milliseconds since the epoch, so precision below a millisecond is never kept;
        // null stays null.
        return date?.time
    }

    @TypeConverter
    fun toDate(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    fun fromAspectRatio(aspectRatio: AspectRatio?): String? {
        if (aspectRatio == null) return null
        return getGson().toJson(aspectRatio, object : TypeToken<AspectRatio>() {}.type)
    }

    @TypeConverter
    fun toAspectRatio(value: String?): AspectRatio? {
        if (value == null) return null
        return getGson().fromJson<AspectRatio>(value, object : TypeToken<AspectRatio>() {}.type)
    }

    @TypeConverter
    fun fromTitlesResponse(titlesResponse: TitlesResponse?): String? {
        if (titlesResponse == null) return null
        return getGson().toJson(titlesResponse, object : TypeToken<TitlesResponse>() {}.type)
    }

    @TypeConverter
    fun toTitlesResponse(value: String?): TitlesResponse? {
        if (value == null) return null
        return getGson().fromJson<TitlesResponse>(value, object : TypeToken<TitlesResponse>() {}.type)
    }

    @TypeConverter
    fun fromArtworksEntity(artworksEntity: ArtworksEntity?): String? {
        if (artworksEntity == null) return null
        return getGson().toJson(artworksEntity, object : TypeToken<ArtworksEntity>() {}.type)
    }

    @TypeConverter
    fun toArtworksEntity(value: String?): ArtworksEntity? {
        if (value == null) return null
        return getGson().fromJson<ArtworksEntity>(value, object : TypeToken<ArtworksEntity>() {}.type)
    }

    @TypeConverter
    fun fromContentType(contentTypeResponse: ContentTypeResponse?): String? {
        if (contentTypeResponse == null) return null
        // Only typeName is kept, so a round trip gives back an equal value only when
        // getContentType maps each typeName to its own constant.
        return contentTypeResponse.typeName
    }

    @TypeConverter
    fun toContentType(value: String?): ContentTypeResponse? {
        if (value == null) return null
        return ContentTypeResponse.getContentType(value)
    }

    @TypeConverter
    fun fromStream(stream: Stream?): String? {
        if (stream == null) return null
        return getGson().toJson(stream, object : TypeToken<Stream>() {}.type)
    }

    @TypeConverter
    fun toStream(value: String?): Stream? {
        if (value == null) return null
        return getGson().fromJson<Stream>(value, object : TypeToken<Stream>() {}.type)
    }

    @TypeConverter
    fun fromSkippableIntervalList(skippableIntervals: List<SkippableIntervalEntity>?): String? {
        if (skippableIntervals == null) return null
        // The full generic type keeps the element class; without it Gson would read elements back
        // as maps instead of SkippableIntervalEntity objects.
        return getGson().toJson(skippableIntervals, object : TypeToken<List<SkippableIntervalEntity>>() {}.type)
    }

    @TypeConverter
    fun toSkippableIntervalList(value: String?): List<SkippableIntervalEntity>? {
        if (value == null) return null
        return getGson().fromJson<List<SkippableIntervalEntity>>(value, object : TypeToken<List<SkippableIntervalEntity>>() {}.type)
    }

    @TypeConverter
    fun fromStreamEntity(stream: StreamEntity?): String? {
        if (stream == null) return null
        return getGson().toJson(stream, object : TypeToken<StreamEntity>() {}.type)
    }

    @TypeConverter
    fun toStreamEntity(value: String?): StreamEntity? {
        if (value == null) return null
        return getGson().fromJson<StreamEntity>(value, object : TypeToken<StreamEntity>() {}.type)
    }

    @TypeConverter
    fun fromStreamEntities(streams: List<StreamEntity?>?): String? {
        if (streams == null) return null
        // The input list may hold null elements. Gson writes them as JSON nulls, so
        // toStreamEntities can return nulls inside a list whose element type is declared non-null.
        return getGson().toJson(streams, object : TypeToken<List<StreamEntity>>() {}.type)
    }

    @TypeConverter
    fun toStreamEntities(value: String?): List<StreamEntity>? {
        if (value == null) return null
        return getGson().fromJson<List<StreamEntity>>(value, object : TypeToken<List<StreamEntity>>() {}.type)
    }

    @TypeConverter
    fun fromSubtitleDisplayList(subtitleDisplays: List<SubtitleDisplayEntity>?): String? {
        if (subtitleDisplays == null) return null
        return getGson().toJson(subtitleDisplays, object : TypeToken<List<SubtitleDisplayEntity>>() {}.type)
    }

    @TypeConverter
    fun toSubtitleDisplayList(value: String?): List<SubtitleDisplayEntity>? {
        if (value == null) return null
        return getGson().fromJson<List<SubtitleDisplayEntity>>(value, object : TypeToken<List<SubtitleDisplayEntity>>() {}.type)
    }

    @TypeConverter
    fun fromSubtitleStreamList(subtitleDisplays: List<SubtitleStreamEntity>?): String? {
        if (subtitleDisplays == null) return null
        return getGson().toJson(subtitleDisplays, object : TypeToken<List<SubtitleStreamEntity>>() {}.type)
    }

    @TypeConverter
    fun toSubtitleStreamList(value: String?): List<SubtitleStreamEntity>? {
        if (value == null) return null
        return getGson().fromJson<List<SubtitleStreamEntity>>(value, object : TypeToken<List<SubtitleStreamEntity>>() {}.type)
    }

    @TypeConverter
    fun codecToJson(codec: Codec?): String? = codec?.value

    @TypeConverter
    fun jsonToCodec(value: String?): Codec? {
        if (value == null) return null
        return Codec.findCodec(value)
    }

    @TypeConverter
    fun mediaToJson(value: MediaEntity?): String = Gson().toJson(value)

    /**
     * Gson reads the text "null" as a null result, so a null written by mediaToJson comes back as
     * null despite the non-null parameter.
     */
    @TypeConverter
    fun jsonToMedia(value: String) = Gson().fromJson(value, MediaEntity::class.java)
}
