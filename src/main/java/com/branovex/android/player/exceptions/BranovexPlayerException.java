package com.branovex.android.player.exceptions;

import android.util.Log;

/**
 * Exception carrying a severity, an error type and a detail message.
 */
public class BranovexPlayerException extends Exception {

    private static final String TAG = "BranovexPlayerException";

    /**
     * There was an error while loading the manifest file
     */
    public static final String MSG_MANIFEST_LOADING_FAILED = "Error while loading the manifest";

    /**
     * Error while initializing video decoder
     */
    public static final String MSG_VIDEO_DECODER_INITIALIZATION = "Error while initializing the video decoder";

    /**
     * Unknown error type.
     */
    public static final int TYPE_UNKNOWN = 0;
    /**
     * Error while initializing the audio track
     */
    public static final int TYPE_AUDIO_TRACK_INITIALIZATION = 1;
    /**
     * Error while initializing the audio decoder
     */
    public static final int TYPE_AUDIO_DECODER_INITIALIZATION = 2;
    /**
     * Error while writing audio data
     */
    public static final int TYPE_AUDIO_WRITE_ERROR = 3;
    /**
     * Error while decrypting the audio data
     */
    public static final int TYPE_AUDIO_DECRYPTION_ERROR = 4;
    /**
     * Error while initializing the video decoder
     */
    public static final int TYPE_VIDEO_DECODER_INITIALIZATION = 5;
    /**
     * Error while decrypting the video data
     */
    public static final int TYPE_VIDEO_DECRYPTION_ERROR = 6;
    /**
     * The manifest file could not be loaded.
     */
    public static final int TYPE_MANIFEST_LOADING_FAILED = 7;
    /**
     * Error during initialization of the SDK
     */
    public static final int TYPE_SDK_INIT_ERROR = 8;
    /**
     * No renderer could be found.
     */
    public static final int TYPE_NO_RENDERER_FOUND = 9;
    /**
     * No playable content was found.
     */
    public static final int TYPE_NO_PLAYABLE_CONTENT = 10;
    /**
     * Error during playback
     */
    public static final int TYPE_PLAYBACK_ERROR = 11;
    /**
     * API version mismatch.
     */
    public static final int TYPE_API_MISMATCH = 12;
    /**
     * The DRM is not supported.
     */
    public static final int TYPE_UNSUPPORTED_DRM = 13;
    /**
     * The SDK was not initialized.
     */
    public static final int TYPE_SDK_NOT_INITIALIZED = 14;
    /**
     * Communication error with or response error from DRMToday.
     */
    public static final int TYPE_DRMTODAY_EXCEPTION = 15;
    /**
     * Error while downloading.
     */
    public static final int TYPE_DOWNLOAD_ERROR = 16;
    /**
     * Error related to a secondary display.
     */
    public static final int TYPE_SECONDARY_DISPLAY = 17;
    /**
     * The DRM keys have expired.
     */
    public static final int TYPE_KEY_EXPIRED = 18;
    /**
     * DRM Keys could not be downloaded
     */
    public static final int TYPE_DRM_KEY_DOWNLOAD_ERROR = 19;
    /**
     * The network connection was lost.
     */
    public static final int TYPE_CONNECTIVITY_LOST_ERROR = 20;
    /**
     * The network connection was regained.
     */
    public static final int TYPE_CONNECTIVITY_GAINED_INFO = 21;
    /**
     * Playback position is behind the live window.
     */
    public static final int TYPE_BEHIND_LIVE_WINDOW = 22;
    /**
     * The player license is invalid.
     */
    public static final int TYPE_INVALID_PLAYER_LICENSE = 23;
    /**
     * Error while downloading the data
     */
    public static final int TYPE_DATA_DOWLOAD_ERROR = 24;
    /**
     * Indicates a generic DRM exception.
     */
    public static final int TYPE_DRM_EXCEPTION = 25;
    /**
     * The audio track has no supported audio format.
     */
    public static final int TYPE_AUDIO_UNSUPPORTED = 26;
    /**
     * The video track has no supported video format.
     */
    public static final int TYPE_VIDEO_UNSUPPORTED = 27;
    /**
     * The text / subtitle track has no supported format.
     */
    public static final int TYPE_TEXT_UNSUPPORTED = 28;
    /**
     * A user ID is required but was not provided.
     */
    public static final int TYPE_USER_ID_NOT_PROVIDED = 29;
    /**
     * Indicates there is an error while parsing manifest data.
     */
    public static final int TYPE_MANIFEST_PARSING_FAILED = 30;
    /**
     * The ad request is not supported.
     */
    public static final int TYPE_AD_REQUEST_UNSUPPORTED = 31;
    /**
     * An error when provisioning DRM.
     */
    public static final int TYPE_DRM_PROVISION_ERROR = 32;
    /**
     * Info severity.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int SEVERITY_INFO = 0;
    /**
     * Warning severity.
     */
    public static final int SEVERITY_WARNING = 1;
    /**
     * Error severity.
     */
    public static final int SEVERITY_ERROR = 2;
    /**
     * Severity and type are plain ints taken without a range check; an unknown severity prints as
     * UNKNOWN and is logged at error level.
     */
    private final int severity;
    private final int type;

