/*
 * Sends HTTP POST and GET requests over connections wrapped by Firebase Performance
 * instrumentation, applies the timeouts from OmaSettings and a User-Agent header, and returns the
 * body, status code and header fields in a Response. When the response cannot be read, both
 * methods log the status code and the server's error body. POST then rethrows the original
 * exception, while GET throws an IOException whose cause is a DrmTodayException built from the
 * code, message and headers.
 */
package com.branovex.sdk.oma;

import com.branovex.android.drm.DrmTodayException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import android.util.Log;
import util.StreamUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import networking.UserAgent;

@SuppressWarnings({"unused"})
class HttpClientImpl {
    private final static String TAG = HttpClientImpl.class.getSimpleName();

    /**
     * Performs a POST request.
     *
     * @param body        request data
     * @param headersList request headers
     * @return a {@link Response} object
     */
    @SuppressWarnings("unused")
    public static Response executePost(String url, byte[] body, Map<String, String> headersList) throws Exception {
        // Declared outside the try so the finally block can disconnect it; it stays null if the
        // URL cannot be parsed or opened, which the null check below covers.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setConnectTimeout(OmaSettings.HTTP_CONNECTION_TIMEOUT_MS);
            connection.setReadTimeout(OmaSettings.HTTP_READ_TIMEOUT_MS);
            connection.setRequestMethod("POST");
            // Output is enabled only when there is a body, so a null body sends the POST with no
            // payload.
            connection.setDoOutput(body != null);
            connection.setDoInput(true);
            // Set before the caller's headers, so a "User-Agent" entry in headersList replaces
            // this default value.
            connection.setRequestProperty("User-Agent", new UserAgent().toString());
            if (headersList != null) {
                for (Map.Entry<String, String> entry : headersList.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                bos.write(body);
                // Closing the buffered stream flushes the body bytes to the connection before the
                // response is read.
                bos.close();
            }

            Response response;
            try {
                // HttpURLConnection throws IOException here for error status codes, and the
                // server's body is then only reachable through getErrorStream.
                BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
                response = new Response(StreamUtils.toByteArray(bis), connection.getResponseCode(), connection.getHeaderFields());
            } catch (IOException e) {
                // getErrorStream returns null when there is no error body, for example when the
                // connection failed before any response, so logging is skipped in that case.
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    BufferedInputStream bis = new BufferedInputStream(errorStream);
                    Log.e(TAG, "Drm error: " + connection.getResponseCode() + ", message: " + StreamUtils.toString(bis));
                }
                throw e;
            }
            return response;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Performs a GET request.
     *
     * @param url URL address requested
     * @return a {@link Response} object
     */
    @SuppressWarnings("unused")
    public static Response executeGet(String url) throws Exception {
        // Opened outside the try, so a failure here propagates as thrown, before the error
        // handling below applies.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        connection.setConnectTimeout(OmaSettings.HTTP_CONNECTION_TIMEOUT_MS);
        connection.setReadTimeout(OmaSettings.HTTP_READ_TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", new UserAgent().toString());
        try {
            return new Response(StreamUtils.toByteArray(connection.getInputStream()), connection.getResponseCode(), connection.getHeaderFields());
        } catch (IOException e) {
            String message = null;
            // -1 marks a status code that could not be read, and the log below prints it as
            // "undefined".
            int responseCode = -1;
            try {
                BufferedInputStream bis = new BufferedInputStream(connection.getErrorStream());
                message = StreamUtils.toString(bis);
            } catch (IOException ioe) {
                Log.e(TAG, "Error parsing Drm response body: " + ioe.getMessage());
            }

            // Reading the code separately from the body means that a failure here still keeps any
            // body message for the exception.
            try {
                responseCode = connection.getResponseCode();
            } catch (IOException ioe) {
                Log.e(TAG, "Error parsing Drm response code: " + ioe.getMessage());
            }

            Log.e(TAG, "Drm error: " + (responseCode == -1 ? "undefined" : responseCode) + ", message: " + message);
            // Callers get the DrmTodayException as the IOException's cause, and LicenseTask in
            // OmaDrmSessionManager unwraps such causes.
            throw new IOException(DrmTodayException.create(responseCode, message, connection.getHeaderFields(), e));
        } finally {
            connection.disconnect();
        }
    }

    private static class Response {
        public final byte[] body;
        public final int responseCode;
        public final Map<String, List<String>> headerFields;

        Response(byte[] body, int responseCode, Map<String, List<String>> headerFields) {
            // A null body becomes an empty array, so readers of body never need a null check.
            this.body = body != null ? body : new byte[0];
            this.responseCode = responseCode;
            this.headerFields = headerFields;
        }

        /**
         * Return all headers of all keys.
         */
        @SuppressWarnings("unused")
        public List<String> getAllHeaders() {
            List<String> l = new ArrayList<>();
            // Only header values are collected, not their names, and a key with several values
            // contributes all of them.
            for (String k : headerFields.keySet()) {
                l.addAll(headerFields.get(k));
            }
            return l;
        }
    }
}
