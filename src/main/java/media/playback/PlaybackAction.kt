/*
 * Names playback commands that are passed around as strings through name and valueOf.
 */
package media.playback

enum class PlaybackAction {
    // Custom actions
    SeekTo, SkipToPrev, SkipToNext, Rewind, FastForward, Play, Stop, Pause,
    Buffering, Error,
    Disconnect,
    SetMetadata
}
