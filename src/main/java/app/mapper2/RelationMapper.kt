/*
 * Converts server relation responses into domain Relation objects. RelationResponse.toDto
 * dispatches on the concrete response subtype to one of the per-type converters below, which
 * mostly copy fields and replace missing ids, names and filters with empty strings. The two lookup
 * helpers return the first relation whose type is in a requested list and throw otherwise.
 * RelationMapper exposes the lookups and the dispatcher as static members for Java callers.
 */
package app.mapper2

import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.AddTagRelation
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.GridFilterRelation
import com.lorsatra.domain.cell.entity.relation.LibraryRelation
import com.lorsatra.domain.cell.entity.relation.NewArrivalListRelation
import com.lorsatra.domain.cell.entity.relation.NoticesRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.PersonRelation
import com.lorsatra.domain.cell.entity.relation.PopularListRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.domain.cell.entity.relation.ResumeMoreRelation
import com.lorsatra.domain.cell.entity.relation.RowPageRelation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import app.mapper2.toDto
import app.mapper.toDto
import app.relation2.AddTagRelationResponse
import app.relation2.ContentDeckRelationResponse
import app.relation2.ContentRelationResponse
import app.relation2.FilterRelationResponse
import app.relation2.GridFilterRelationResponse
import app.relation2.LibraryRelationResponse
import app.relation2.NewArrivalListRelationResponse
import app.relation2.NoticesRelationResponse
import app.relation2.PartyMoreRelationResponse
import app.relation2.PartyRelationResponse
import app.relation2.PeopleRelationResponse
import app.relation2.PersonRelationResponse
import app.relation2.PopularListRelationResponse
import app.relation2.RelationResponse
import app.relation2.ResumeMoreRelationResponse
import app.relation2.RowPageRelationResponse
import app.relation2.StaffMadeRelationResponse
import app.relation2.TagRelationResponse
import app.relation2.UnknownRelationResponse
import app.relation2.UrlRelationResponse
import app.relation2.UserRelationResponse

/**
 * The receiver's order decides the winner, not the order of list: with relations [tag, content]
 * and list [content, tag], the tag relation comes back. Each type string is parsed with
 * ResponseRelationType.stringTo before the check, and an empty receiver or no match throws a plain
 * Exception naming the whole list.
 */
fun List<Relation>.singleRelationByTypes(list: List<ResponseRelationType>): Relation {
    return firstOrNull { list.contains(ResponseRelationType.stringTo(it.type)) }
        ?: throw Exception("relation can't found : $this")
}

/**
 * Matches on the response's relationType before converting, so only the first match is converted;
 * if that match maps to null, as an UnknownRelationResponse does, the call throws even when a
 * later element would also match.
 */
fun List<RelationResponse>.findRelation(list: List<ResponseRelationType>): Relation {
    return firstOrNull { list.contains(it.relationType) }?.toDto()
        ?: throw Exception("relation can't found : $this")
}

/**
 * Static form of the mappers above for callers that name the file's class (RelationMapper.toDto,
 * RelationMapper::toDto, RelationMapper.singleRelationByTypes).
 */
object RelationMapper {
    /**
     * Returns null for an UnknownRelationResponse, as the dispatcher does.
     */
    @JvmStatic
    fun toDto(relation: RelationResponse): Relation? = relation.toDto()

    @JvmStatic
    fun singleRelationByTypes(relations: List<Relation>, types: List<ResponseRelationType>): Relation =
        relations.singleRelationByTypes(types)

    /**
     * Both overloads take two List parameters, which erase to the same JVM signature, so this one
     * gets a distinct JVM name while Kotlin callers still write singleRelationByTypes.
     */
    @JvmStatic
    @JvmName("singleResponseRelationByTypes")
    fun singleRelationByTypes(responseRelations: List<RelationResponse>, types: List<ResponseRelationType>): Relation =
        responseRelations.findRelation(types)
}

fun AddTagRelationResponse.toDto(): AddTagRelation {
    return AddTagRelation(type)
}

/**
 * Used as an expression without an else branch, this when must cover every subtype of
 * RelationResponse, so adding a subtype fails compilation until a branch is added here. Each
 * branch calls the subtype's own toDto through a smart cast, and unknown relations map to null so
 * callers can drop them.
 */
