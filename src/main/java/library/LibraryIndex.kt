/*
 * Groups library cells under one library type, cell type and optional title.
 */
package library

data class LibraryIndex(
    val type: LibraryType,
    val cellType: String,
    val title: String?,
    val cells: List<LibraryCell>,
)
