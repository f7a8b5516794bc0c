/*
 * Static accessors over OkHttp and Okio objects, each forwarding to the matching getter or call on
 * its argument so callers read responses, requests, headers, client internals and TLS details
 * through plain static methods. No method keeps state; each acts only on its argument.
 */
package session2;

import java.util.concurrent.ExecutorService;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpAccessors {

    public static ResponseBody body(Response response) {
        return response.body();
    }

    public static BufferedSource buffer(Source source) {
        // Adds an in-memory buffer over a raw Source so it can be read in lines or typed chunks.
        return Okio.buffer(source);
    }

    public static int code(Response response) {
        return response.code();
    }

    public static ConnectionPool connectionPool(OkHttpClient httpClient) {
        return httpClient.connectionPool();
    }

    public static Dispatcher dispatcher(OkHttpClient httpClient) {
        return httpClient.dispatcher();
    }

    public static ExecutorService executorService(Dispatcher dispatcher) {
        return dispatcher.executorService();
    }

    public static Handshake handshake(Response response) {
        return response.handshake();
    }

    public static Headers headers(Response response) {
        return response.headers();
    }

    /**
     * Milliseconds from sending the request to receiving the response headers; sent at 1000 and
     * received at 1250 gives 250.
     */
    public static long latency(Response response) {
        return response.receivedResponseAtMillis() - response.sentRequestAtMillis();
    }

    public static String message(Response response) {
        return response.message();
    }

    public static String method(Request request) {
        return request.method();
    }

    public static Request request(Response response) {
        return response.request();
    }

    /**
     * Counts bytes, not characters.
     */
    public static int size(ByteString byteString) {
        return byteString.size();
    }

    /**
     * Gives the JDK-style protocol name of the negotiated TLS version, such as TLSv1.3.
     */
    public static String tlsVersionJavaName(Handshake handshake) {
        return handshake.tlsVersion().javaName();
    }

    public static HttpUrl url(Request request) {
        return request.url();
    }

    public static RequestBody body(Request request) {
        // OkHttp leaves this null for requests without a body, such as GET.
        return request.body();
    }

    public static Headers headers(Request request) {
        return request.headers();
    }

    /**
     * Counts name-value pairs, so a name repeated with two values counts twice.
     */
    public static int size(Headers headers) {
        return headers.size();
    }
}
