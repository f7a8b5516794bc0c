package player

/**
 * Starts playback of a content from a screen; one type with ads.playback.AdPlayer, which the
 * component binds for every screen that plays.
 */
typealias PlayerController = ads.playback.AdPlayer
