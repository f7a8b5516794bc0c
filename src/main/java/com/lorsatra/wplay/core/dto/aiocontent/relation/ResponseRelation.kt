/*
 * Sealed base for relations read from responses. Its raw type string is turned into a Type
 * constant on demand, through a fixed table of wire strings.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

sealed class ResponseRelation : Relation() {
    enum class Type {
        CONTENT,
        PARTY,
        FILTER,
        TAG,
        STAFFMADE,
        PERSON,
        CONTENT_DECK,
        USER,
        PEOPLE,
        RESUME_MORE,
        PARTY_MORE,
        NEW_ARRIVAL_LIST,
        ADD_TAG,
        POPULAR_LIST;

        companion object {
            /**
             * Matches the exact wire string, so any difference in case or spacing fails. Both
             * "video_filter" and "theater_filter" give FILTER, and any unlisted string throws an
             * Exception.
             */
            fun stringTo(s: String): Type {
                return when (s) {
                    "contents" -> CONTENT
                    "parties" -> PARTY
                    "video_filter" -> FILTER
                    "theater_filter" -> FILTER
                    "tags" -> TAG
                    "staffmades" -> STAFFMADE
                    "persons" -> PERSON
                    "content_decks" -> CONTENT_DECK
                    "users" -> USER
                    "people" -> PEOPLE
                    "playing_list" -> RESUME_MORE
                    "party_list" -> PARTY_MORE
                    "new_arrival_list" -> NEW_ARRIVAL_LIST
                    "add_tag" -> ADD_TAG
                    "popular_lists" -> POPULAR_LIST

                    else -> throw Exception("not found type $s")
                }
            }
        }
    }

    /**
     * Parses the inherited type string again on every call and throws for any string that stringTo
     * does not list.
     */
    fun getRelationType(): Type {
        return Type.stringTo(type)
    }
}
