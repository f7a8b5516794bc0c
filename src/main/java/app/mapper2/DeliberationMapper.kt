/*
 * Converts content-rating data between network responses, domain models and stored entities, with
 * one extension function per direction. No function here goes straight from a response to an
 * entity, so a rating from the network is stored by chaining toDto and then toEntity. Nullable
 * strings become empty strings on the way into the domain model, while a missing nested object
 * stays null instead of becoming an empty one. The three enum mappers at the end pair the
 * rating-type entries by matching name.
 */
package app.mapper2

import app.deliberation2.DeliberationLevelEntity
import app.deliberation2.DeliberationOldEntity
import app.deliberation2.KRDeliberationEntity
import app.deliberation2.KRDeliberationLevelsEntity
import app.deliberation2.KrDeliberationType
import app.deliberation2.OldLevelsEntity
import app.rating5.ShowingTimeType
import app.ui.broadcast.BroadcastType
import com.lorsatra.domain.content.entity.DeliberationLevel
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.domain.content.entity.KRDeliberation
import com.lorsatra.domain.content.entity.KRDeliberationLevels
import com.lorsatra.domain.content.entity.OldLevels
import com.lorsatra.remote.info.DeliberationLevelResponse
import com.lorsatra.remote.info.DeliberationOldResponse
import com.lorsatra.remote.info.KRDeliberationLevelsResponse
import com.lorsatra.remote.info.KRDeliberationResponse

/**
 * The nested levels and krDeliberation blocks are mapped only when present, so a response without
 * them gives a domain object whose fields are null.
 */
fun DeliberationOldResponse.toDto() = DeliberationOld(
    code = code.orEmpty(),
    levels = levels?.toDto(),
    krDeliberation = krDeliberation?.toDto(),
    additionalText = additionalText.orEmpty(),
)

/**
 * Strings are copied as they are because the domain model already holds non-null values, and the
 * nullable children still go through a safe call.
 */
fun DeliberationOld.toEntity(): DeliberationOldEntity {
    return DeliberationOldEntity(
        code = code,
        levels = levels?.toEntity(),
        krDeliberation = krDeliberation?.toEntity(),
        additionalText = additionalText,
    )
}

/**
 * Any null column is read back as an empty string, so a stored row yields the same non-null
 * strings as a freshly mapped response.
 */
fun DeliberationOldEntity.toDto(): DeliberationOld {
    return DeliberationOld(
        code = code.orEmpty(),
        levels = levels?.toDto(),
        krDeliberation = krDeliberation?.toDto(),
        additionalText = additionalText.orEmpty()
    )
}

/**
 * Each of the seven categories becomes an empty string when the response leaves it out, so the
 * domain object always carries seven non-null strings.
 */
fun DeliberationOldResponse.OldLevelsResponse.toDto(): OldLevels {
    return OldLevels(
        subject = subject.orEmpty(),
        drug = drug.orEmpty(),
        copying = copying.orEmpty(),
        fear = fear.orEmpty(),
        sexuality = sexuality.orEmpty(),
        script = script.orEmpty(),
        violence = violence.orEmpty()
    )
}

fun OldLevels.toEntity(): OldLevelsEntity {
    return OldLevelsEntity(
        subject = subject,
        drug = drug,
        copying = copying,
        fear = fear,
        sexuality = sexuality,
        script = script,
        violence = violence
    )
}

fun OldLevelsEntity.toDto(): OldLevels {
    return OldLevels(
        subject = subject.orEmpty(),
        drug = drug.orEmpty(),
        copying = copying.orEmpty(),
        fear = fear.orEmpty(),
        sexuality = sexuality.orEmpty(),
        script = script.orEmpty(),
        violence = violence.orEmpty()
    )
}

/**
 * ratingCodeImage is the only field whose name changes, as it becomes ratingCodeImageUrl.
 */
fun KRDeliberationResponse.toDto(): KRDeliberation = KRDeliberation(
    type = type?.toDto(),
    highlightingWord = highlightingWord.orEmpty(),
    ratingCode = ratingCode.orEmpty(),
    ratingCodeImageUrl = ratingCodeImage.orEmpty(),
    deliberationCode = deliberationCode.orEmpty(),
    ratingDescription = ratingDescription.orEmpty(),
    broadcastingChannel = broadcastingChannel.orEmpty(),
    broadcastingDate = broadcastingDate.orEmpty(),
    subtitleDescription = subtitleDescription.orEmpty(),
    levels = levels?.toDto()
)

