/*
 * Holds the URL a QR code encodes and the width and height its bitmap is drawn at.
 */
package app.playback.settings

data class QRCode(
    val url: String,
    val width: Int,
    val height: Int,
)