    /**
     * When non-null, this replaces the walk of the cause chain in getCauseMessage.
     */
    private final String explicitCauseMessage;

    /**
     * Create a new exception with a severity, type and detail message.
     *
     * @param severity identifies the severity of the error event.
     * @param type     identifies the type of the error event.
     * @param message  A details message about the exception.
     */
    public BranovexPlayerException(int severity, int type, String message) {
        // With no cause and no explicit cause message, getCauseMessage falls back to this
        // exception's own message.
        this(severity, type, message, null, null);

    }

    /**
     * Returns the message of the root cause of this exception.
     * If an explicit cause message was given, that one is returned.
     * In case no message is found in the cause chain this will return the message of this exception.
     * @return The cause message.
     */
    public String getCauseMessage() {
        // Try to get the explicitly set cause message.
        if (explicitCauseMessage != null) {
            return explicitCauseMessage;
        }

        // Walks down to the deepest throwable in the chain, the one whose getCause() is null, and
        // uses its message when that message is non-null. If the deepest message is null, the loop
        // ends and this exception's own message is used instead, which may also be null.
        Throwable cause = this;
        while (cause != null) {
            if (cause.getCause() == null) {
                if (cause.getMessage() != null) {
                    return cause.getMessage();
                }
            }
            cause = cause.getCause();
        }
        return getMessage();
    }

    /**
     * Returns the severity describing how severe the error is.
     *
     * @return severity of this error
     */
    public int getSeverity() {
        return severity;
    }

    /**
     * Returns the type describing what error occurred.
     *
     * @return type of this error
     */
    public int getType() {
        return type;
    }

    /**
     * Logs this error with a log level matching its severity.
     */
    public void log() {
        // SEVERITY_ERROR and any unlisted severity log at error level with the cause's stack
        // trace. Warning and info log only the text from toString().
        switch (severity) {
            case SEVERITY_ERROR:
                Log.e(TAG, toString(), getCause());
                break;
            case SEVERITY_WARNING:
                Log.w(TAG, toString());
                break;
            case SEVERITY_INFO:
                Log.i(TAG, toString());
                break;
            default:
                Log.e(TAG, toString(), getCause());
        }
    }