/**
 * ratingCodeImageUrl is not passed to the entity, so the image URL is not kept when a rating is
 * stored.
 */
fun KRDeliberation.toEntity(): KRDeliberationEntity {
    return KRDeliberationEntity(
        type = type?.toEntity(),
        highlightingWord = highlightingWord,
        ratingCode = ratingCode,
        ratingDescription = ratingDescription,
        deliberationCode = deliberationCode,
        broadcastingChannel = broadcastingChannel,
        broadcastingDate = broadcastingDate,
        subtitleDescription = subtitleDescription,
        levels = levels?.toEntity()
    )
}

/**
 * The entity holds no image URL, so it is set to an empty string, and a rating read from storage
 * has no image even if the response that produced it had one.
 */
fun KRDeliberationEntity.toDto(): KRDeliberation {
    return KRDeliberation(
        type = type?.toDto(),
        highlightingWord = highlightingWord.orEmpty(),
        ratingCode = ratingCode.orEmpty(),
        ratingCodeImageUrl = "",
        deliberationCode = deliberationCode.orEmpty(),
        ratingDescription = ratingDescription.orEmpty(),
        broadcastingChannel = broadcastingChannel.orEmpty(),
        broadcastingDate = broadcastingDate.orEmpty(),
        subtitleDescription = subtitleDescription.orEmpty(),
        levels = levels?.toDto()
    )
}

/**
 * Each category is its own nested level object and is converted one by one, so a missing category
 * stays null in the entity.
 */
fun KRDeliberationLevels.toEntity(): KRDeliberationLevelsEntity {
    return KRDeliberationLevelsEntity(
        subject = subject?.toEntity(),
        drug = drug?.toEntity(),
        copying = copying?.toEntity(),
        fear = fear?.toEntity(),
        sexuality = sexuality?.toEntity(),
        script = script?.toEntity(),
        violence = violence?.toEntity()
    )
}

fun KRDeliberationLevelsEntity.toDto(): KRDeliberationLevels {
    return KRDeliberationLevels(
        subject = subject?.toDto(),
        drug = drug?.toDto(),
        copying = copying?.toDto(),
        fear = fear?.toDto(),
        sexuality = sexuality?.toDto(),
        script = script?.toDto(),
        violence = violence?.toDto()
    )
}

/**
 * This uses the same per-category mapping as the entity version above, so a response and a stored
 * row yield the same domain shape.
 */
fun KRDeliberationLevelsResponse.toDto(): KRDeliberationLevels {
    return KRDeliberationLevels(
        subject = subject?.toDto(),
        drug = drug?.toDto(),
        copying = copying?.toDto(),
        fear = fear?.toDto(),
        sexuality = sexuality?.toDto(),
        script = script?.toDto(),
        violence = violence?.toDto()
    )
}

/**
 * The second constructor argument is passed by position as null, so only the text goes into
 * storage.
 */
fun DeliberationLevel.toEntity(): DeliberationLevelEntity = DeliberationLevelEntity(
    text = text,
    null
)


/**
 * A null text becomes an empty string, so DeliberationLevel always holds a string.
 */
fun DeliberationLevelEntity.toDto(): DeliberationLevel = DeliberationLevel(
    text = text.orEmpty()
)

fun DeliberationLevelResponse.toDto(): DeliberationLevel = DeliberationLevel(
    text = text.orEmpty()
)

/**
 * This is an exhaustive when over both entries, so a new ShowingTimeType entry will not compile
 * until it is mapped here. The same holds for the two mappers below.
 */
fun ShowingTimeType.toEntity(): KrDeliberationType {
    return when (this) {
        ShowingTimeType.KR_MEDIA -> KrDeliberationType.KR_MEDIA
        ShowingTimeType.KR_BROADCAST -> KrDeliberationType.KR_BROADCAST
    }
}

fun KrDeliberationType.toDto(): ShowingTimeType {
    return when (this) {
        KrDeliberationType.KR_BROADCAST -> ShowingTimeType.KR_BROADCAST
        KrDeliberationType.KR_MEDIA -> ShowingTimeType.KR_MEDIA
    }
}

/**
 * BroadcastType maps to ShowingTimeType by matching entry name, and no mapper here goes back the
 * other way.
 */
fun BroadcastType.toDto(): ShowingTimeType = when (this) {
    BroadcastType.KR_MEDIA -> ShowingTimeType.KR_MEDIA
    BroadcastType.KR_BROADCAST -> ShowingTimeType.KR_BROADCAST
}
