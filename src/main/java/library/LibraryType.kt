/*
 * Names the three library kinds that a LibraryIndex can carry.
 */
package library

enum class LibraryType {
    LISTS,
    DOMAIN_ITEMS,
    WISH,
}
