/*
 * Type-based lookups over mixed relation lists, plus converters from content and tag relations
 * into menu, last-play and tag-group relations; RelationUtils exposes the converters as static
 * calls.
 */
package app.cell.mapping

import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.content.entity.MappingSource
import kotlin.time.Duration

inline fun <reified T : Relation> List<Relation>.hasRelation(): Boolean = filterIsInstance<T>().isNotEmpty()

inline fun <reified T : Relation> List<Relation>.multiRelation(): List<T> = filterIsInstance<T>()

/**
 * Returns the first element of type T and throws when there is none, putting the whole list in the
 * message.
 */
inline fun <reified T : Relation> List<Relation>.singleRelation(): T = filterIsInstance<T>()
    .firstOrNull() ?: throw Exception("relation can't found : $this")

/**
 * Content relations keep their own id and use webtoonId when seasonId is null; deck, staff-made
 * and people relations use relationId with no season; any other relation type gives null.
 */
fun Relation.toContentMenu(title: String) = when (this) {
    is ContentRelation -> ContentMenuRelation(
        id = id,
        title = title,
        seasonId = seasonId ?: webtoonId,
        type = contentType
    )

    is ContentDeckRelation, is StaffMadeRelation, is PeopleRelation -> ContentMenuRelation(
        id = relationId,
        title = title,
        seasonId = null,
        type = type
    )

    else -> null
}

/**
 * The series slot falls back to webtoonId when seriesId is null.
 */
fun ContentRelation.toLastPlay(playedTime: Duration?, totalTime: Duration?, source: MappingSource?) =
    LastPlayRelation(
        type,
        id,
        seasonId,
        seriesId ?: webtoonId,
        contentType,
        playedTime,
        totalTime,
        source,
    )

/**
 * An empty list throws, a single tag is returned unchanged, and two or more tags become a
 * TagGroupRelation of the first two ids, with type and domain taken from the first; tags past the
 * second are ignored.
 */
fun List<TagRelation>.toTagGroupRelation(): Relation {
    return when (val first = getOrNull(0)) {
        null -> throw Exception("")
        else -> when (val second = getOrNull(1)) {
            null -> first
            else -> TagGroupRelation(first.type, first.id, second.id, first.domain)
        }
    }
}

/**
 * The helpers above in the static form the cell mappers call (RelationUtils.toLastPlay(...) and so
 * on), with the parameter names those calls use.
 */
object RelationUtils {
    fun toLastPlay(relation: ContentRelation, progress: Duration?, duration: Duration?, mappingSource: MappingSource?) =
        relation.toLastPlay(progress, duration, mappingSource)

    fun toContentMenu(relation: Relation, name: String) = relation.toContentMenu(name)

    fun toTagGroupRelation(tags: List<TagRelation>): Relation = tags.toTagGroupRelation()
}
