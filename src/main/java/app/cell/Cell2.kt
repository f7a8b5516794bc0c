package app.cell

/**
 * Any cell a row can hold (CellRow.cells); the browse adapter binds its items as this type.
 */
interface Cell2
