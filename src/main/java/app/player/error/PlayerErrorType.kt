package app.player.error

/**
 * App-level error categories produced from player exceptions.
 */
enum class PlayerErrorType {
    // basic player errors
    DrmException,
    KeyExpired,
    InvalidPlayerLicense,
    PlaybackError,
    NoRendererFound,
    VideoUnsupported,
    ManifestParsingFailed,

    DownloadError,

    WidevineBroken,
    BehindLiveWindow,
    LiveStreamUnstable,
    SecureDecoderInitializeFailed,

    Unknown,
}
