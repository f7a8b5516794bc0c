/*
 * Row kinds; adapters use each entry's ordinal as the view type.
 */
package app.library.ui

enum class LibraryViewType {
    SECTION_HEADER,
    SECTION_LIST_ITEM,
    SECTION_RECENT_ITEM,
    DOMAIN,
    EMPTY,
}
