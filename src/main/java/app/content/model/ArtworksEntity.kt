/*
 * Groups a content item's three optional artwork images, any of which may be null.
 */
package app.content.model

import app.browse.cell.MediaEntity

data class ArtworksEntity(
    val thumbnail: MediaEntity?,
    val horizontalThumbnail: MediaEntity?,
    val backdropThumbnail: MediaEntity?
)
