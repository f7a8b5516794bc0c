package com.google.android.exoplayer2.source;

import java.io.IOException;

/**
 * Thrown when a manifest fallback is requested.
 */
public final class ManifestFallbackException extends IOException {
    /**
     * Enum describing fallback handling type.
     */
    public enum a_2 {
        /**
         * Values of the fallback type carried by the exception.
         */
        Resolving, Parsing, Restarting
    }

    /**
     * Requested {@link a_2 fallback handling type}.
     */
    public final a_2 type;
    /**
     * The manifest URL, or {@code null} if none was given.
     */
    public final String manifestUrl;

    /**
     * Creates a new fallback exception of the given {@code type}.
     *
     * @param message the detailed message.
     * @param cause   the cause of the exception.
     * @param type    the type of the fallback.
     */
    public ManifestFallbackException(String message, Throwable cause, a_2 type) {
        // No manifest URL is attached in this form.
        this(message, cause, type, null);
    }

    /**
     * Creates a new fallback exception of the given {@code type}.
     *
     * @param message     the detailed message.
     * @param cause       the cause of the exception.
     * @param type        the type of the fallback.
     * @param manifestUrl the manifest URL.
     */
    public ManifestFallbackException(String message, Throwable cause, a_2 type, String manifestUrl) {
        // Message and cause are passed to IOException, so callers catching IOException still see
        // them.
        super(message, cause);
        this.type = type;
        this.manifestUrl = manifestUrl;
    }
}
