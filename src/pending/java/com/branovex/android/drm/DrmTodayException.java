package com.branovex.android.drm;

import logging.Logger;
import util.StringUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import drm.PersonPageState;

/**
 * Exception raised if acquiring a license is not successful.
 */
public class DrmTodayException extends Exception {

    /**
     * UNKNOWN ERROR
     */
    public static final int ERROR_UNKNOWN = 0;

    /**
     * The request sent from the client was invalid
     */
    public static final int ERROR_INVALID_REQUEST = 1;

    /**
     * The DRM license request could not be authorized
     */
    public static final int ERROR_NOT_AUTHORIZED = 2;

    /**
     * The requested license key could not be found on the server
     */
    public static final int ERROR_KEY_NOT_FOUND = 3;

    /**
     * Unable to connect to the license backend service
     */
    public static final int ERROR_IO_ERROR = 4;

    /**
     * Unable to get DRM certificate
     */
    public static final int ERROR_PROVISIONING_FAILED = 5;

    /**
     * Too many concurrent sessions
     */
    public static final int ERROR_TOO_MANY_CONCURRENT_SESSIONS = 6;

    /**
     * Error related to the device time
     */
    public static final int ERROR_DEVICE_TIME = 7;

    /**
     * The Widevine device certificate has been revoked
     */
    public static final int ERROR_WIDEVINE_DEV_CERTIFICATE_REVOKED = 8;

    /**
     * errorCode holds one of the ERROR_ constants. customMessage and customCode stay null unless
     * the server supplied them.
     */
    private int errorCode;
    private String customMessage;
    private String customCode;

    /**
     * Create a DrmTodayException with the given message, and error code
     *
     * @param message   A message describing the exception
     * @param errorCode The error code to set
     */
    public DrmTodayException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Create a DrmTodayException with the given message, error code, and custom message
     * (as defined by the license server)
     *
     * @param message       A message describing the exception
     * @param errorCode     The error code to set
     * @param customMessage The custom message to set
     */
    public DrmTodayException(String message, int errorCode, String customMessage) {
        super(message);
        this.errorCode = errorCode;
        this.customMessage = customMessage;
    }

    /**
     * Create a DrmTodayException with the given message, error code, and cause
     *
     * @param message   A message describing the exception
     * @param errorCode The error code to set
     * @param throwable The cause of this exception
     */
    public DrmTodayException(String message, int errorCode, Throwable throwable) {
        super(message, throwable);
        this.errorCode = errorCode;
    }

    /**
     * Builds the exception for a failed license response. A revoked-certificate signal from the
     * headers takes priority over the HTTP status. Otherwise the status selects the code, and any
     * unlisted status falls back to the errorMessage attribute of the body's XML root element. The
     * cause e is attached in every case.
     */
    public static DrmTodayException create(int statusCode, String responseBody, Map<String, List<String>> headers, Throwable e) {
        int errorCode = ERROR_UNKNOWN;
        String message = "Unknown error";
        // person may be null, and both places that use it check for that.
        PersonPageState person = PersonPageState.create(headers);
        // Server status code reporting a revoked device certificate
        if (person != null && person.responseCode == 40001) {
            errorCode = ERROR_WIDEVINE_DEV_CERTIFICATE_REVOKED;
            message = "Device Certificate Revocation";
        }

        // Skipped once the revocation match has set a code, so a 403 or 404 status cannot replace
        // ERROR_WIDEVINE_DEV_CERTIFICATE_REVOKED.
        if (errorCode == ERROR_UNKNOWN) {
            switch (statusCode) {
                // A 204 carries no body, so it is reported as a missing key rather than handed on
                // as an empty license.
                case 204: {
                    errorCode = ERROR_KEY_NOT_FOUND;
                    message = "The requested content could not be found";
                    break;
                }
                /**
                 * The key request provided invalid arguments (i.e. invalid
                 * content ID, or any other unexpected parameter)
                 */
                case 412: {
                    errorCode = ERROR_INVALID_REQUEST;
                    // Plain substring match on the body. Both phrasings give the same message and
                    // keep ERROR_INVALID_REQUEST.
                    if (responseBody != null && (responseBody.contains("Merchant not found")
                            || responseBody.contains("Could not find merchant"))) {
                        message = "Merchant not found";
                    } else {
                        message = "The request was invalid";
                    }
                    break;
                }
                case 403: {
                    errorCode = ERROR_NOT_AUTHORIZED;
                    // A 403 that mentions concurrent streams gets its own code, so callers can
                    // tell a session limit from an authorization failure.
                    if (responseBody != null && responseBody.contains("Too many concurrent streams")) {
                        errorCode = DrmTodayException.ERROR_TOO_MANY_CONCURRENT_SESSIONS;
                        message = "Too many concurrent sessions";
                    } else {
                        message = "The license request could not be authorized";
                    }
                    break;
                }
                case 404: {
                    errorCode = ERROR_KEY_NOT_FOUND;
                    message = "License Key not found";
                    break;
                }
                // Every other status, including server errors, stays ERROR_UNKNOWN unless the body
                // is XML that yields a message. If parsing fails, the message stays "Unknown
                // error".
                default: {
                    if (responseBody != null) {
                        try {
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            try {
                                // Reject DOCTYPE declarations so the response cannot load external entities
                                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                            } catch (ParserConfigurationException ignored) {
                                // The parser does not support this feature
                            }
                            DocumentBuilder builder = factory.newDocumentBuilder();
                            Document xmlResponse = builder.parse(new ByteArrayInputStream(responseBody.getBytes(Charset.forName("UTF-8"))));
                            Element response = xmlResponse.getDocumentElement();
                            // DOM getAttribute returns an empty string when the attribute is
                            // absent, so message becomes empty here, never null.
                            message = response.getAttribute("errorMessage");
                            // Only a message starting with "Missing assetIds" changes the code.
                            // Any other text just replaces the message.
                            if (message.startsWith("Missing assetIds")) {
                                errorCode = ERROR_KEY_NOT_FOUND;
                            }
                        } catch (Exception parseException) {
                            // Parse failures are logged and swallowed, so the caller still
                            // receives an exception for the status.
                            Logger.d("DrmTodayException", "Unable to parse error response: " + responseBody, parseException);
                        }
                    }
                }
            }
        }
        String customMessage = null;
        if (headers != null) {
            // Multiple header values are joined with "; ", so ["a", "b"] becomes "a; b". A missing
            // or empty list leaves customMessage null.
            List<String> values = headers.get("x-dt-error-message");
            if (values != null && values.size() > 0) {
                customMessage = StringUtils.join(values, "; ");
            }
        }
        DrmTodayException newException = new DrmTodayException(message, errorCode, e);
        newException.customMessage = customMessage;
        // customCode is taken from originalResponseCode, not from the numeric responseCode
        // compared above.
        newException.customCode = person != null ? person.originalResponseCode : null;
        return newException;
    }

    /**
     * Returns the (custom) code of this exception (as defined by the license server), if any
     */
    public String getCustomCode() {
        return customCode;
    }

    /**
     * Returns the (custom) message of this exception (as defined by the license server), if any
     */
    public String getCustomMessage() {
        return customMessage;
    }

    /**
     * Get the error code of this exception
     */
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Appends the code and then the message, each only when set, giving e.g. "...: CODE:
        // text".
        String string = super.toString();
        if (customCode != null) {
            string += ": " + customCode;
        }
        if (customMessage != null) {
            string += ": " + customMessage;
        }
        return string;
    }
}
