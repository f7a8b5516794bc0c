/*
 * Maps a Relation to the route string it opens and to its content type. Both return null for
 * relation kinds that have none. A small map helper stores an entry only when its value is
 * non-null.
 */
package app.cell.relation

import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.NoticesRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.PersonRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.UserRelation

/**
 * The listed subtypes are checked before else, so any Relation not named here gets "/list_detail".
 * A NoticesRelation puts its own id into the route. LastPlay, Party, Filter, Person and User
 * relations get a fixed route or null.
 */
fun Relation.link(): String? {
    return when (this) {
        is LastPlayRelation,
        is PartyRelation,
        -> "/player"
        is FilterRelation,
        is PersonRelation,
        is UserRelation,
        -> {
            null
        }
        is ContentRelation -> "/content_detail"
        is PeopleRelation -> "/person_detail"
        is NoticesRelation -> "/notices/${id}"
        else -> {
            "/list_detail"
        }
    }
}

fun Relation.cellRelationContentType(): String? {
    return when (this) {
        is ContentRelation -> contentType
        else -> {
            null
        }
    }
}

/**
 * A null value leaves any existing entry for the key untouched instead of removing it.
 */
internal fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) {
        put(key, value)
    }
}
