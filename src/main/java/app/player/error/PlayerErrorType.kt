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

    // Named by the player error screen; PlaybackErrorMapper does not produce them yet.
    LATEST_MODULE_LOAD_ERROR,
    ERROR_CANNOT_CONNECT_TO_SERVER,

    Unknown,
}
