/*
 * Bridges a WebView page to the SDK: handle defines a page-side postMessage that forwards to the
 * native object exposed as window.$NAME, and the native postMessage parses each message as JSON
 * with a "method" string and an optional "parameters" object, then calls the matching BuzzBooster
 * operation. Failures and unknown methods are only logged, and nothing is returned to the page.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import org.json.JSONObject

class BuzzBoosterJavaScriptInterface(private val activity: Activity) {
    private val eventValueMapper: EventValueMapper = EventValueMapper()

    companion object {
        const val NAME = "BuzzBooster"

        private const val TAG = "BuzzBooster"

        private const val ERROR = "Error occurred while handling javascript message"

        // The injected object exists only in the currently loaded document, and it reaches native
        // code only if this class is registered with the WebView under NAME.
        fun handle(webView: WebView) {
            val js =
                "const BuzzBoosterJavaScriptInterface = {postMessage: function(message) { window.$NAME.postMessage(message) }};"
            webView.evaluateJavascript(js, null)
        }
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        val json = try {
            JSONObject(message)
        } catch (e: Exception) {
            BuzzLog.e(TAG, ERROR, e)
            return
        }
        if (json.keys() == JSONObject.NULL && !json.has("method")) {
            BuzzLog.e(TAG, "JsonObject is null or does not have 'method' key")
            return
        }
        // A missing or non-string "method" makes getString throw JSONException, which the outer
        // catch logs.
        try {
            val method: String? = json.getString("method")
            try {
                when (method) {
                    "showInAppMessage" -> {
                        BuzzBooster.instance.showInAppMessage(activity)
                    }

                    "showHome" -> {
                        BuzzBooster.instance.showHome(activity)
                    }

                    "sendEvent" -> {
                        // Expects {"parameters": {"event_name": "...", "event_values": {...}}}; a
                        // missing key throws and the inner catch logs it, so no event is sent.
                        val parameters = json.getJSONObject("parameters")
                        val eventName = parameters.getString("event_name")
                        val eventValues = parameters.getJSONObject("event_values")
                        BuzzBooster.instance.sendEvent(eventName, eventValues)
                    }

                    "showNaverPayExchange" -> {
                        BuzzBooster.instance.showNaverPayExchange(activity)
                    }

                    "setUser" -> {
                        // Expects parameters.user_id and parameters.properties; EventValueMapper
                        // converts the properties to a Map, and marketing opt-in is left null.
                        val parameters = json.getJSONObject("parameters")
                        val userId = parameters.getString("user_id")
                        val properties = parameters.getJSONObject("properties")
                        val propertiesMap = eventValueMapper.eventValuesFrom(properties)

                        val buzzBoosterUser = BuzzBoosterUser(userId, null, propertiesMap)

                        BuzzBooster.setUser(buzzBoosterUser)
                    }

                    else -> {
                        BuzzLog.e(TAG, "Unknown method: $method")
                    }
                }
            } catch (e: Exception) {
                BuzzLog.e(TAG, ERROR, e)
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, ERROR, e)
        }
    }
}
