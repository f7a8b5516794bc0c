/*
 * Flags for the Chromecast and detail-page options, tagged as a DisplayStateMarker.
 */
package app.display

data class OtherOptions(
    val showChromecast: Boolean,
    val showDetailPage: Boolean,
) : DisplayStateMarker
