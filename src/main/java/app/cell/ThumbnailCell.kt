package app.cell

/** A row cell drawn from its thumbnail: title, server cell type and the thumbnail. */
interface ThumbnailCell : Cell3
