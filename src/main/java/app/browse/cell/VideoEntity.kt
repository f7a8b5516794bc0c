/*
 * Holds a video reference whose URL may be absent.
 */
package app.browse.cell

data class VideoEntity(val url: String?)
