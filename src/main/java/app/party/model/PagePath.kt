/*
 * Fixed set of app page paths, each constant carrying its slash-prefixed route string in value.
 */
package app.party.model

enum class PagePath(val value: String) {

    BROWSE("/browse"),

    THEATER("/tvod"),

    SEARCH("/search"),

    SHARING("/party_sharing"),

    PLAYER("/player"),

    CONTENT_DETAIL("/content_detail"),

    PARTY_DETAIL("/party_detail"),

    PARTY_PAGE("/parties"),

    PARTIES_OPEN("/parties_open"),

}
