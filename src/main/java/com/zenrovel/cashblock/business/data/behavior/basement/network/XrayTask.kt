/*
 * Runs one HTTPS request described by an XrayRequest and reports the outcome through the response
 * callback as an XrayResponse Success or Failure. execute checks the method, then starts a
 * RequestCoroutineTask; its doInBackground opens the connection through createURLConnection, which
 * also writes any JSON body, reads the whole response and packs code, headers and body into a
 * TaskResult. onPostExecute sends codes 200..299 to processSuccess and everything else, including
 * caught exceptions, to processFailure, each of which logs before invoking the callback. The
 * lazily computed xrayMethod and connectionUrl are shared by URL building, sending and logging.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import com.zenrovel.cashblock.business.data.behavior.basement.Settings
import com.zenrovel.cashblock.domain.support.task.CoroutineTask
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import org.json.JSONObject

internal class XrayTask(
    private val request: XrayRequest,
    private val response: (XrayResponse) -> Unit
) {

    companion object {
        /**
         * Tag passed as source on every log call in this class.
         */
        const val SourceName = "XrayTask"
        /**
         * Sent as the Content-type header for POST, PUT, GET and DELETE.
         */
        const val ContentTypeValue = "application/json; charset=utf-8"
    }

    inner class RequestCoroutineTask : CoroutineTask<Void?, RequestCoroutineTask.TaskResult>() {
        /**
         * Parses an error body into JSON for Failure.body; a body that is not a JSON object, such
         * as the empty string left by exception results, is logged and gives null instead of
         * throwing.
         */
        private fun makeResponseFailure(responseBody: String): JSONObject? {
            var failedResponseBody: JSONObject?
            try {
                failedResponseBody = JSONObject(responseBody)
            } catch (e: Exception) {
                Settings.pixel.error(exception = e, message = {
                    "makeResponseFailure # exception #"
                }, source = SourceName)
                failedResponseBody = null
            }
            return failedResponseBody
        }

        private fun processSuccess(task: TaskResult) {
            logSuccess(responseCode = task.responseCode, responseBody = task.responseBody)
            onHandleResponse(XrayResponse.Success(code = task.responseCode, body = task.responseBody))
        }

        /**
         * Logs first, then invokes the callback; logFailure catches its own Throwables, so a
         * logging failure never skips the callback.
         */
        private fun processFailure(task: TaskResult) {
            logFailure(responseCode = task.responseCode, responseBody = task.responseBody)
            onHandleFailure(
                XrayResponse.Failure(
                    code = task.responseCode,
                    reason = task.failureMessage,
                    body = makeResponseFailure(task.responseBody)
                )
            )
        }

        /**
         * Defaults matter: a result built from a caught exception keeps responseCode 0 and an
         * empty body, so onPostExecute treats it as a failure and makeResponseFailure yields null.
         */
        inner class TaskResult {
            var failureMessage: String? = null
            var responseCode: Int = 0
            /**
             * Only filled on the normal read path; every exception result leaves it null.
             */
            var responseHeaders: Map<String, List<String>>? = null
            var responseBody: String = ""
        }

        override fun doInBackground(vararg params: Void?): TaskResult {
            createURLConnection()?.run {
                try {
                    // Reading responseCode sends the request and waits for the status;
                    // onPostExecute later uses the same 200..299 range.
                    val responseCode = responseCode
                    val input = if (responseCode in 200..299) {
                        BufferedReader(InputStreamReader(inputStream))
                    } else {
                        // Non-2xx statuses are read from errorStream, which can be null; an empty
                        // stream then gives an empty body.
                        BufferedReader(InputStreamReader(errorStream ?: "".byteInputStream()))
                    }
                    val response = StringBuffer()
                    var inputLine: String?
                    while (true) {
                        // readLine drops line terminators, so a body "a\nb" is stored as "ab".
                        inputLine = input.readLine()
                        if (inputLine == null) {
                            break
                        }
                        response.append(inputLine)
                    }
                    input.close()
                    return TaskResult().apply {
                        this.responseCode = responseCode
                        this.responseBody = response.toString()
                        this.responseHeaders = headerFields
                    }
                } catch (e: SSLHandshakeException) {
                    return TaskResult().apply {
                        this.failureMessage = "SSLHandshakeException: ${e.message}"
                    }
                } catch (e: MalformedURLException) {
                    return TaskResult().apply {
                        this.failureMessage = "MalformedURLException: ${e.message}"
                    }
                } catch (e: SocketTimeoutException) {
                    return TaskResult().apply {
                        this.failureMessage = "SocketTimeoutException: ${e.message}"
                    }
                } catch (e: IOException) {
                    return TaskResult().apply {
                        // 2000 lies outside 200..299, so onPostExecute still routes this result to
                        // processFailure.
                        this.responseCode = 2000
                        this.failureMessage = "IOException: ${e.message}"
                    }
                } catch (e: Exception) {
                    return TaskResult().apply {
                        this.failureMessage = "Exception: ${e.message}"
                    }
                } finally {
                    // Runs on every path out of the try, including each early return.
                    disconnect()
                }
            }
            // Reached when createURLConnection returned null, for example after a bad URL or a
            // failed body write; responseCode stays 0.
            return TaskResult().apply { this.failureMessage = "Unknown: connection is null" }
        }

        override fun onPostExecute(result: TaskResult) {
            if (result.responseCode in 200..299) {
                processSuccess(result)
            } else {
                processFailure(result)
            }
        }
    }

    /**
     * Computed once and reused by connectionUrl, createURLConnection, execute and the log
     * messages.
     */
    private val xrayMethod: XrayMethod by lazy { XrayMethod.of(request.requestMethod) }

    /**
     * POST and PUT carry requestBody as JSON, so only the other methods get it appended as a query
     * string, and "?" only when that string is non-empty.
     */
    private val connectionUrl: URL by lazy {
        URL(buildString {
            when (xrayMethod) {
                XrayMethod.POST, XrayMethod.PUT -> append(request.requestUrl)
                else -> {
                    append(request.requestUrl).run {
                        val queryString = createQueryString()
                        if (queryString.isNotEmpty()) append("?").append(queryString) else this
                    }
                }
            }
        })
    }

    /**
     * Joins requestBody entries as key=value pairs separated by "&", URL-encoded as UTF-8; e.g.
     * {"a b": 1, "c": "x&y"} gives "a+b=1&c=x%26y". A null body gives "".
     */
    private fun createQueryString(): String {
        try {
            return buildString {
                request.requestBody?.run {
                    this.forEach { (p, value) ->
                        var encodedKey = ""
                        try {
                            encodedKey = URLEncoder.encode(p, "UTF-8")
                        } catch (ignored: Exception) {
                        }
                        // An entry whose key encodes to an empty string is skipped entirely, so no
                        // stray "&" or "=" is written.
                        if (encodedKey.isNotEmpty()) {
                            // Checks the builder, not the entry index, so "&" goes only between
                            // pairs that were actually written.
                            if (this@buildString.isNotEmpty()) {
                                append("&")
                            }
                            var key = ""
                            try {
                                key = URLEncoder.encode(p, "UTF-8")
                            } catch (ignored: java.lang.Exception) {
                            }
                            append(key)
                            append('=')
                            var encodedValue = ""
                            try {
                                // Values are converted with toString before encoding, so 1 becomes
                                // "1".
                                encodedValue = URLEncoder.encode(value.toString(), "UTF-8")
                            } catch (ignored: java.lang.Exception) {
                            }
                            append(encodedValue)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            return ""
        }
    }

    /**
     * The URL constructor is first triggered here through connectionUrl, so a malformed URL is
     * caught below and turns into a null return.
     */
    private fun createURLConnection(): HttpsURLConnection? {
        return try {
            val connection = connectionUrl.openConnection() as HttpsURLConnection
            connection.useCaches = false
            // Both connect and read timeouts are 30000 ms; expiry surfaces in doInBackground as
            // SocketTimeoutException.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.requestMethod = xrayMethod.value
            // Caller headers are set before the fixed Content-type, so a caller value under the
            // same "Content-type" key is replaced for POST, PUT, GET and DELETE.
            request.requestHeaders?.run {
                this.forEach { (t, value) ->
                    connection.setRequestProperty(t, value)
                }
            }
            if ((xrayMethod == XrayMethod.POST || xrayMethod == XrayMethod.PUT)) {
                connection.setRequestProperty("Content-type", ContentTypeValue)
                connection.doInput = true
                connection.doOutput = true
                // A null requestBody becomes "{}", so POST and PUT always send a JSON object.
                val requestBody = makeJSONBodyString()
                if (requestBody.isNotEmpty()) {
                    try {
                        val writer = OutputStreamWriter(connection.outputStream)
                        writer.use {
                            writer.write(requestBody)
                            writer.flush()
                        }
                    } catch (e: Exception) {
                        // Disconnects before rethrowing; the outer catch then logs and returns
                        // null.
                        connection.disconnect()
                        throw e
                    }
                }
            }
            if (xrayMethod == XrayMethod.GET || xrayMethod == XrayMethod.DELETE) {
                connection.setRequestProperty("Content-type", ContentTypeValue)
                connection.doInput = true
            }
            connection
        } catch (e: Exception) {
            Settings.pixel.error(exception = e, message = {
                "createURLConnection -> exception"
            }, source = SourceName)
            null
        }
    }

    /**
     * Logs the method#url, request headers and body, status and response body; any Throwable
     * raised while logging is caught and logged instead.
     */
    private fun logSuccess(responseCode: Int, responseBody: String) {
        try {
            Settings.pixel.info(message = {
                """
                onPostExecute -> Success {
                |   requestUrl: ${xrayMethod.value}#${request.requestUrl},
                |   requestHeader: ${request.requestHeaders},
                |   requestBody: ${request.requestBody},
                |   responseCode: $responseCode,
                |   responseBody: $responseBody
                }
                """.trimIndent()
            }, source = SourceName)
        } catch (t: Throwable) {
            Settings.pixel.error(t, message = {
                "onPostExecute -> logSuccess -> exception"
            }, source = SourceName)
        }
    }

    /**
     * Same fields as logSuccess but at error level; responseBody is passed as read, possibly
     * empty.
     */
    private fun logFailure(responseCode: Int, responseBody: String?) {
        try {
            Settings.pixel.error(message = {
                """
                onPostExecute -> Failure {
                |   requestUrl: ${xrayMethod.value}#${request.requestUrl},
                |   requestHeader: ${request.requestHeaders},
                |   requestBody: ${request.requestBody},
                |   responseCode: $responseCode,
                |   responseBody: $responseBody
                }
                """.trimIndent()
            }, source = SourceName)
        } catch (t: Throwable) {
            Settings.pixel.error(t, message = {
                "onPostExecute -> logFailure -> exception"
            }, source = SourceName)
        }
    }

    private fun logException(responseCode: Int, responseBody: String?, exception: Exception) {
        try {
            Settings.pixel.error(exception, message = {
                """
                onPostExecute -> Exception {
                |   requestUrl: ${xrayMethod.value}#${request.requestUrl},
                |   requestHeader: ${request.requestHeaders},
                |   requestBody: ${request.requestBody},
                |   responseCode: $responseCode,
                |   responseBody: $responseBody,
                |   exception: ${exception.message}
                }
                """.trimIndent()
            }, source = SourceName)
        } catch (t: Throwable) {
            Settings.pixel.error(t, message = {
                "onPostExecute -> logException -> exception"
            }, source = SourceName)
        }
    }

    /**
     * Puts each requestBody entry into a JSONObject; e.g. {"a": 1} gives {"a":1}.
     */
    private fun makeJSONBodyString(): String {
        return request.requestBody?.let {
            JSONObject().apply {
                it.forEach {
                    this.put(it.key, it.value)
                }
            }.toString()
        } ?: "{}"
    }

    private fun onHandleFailure(failure: XrayResponse.Failure) {
        response.invoke(failure)
    }

    private fun onHandleResponse(success: XrayResponse.Success) {
        response.invoke(success)
    }

    /**
     * Each call builds a new RequestCoroutineTask, so the callback runs once per call that gets
     * past the method check.
     */
    fun execute() {
        if (xrayMethod != XrayMethod.NONE) {
            try {
                RequestCoroutineTask().execute()
            } catch (t: Throwable) {
                // A Throwable from starting the task is only logged; the response callback is not
                // invoked in that case.
                Settings.pixel.error(t, message = {
                    "execute # exception #"
                }, source = SourceName)
            }
        } else {
            Settings.pixel.error(message = {
                "execute error http method 'none'"
            }, source = SourceName)
            // For method NONE no connection is made; the callback receives Failure with code -9999
            // right away, inside execute.
            onHandleFailure(
                XrayResponse.Failure(
                    code = -9999,
                    reason = "not support 'http method'"
                )
            )
        }
    }

}
