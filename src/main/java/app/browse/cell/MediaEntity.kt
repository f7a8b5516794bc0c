/*
 * Holds one nullable string for each named image size or variant.
 */
package app.browse.cell

data class MediaEntity(
    val fullhd: String?,
    val large: String?,
    val medium: String?,
    val small: String?,
    val tizenPreview: String?,
    val xlarge: String?,
    val original: String?
)