fun RelationResponse.toDto(): Relation? {
    return when (this) {
        is AddTagRelationResponse -> toDto()
        is ContentDeckRelationResponse -> toDto()
        is ContentRelationResponse -> toDto()
        is FilterRelationResponse -> toDto()
        is NewArrivalListRelationResponse -> toDto()
        is PartyMoreRelationResponse -> toDto()
        is PartyRelationResponse -> toDto()
        is PeopleRelationResponse -> toDto()
        is PersonRelationResponse -> toDto()
        is PopularListRelationResponse -> toDto()
        is ResumeMoreRelationResponse -> toDto()
        is StaffMadeRelationResponse -> toDto()
        is TagRelationResponse -> toDto()
        is UserRelationResponse -> toDto()
        is NoticesRelationResponse -> toDto()
        is GridFilterRelationResponse -> toDto()
        is LibraryRelationResponse -> toDto()
        is UrlRelationResponse -> toDto()
        is RowPageRelationResponse -> toDto()
        is UnknownRelationResponse -> null
    }
}

/**
 * A missing id becomes an empty string; title and searchId pass through unchanged.
 */
fun ContentDeckRelationResponse.toDto(): ContentDeckRelation {
    return ContentDeckRelation(type, id ?: "", title, searchId)
}

/**
 * The response's singlePromoteId becomes promoteId and a missing contentType becomes an empty
 * string; the other ids are copied as they are.
 */
fun ContentRelationResponse.toDto(): ContentRelation {
    return ContentRelation(
        type = type,
        id = id,
        contentTypeString = contentType ?: "",
        promoteId = singlePromoteId,
        seasonId = seasonId,
        seriesId = seriesId,
        webtoonId = webtoonId,
        searchId = searchId
    )
}

fun FilterRelationResponse.toDto(): FilterRelation {
    return FilterRelation(type, filter ?: "")
}

/**
 * As with FilterRelation, a null filter becomes an empty string; cellType is copied.
 */
fun GridFilterRelationResponse.toDto(): GridFilterRelation {
    return GridFilterRelation(type, filter ?: "", cellType)
}

fun LibraryRelationResponse.toDto(): LibraryRelation {
    return LibraryRelation(type, domain, filter)
}

fun NewArrivalListRelationResponse.toDto(): NewArrivalListRelation {
    return NewArrivalListRelation(type)
}

fun NoticesRelationResponse.toDto(): NoticesRelation {
    return NoticesRelation(id, type)
}

fun PartyMoreRelationResponse.toDto(): PartyMoreRelation {
    return PartyMoreRelation(type)
}

/**
 * Null code and id are wrapped as PartyCode("") and PartyId("") rather than left null.
 */
fun PartyRelationResponse.toDto(): PartyRelation {
    return PartyRelation(type = type, code = PartyCode(code ?: ""), id = PartyId(id ?: ""))
}

fun PeopleRelationResponse.toDto(): PeopleRelation {
    return PeopleRelation(
        type = type,
        id = id ?: "",
        name = name,
        searchId = searchId
    )
}

/**
 * Unlike PeopleRelation, both id and name default to empty strings here.
 */
fun PersonRelationResponse.toDto(): PersonRelation {
    return PersonRelation(
        type = type,
        id = id ?: "",
        name = name ?: ""
    )
}

fun PopularListRelationResponse.toDto(): PopularListRelation {
    return PopularListRelation(type)
}

fun ResumeMoreRelationResponse.toDto(): ResumeMoreRelation {
    return ResumeMoreRelation(
        type = type,
        domain = domain
    )
}

/**
 * Only next is converted further, through a toDto overload for its type; type and pagingType are
 * copied.
 */
fun RowPageRelationResponse.toDto(): RowPageRelation {
    return RowPageRelation(
            type = type,
            pagingType = pagingType,
            next = next.toDto()
    )
}

fun StaffMadeRelationResponse.toDto(): StaffMadeRelation {
    return StaffMadeRelation(
        type = type,
        id = id,
        searchId = searchId
    )
}

fun TagRelationResponse.toDto(): TagRelation {
    return TagRelation(
        type = type,
        id = id,
        domain = domain,
        name = name,
        searchId = searchId
    )
}

/**
 * A URL relation maps to ActionUrlRelation, carrying only type and url.
 */
fun UrlRelationResponse.toDto(): ActionUrlRelation {
    return ActionUrlRelation(type, url)
}

fun UserRelationResponse.toDto(): UserRelation {
    return UserRelation(
        type = type,
        id = id ?: "",
        name = name ?: ""
    )
}
