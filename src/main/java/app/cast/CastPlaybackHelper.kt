package app.cast

/**
 * The cast session and media helper; one object with CastMediaHelper.
 */
typealias CastPlaybackHelper = CastMediaHelper
