/*
 * Names the OkHttp client variants that ApiClient keeps, keyed by their string values.
 */
package transport

enum class HttpClientType(internal val value: String) {
    DEFAULT("default"),
    LONG("long"),
    BACK_SYNC("back_sync");
}
