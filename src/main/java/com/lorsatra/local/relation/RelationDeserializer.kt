/*
 * Turns a JSON relation object into the concrete Relation subtype named by its "type" string. Gson
 * calls deserialize for each element declared as Relation. The method reads "type" and converts it
 * with ResponseRelationType.stringTo. It then hands the whole object back to the Gson context with
 * the matching concrete class, so Gson binds the fields for that class. A null element, or a
 * missing or unconverted type, stops parsing with an exception instead of giving a default
 * relation.
 */
package com.lorsatra.local.relation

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
import com.lorsatra.domain.cell.entity.relation.UnknownRelation
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Holds no state, so one instance can serve every relation element Gson meets.
 */
internal class RelationDeserializer : JsonDeserializer<Relation> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Relation {
        // A null element gives a null object here, which falls through to the exception below; an
        // element that is not a JSON object makes Gson's asJsonObject throw instead.
        val relationJsonObject = json?.asJsonObject
        // A null at any step, from a missing "type" member or a null result from stringTo, ends in
        // the thrown Exception, so every Relation returned has a resolved type.
        val relationType = relationJsonObject?.get("type")?.asString?.let {
            ResponseRelationType.stringTo(it)
        } ?: throw Exception("relation type can't be null")

        // Used as an expression, this when must cover every ResponseRelationType value, so adding
        // a type fails compilation until it gets a branch here; there is no else fallback.
        return when (relationType) {
            // The untouched object, "type" included, is passed on with a concrete class rather
            // than Relation. Gson binds it through whatever adapter it has for that class, so this
            // deserializer is not re-entered when it is registered for Relation alone.
            ResponseRelationType.CONTENT -> context.deserialize(
                relationJsonObject,
                ContentRelation::class.java
            )

            ResponseRelationType.PARTY -> context.deserialize(
                relationJsonObject,
                PartyRelation::class.java
            )

            ResponseRelationType.FILTER -> context.deserialize(
                relationJsonObject,
                FilterRelation::class.java
            )

            ResponseRelationType.TAG -> context.deserialize(
                relationJsonObject,
                TagRelation::class.java
            )

            ResponseRelationType.STAFFMADE -> context.deserialize(
                relationJsonObject,
                StaffMadeRelation::class.java
            )

            ResponseRelationType.PERSON -> context.deserialize(
                relationJsonObject,
                PersonRelation::class.java
            )

            ResponseRelationType.CONTENT_DECK -> context.deserialize(
                relationJsonObject,
                ContentDeckRelation::class.java
            )

            ResponseRelationType.PEOPLE -> context.deserialize(
                relationJsonObject,
                PeopleRelation::class.java
            )

            ResponseRelationType.USER -> context.deserialize(
                relationJsonObject,
                UserRelation::class.java
            )

            ResponseRelationType.RESUME_MORE -> context.deserialize(
                relationJsonObject,
                ResumeMoreRelation::class.java
            )

            ResponseRelationType.PARTY_MORE -> context.deserialize(
                relationJsonObject,
                PartyMoreRelation::class.java
            )

            ResponseRelationType.NEW_ARRIVAL_LIST -> context.deserialize(
                relationJsonObject,
                NewArrivalListRelation::class.java
            )

            ResponseRelationType.POPULAR_LIST -> context.deserialize(
                relationJsonObject,
                PopularListRelation::class.java
            )

            ResponseRelationType.ADD_TAG -> context.deserialize(
                relationJsonObject,
                AddTagRelation::class.java
            )

            ResponseRelationType.NOTICES -> context.deserialize(
                relationJsonObject,
                NoticesRelation::class.java
            )

            ResponseRelationType.GRID_FILTER -> context.deserialize(
                relationJsonObject,
                GridFilterRelation::class.java
            )

            ResponseRelationType.LIBRARY -> context.deserialize(
                relationJsonObject,
                LibraryRelation::class.java
            )

            ResponseRelationType.URL -> context.deserialize(
                relationJsonObject,
                ActionUrlRelation::class.java
            )

            ResponseRelationType.ROW_PAGE -> context.deserialize(
                relationJsonObject,
                RowPageRelation::class.java
            )

            // UNKNOWN still goes through Gson as UnknownRelation, so a type mapped to it yields an
            // object instead of the exception above.
            ResponseRelationType.UNKNOWN -> context.deserialize(
                relationJsonObject,
                UnknownRelation::class.java
            )
        }
    }
}
