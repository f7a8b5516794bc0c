/*
 * Pairs a required type string with a required MediaEntity.
 */
package app.browse.cell

data class MediaWithTypeEntity(
    val type: String,
    val media: MediaEntity
)
