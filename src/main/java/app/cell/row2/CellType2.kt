package app.cell.row2

/** The kind of cells a row holds; each family of rows has its own enum of kinds. */
interface CellType2
