/*
 * Gson deserializer that turns a relation JSON object into the RelationResponse subclass named by
 * its type member. It reads the type string, converts it with ResponseRelationType.stringTo, and
 * picks one branch per enum value. It then hands the whole object back to the Gson context, typed
 * as that concrete class. The type member is not removed first.
 */
package com.lorsatra.remote.relation.deserializer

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
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Holds no state, so one instance can be registered and reused for every relation Gson meets.
 */
class RelationDeserializer : JsonDeserializer<RelationResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): RelationResponse {
        // A null json gives a null object here, which the next line then rejects.
        val jsonObject = json?.asJsonObject
        // If json is null, or the object has no type member, a plain Exception is thrown instead
        // of returning a fallback subclass.
        val relationType = jsonObject?.get("type")?.asString ?: throw Exception("relation type can't be null")

        // The when is used as the return value, so it must cover every ResponseRelationType value.
        // Adding an enum constant without a branch here stops compilation.
        return when (ResponseRelationType.stringTo(relationType)) {
            // Each branch is asked for a concrete subclass rather than RelationResponse, so the
            // context deserializes with the adapter it has for that class. For example, a type
            // that stringTo maps to CONTENT comes back as a ContentRelationResponse built from the
            // same object.
            ResponseRelationType.CONTENT -> context.deserialize(jsonObject, ContentRelationResponse::class.java)
            ResponseRelationType.PARTY -> context.deserialize(jsonObject, PartyRelationResponse::class.java)
            ResponseRelationType.FILTER -> context.deserialize(jsonObject, FilterRelationResponse::class.java)
            ResponseRelationType.TAG -> context.deserialize(jsonObject, TagRelationResponse::class.java)
            ResponseRelationType.STAFFMADE -> context.deserialize(jsonObject, StaffMadeRelationResponse::class.java)
            ResponseRelationType.PERSON -> context.deserialize(jsonObject, PersonRelationResponse::class.java)
            ResponseRelationType.CONTENT_DECK -> context.deserialize(jsonObject, ContentDeckRelationResponse::class.java)
            ResponseRelationType.PEOPLE -> context.deserialize(jsonObject, PeopleRelationResponse::class.java)
            ResponseRelationType.USER -> context.deserialize(jsonObject, UserRelationResponse::class.java)
            ResponseRelationType.RESUME_MORE -> context.deserialize(jsonObject, ResumeMoreRelationResponse::class.java)
            ResponseRelationType.PARTY_MORE -> context.deserialize(jsonObject, PartyMoreRelationResponse::class.java)
            ResponseRelationType.NEW_ARRIVAL_LIST -> context.deserialize(jsonObject, NewArrivalListRelationResponse::class.java)
            ResponseRelationType.POPULAR_LIST -> context.deserialize(jsonObject, PopularListRelationResponse::class.java)
            ResponseRelationType.ADD_TAG -> context.deserialize(jsonObject, AddTagRelationResponse::class.java)
            ResponseRelationType.NOTICES -> context.deserialize(jsonObject, NoticesRelationResponse::class.java)
            ResponseRelationType.GRID_FILTER -> context.deserialize(jsonObject, GridFilterRelationResponse::class.java)
            ResponseRelationType.LIBRARY -> context.deserialize(jsonObject, LibraryRelationResponse::class.java)
            ResponseRelationType.URL -> context.deserialize(jsonObject, UrlRelationResponse::class.java)
            ResponseRelationType.ROW_PAGE -> context.deserialize(jsonObject, RowPageRelationResponse::class.java)
            // UNKNOWN still yields an object, an UnknownRelationResponse, so this case returns a
            // value rather than throwing.
            ResponseRelationType.UNKNOWN -> context.deserialize(jsonObject, UnknownRelationResponse::class.java)
        }
    }
}
