package cast

/**
 * The media a cast receiver is playing; one class with app.cast.CastBasicPlayingMediaData.
 */
typealias CastMediaInfo = app.cast.CastBasicPlayingMediaData
