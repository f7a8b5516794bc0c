/*
 * Maps relation type strings from responses onto a closed set of kinds, with UNKNOWN catching
 * anything unmatched.
 */
package com.lorsatra.domain.cell.entity.relation

enum class ResponseRelationType {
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
    POPULAR_LIST,
    NOTICES,
    GRID_FILTER,
    LIBRARY,
    URL,
    ROW_PAGE,

    /**
     * Fallback for any string that stringTo does not recognise, so unrecognised input maps here
     * instead of failing.
     */
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Contents" or "contents " falls to UNKNOWN; the
         * three filter strings all collapse to FILTER, which loses which filter kind it was.
         */
        fun stringTo(s: String): ResponseRelationType {
            return when (s) {
                "contents" -> CONTENT
                "parties" -> PARTY
                "video_filter", "theater_filter", "webtoon_filter" -> FILTER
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
                "play_notices" -> NOTICES
                "grid_filter" -> GRID_FILTER
                "library" -> LIBRARY
                "url" -> URL
                "paging" -> ROW_PAGE

                else -> UNKNOWN
            }
        }
    }
}
