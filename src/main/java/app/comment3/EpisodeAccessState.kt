package app.comment3

/**
 * What an episode cell shows about reaching the episode: a play button ([Playable]), a lock
 * ([Locked]), a dimmed cell ([Unavailable]), or, in the downloads list, whether the episode is
 * saved on the device ([Downloaded], [NotDownloaded]).
 */
enum class EpisodeAccessState {
    Playable,
    Locked,
    Unavailable,
    Downloaded,
    NotDownloaded,
}
