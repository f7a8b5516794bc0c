/*
 * Converts cached cell entities and domain values to and from JSON strings using Gson, with a
 * write function and a read function for each type. Every call builds a fresh Gson instance, so no
 * state is shared between calls. All writers use a default Gson. Reads of HeaderImageEntity,
 * MediaWithTypeEntity and Relation data register RelationDeserializer, and the other reads use a
 * default Gson. Lists are parsed as arrays and then copied into lists, and every read result is
 * nullable.
 */
package app.cache.json

import app.browse.cell.BadgeEntity
import app.browse.cell.HeaderImageEntity
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import app.browse.cell.UserEntity
import app.browse.cell.VideoEntity

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.row.Summary
import com.lorsatra.domain.share.entity.CellPropertyColors
import com.lorsatra.local.relation.RelationDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonConverter {
    fun jsonToCellBadgeList(value: String): List<CellBadge>? {
        // Parsing into an array class keeps the element type at runtime, which a generic List
        // class would lose to erasure; the other list readers below use the same pattern.
        val badges = Gson().fromJson<Array<CellBadge>?>(value, Array<CellBadge>::class.java)
        // Gson yields a null array for the JSON literal null, and the safe call turns that into a
        // null list.
        return badges?.toList()
    }

    /**
     * A null list is written as the string null, which jsonToCellBadgeList reads back as null, so
     * the pair round-trips a missing list.
     */
    fun cellBadgeListToJson(value: List<CellBadge>?): String {
        return Gson().toJson(value)
    }


    /**
     * Unlike the other writers this takes a non-null value, and it writes with a default Gson that
     * has no Relation adapter.
     */
    fun headerImageEntityToJson(value: HeaderImageEntity): String {
        return Gson().toJson(value)
    }

    // Relation values need their own deserializer
    fun jsonToHeaderEntity(value: String): HeaderImageEntity? {
        // The builder and adapter are rebuilt on every call; jsonToMediaWithType,
        // jsonToMediaWithTypeList and jsonToList repeat the same setup.
        return GsonBuilder()
            .registerTypeAdapter(Relation::class.java, RelationDeserializer())
            .create()
            .fromJson<HeaderImageEntity?>(value, HeaderImageEntity::class.java)
    }

    fun badgeToJson(value: BadgeEntity?): String {
        return Gson().toJson(value)
    }

    fun jsonToBadge(value: String): BadgeEntity? {
        return Gson().fromJson<BadgeEntity?>(value, BadgeEntity::class.java)
    }

    fun badgeListToJson(value: List<BadgeEntity>?): String {
        return Gson().toJson(value)
    }

    fun jsonToBadgeList(value: String): List<BadgeEntity>? {
        val ret = Gson().fromJson<Array<BadgeEntity>?>(value, Array<BadgeEntity>::class.java)
        return ret?.toList()
    }

    fun mediaToJson(value: MediaEntity?): String {
        return Gson().toJson(value)
    }

    fun jsonToMedia(value: String): MediaEntity? {
        return Gson().fromJson<MediaEntity?>(value, MediaEntity::class.java)
    }

    fun jsonToVideo(value: String): VideoEntity? {
        return Gson().fromJson<VideoEntity?>(value, VideoEntity::class.java)
    }

    fun videoToJson(value: VideoEntity?): String {
        return Gson().toJson(value)
    }

    fun jsonToUser(value: String): UserEntity? {
        return Gson().fromJson<UserEntity?>(value, UserEntity::class.java)
    }

    fun userToJson(value: UserEntity?): String {
        return Gson().toJson(value)
    }

    fun jsonToMediaWithType(value: String): MediaWithTypeEntity? {
        return GsonBuilder()
            .registerTypeAdapter(Relation::class.java, RelationDeserializer())
            .create()
            .fromJson<MediaWithTypeEntity?>(value, MediaWithTypeEntity::class.java)
    }

    fun mediaWithTypeToJson(value: MediaWithTypeEntity?): String {
        return Gson().toJson(value)
    }


    /**
     * Any Relation fields inside the elements are routed through RelationDeserializer.
     */
    fun jsonToMediaWithTypeList(value: String): List<MediaWithTypeEntity>? {
        val ret =
            GsonBuilder()
                .registerTypeAdapter(Relation::class.java, RelationDeserializer())
                .create()
                .fromJson<Array<MediaWithTypeEntity>?>(
                value,
                Array<MediaWithTypeEntity>::class.java
            )
        return ret?.toList()
    }

    fun mediaWithTypeListToJson(value: List<MediaWithTypeEntity>?): String {
        return Gson().toJson(value)
    }


    /**
     * Reads a JSON array of Relation values, sending each element through RelationDeserializer,
     * while listToJson writes them back with a default Gson.
     */
    fun jsonToList(value: String): List<Relation>? {
        val ret =
            GsonBuilder()
                .registerTypeAdapter(Relation::class.java, RelationDeserializer())
                .create()
                .fromJson<Array<Relation>?>(value, Array<Relation>::class.java)
        return ret?.toList()
    }

    fun listToJson(value: List<Relation>?): String {
        return Gson().toJson(value)
    }


    fun jsonToSummary(value: String): Summary? {
        return Gson().fromJson<Summary?>(value, Summary::class.java)
    }

    fun summaryToJson(value: Summary?): String {
        return Gson().toJson(value)
    }

    /**
     * Colors are read and written with a default Gson, so no Relation handling applies here.
     */
    fun jsonToBackgroundColors(value: String): CellPropertyColors? {
        return Gson().fromJson<CellPropertyColors?>(value, CellPropertyColors::class.java)
    }

    fun backgroundColorsToJson(value: CellPropertyColors?): String {
        return Gson().toJson(value)
    }
}
