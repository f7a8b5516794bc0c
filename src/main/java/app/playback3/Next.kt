/*
 * Holds a page number, page size and next address as one value.
 */
package app.playback3

data class Next(val page: Int, val size: Int, val nextUrl: String)