    /**
     * Returns a string representation suitable for logging the message and cause.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        String message = getMessage();
        String causeMessage = getCauseMessage();
        // When the root message equals this exception's message, it is printed once. For example,
        // an exception with message "x" and no cause prints "[ERROR] [UNKNOWN] x" and not "x: x".
        if (message != null && causeMessage != null && message.equals(causeMessage)) {
            // The exception's message already contains the cause, so only use the message.
            causeMessage = null;
        }
        // The ": " separator appears only when both message and cause message are present. With a
        // null message, the cause message follows the brackets directly.
        return "[" + severityString(severity) + "] [" + typeString(type) + "] "
                + ((message == null) ? "" : message)
                + ((causeMessage == null) ? "" : ((message == null ? "" : ": ") + causeMessage));
    }

    /**
     * Returns an string representation of the severity.
     */
    private static String severityString(int severity) {
        switch (severity) {
            case SEVERITY_WARNING:
                return "WARNING";
            case SEVERITY_INFO:
                return "INFO";
            case SEVERITY_ERROR:
                return "ERROR";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Returns an string representation of the error type.
     */
    public static String typeString(int type) {
        // The returned labels are not uniform: some carry the TYPE_ prefix and some are shortened.
        // Log output depends on these exact strings. TYPE_DATA_DOWLOAD_ERROR has no case here, so
        // it prints as UNKNOWN.
        switch (type) {
            case TYPE_UNKNOWN:
                return "UNKNOWN";
            case TYPE_AUDIO_TRACK_INITIALIZATION:
                return "AUDIO_TRACK_INIT";
            case TYPE_AUDIO_DECODER_INITIALIZATION:
                return "AUDIO_DECODER_INIT";
            case TYPE_AUDIO_WRITE_ERROR:
                return "AUDIO_WRITE";
            case TYPE_AUDIO_DECRYPTION_ERROR:
                return "AUDIO_DECRYPTION";
            case TYPE_VIDEO_DECODER_INITIALIZATION:
                return "VIDEO_DECODER_INIT";
            case TYPE_VIDEO_DECRYPTION_ERROR:
                return "VIDEO_DECRYPTION";
            case TYPE_MANIFEST_LOADING_FAILED:
                return "MANIFEST_LOADING_FAILED";
            case TYPE_SDK_INIT_ERROR:
                return "INIT_ERROR";
            case TYPE_NO_RENDERER_FOUND:
                return "NO_RENDERER";
            case TYPE_NO_PLAYABLE_CONTENT:
                return "NO_PLAYABLE_CONTENT";
            case TYPE_PLAYBACK_ERROR:
                return "PLAYER_ERROR";
            case TYPE_API_MISMATCH:
                return "API_MISPATCH";
            case TYPE_UNSUPPORTED_DRM:
                return "UNSUPPORTED_DRM";
            case TYPE_SDK_NOT_INITIALIZED:
                return "NOT_INITIALIZED";
            case TYPE_DRMTODAY_EXCEPTION:
                return "DRMTODAY_ERROR";
            case TYPE_DOWNLOAD_ERROR:
                return "DOWNLOAD_ERROR";
            case TYPE_SECONDARY_DISPLAY:
                return "DISPLAY_ERROR";
            case TYPE_KEY_EXPIRED:
                return "KEY_EXPIRED";
            case TYPE_DRM_KEY_DOWNLOAD_ERROR:
                return "TYPE_DRM_KEY_DOWNLOAD_ERROR";
            case TYPE_CONNECTIVITY_LOST_ERROR:
                return "CONNECTIVITY_LOST";
            case TYPE_CONNECTIVITY_GAINED_INFO:
                return "CONNECTIVITY_GAINED";
            case TYPE_BEHIND_LIVE_WINDOW:
                return "BEHIND_LIVE_WINDOW";
            case TYPE_INVALID_PLAYER_LICENSE:
                return "INVALID_LICENSE";
            case TYPE_DRM_EXCEPTION:
                return "DRM_ERROR";
            case TYPE_VIDEO_UNSUPPORTED:
                return "TYPE_VIDEO_UNSUPPORTED";
            case TYPE_AUDIO_UNSUPPORTED:
                return "TYPE_AUDIO_UNSUPPORTED";
            case TYPE_TEXT_UNSUPPORTED:
                return "TYPE_TEXT_UNSUPPORTED";
            case TYPE_USER_ID_NOT_PROVIDED:
                return "TYPE_USER_ID_NOT_PROVIDED";
            case TYPE_MANIFEST_PARSING_FAILED:
                return "TYPE_MANIFEST_PARSING_FAILED";
            case TYPE_AD_REQUEST_UNSUPPORTED:
                return "TYPE_AD_REQUEST_UNSUPPORTED";
            case TYPE_DRM_PROVISION_ERROR:
                return "TYPE_DRM_PROVISION_ERROR";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Create a new exception with a severity, type, detail message, cause and an explicit cause message.
     */
    public BranovexPlayerException(int severity, int type, String message, Throwable cause, String explicitCauseMessage) {
        // Sets the cause through super, so getCause() and the chain walk in getCauseMessage see
        // it.
        super(message, cause);
        this.severity = severity;
        this.type = type;
        this.explicitCauseMessage = explicitCauseMessage;
    }

    public BranovexPlayerException(int severity, int type, String message, Throwable cause) {
        this(severity, type, message, cause, null);
    }
}
