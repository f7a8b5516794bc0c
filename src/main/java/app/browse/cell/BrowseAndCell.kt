/*
 * Pairs one browse entity with the list of its cell entities.
 */
package app.browse.cell

data class BrowseAndCell(
    val browse: BrowseEntity,
    val cells: List<BrowseCellEntity>
)
