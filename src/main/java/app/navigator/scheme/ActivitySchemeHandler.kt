/*
 * Handles a scheme link by opening one fixed screen: on a television it sends a navigation request
 * for tvTask, and elsewhere it starts activityClass. Both bundles are built from the same params.
 * The reserved keys are stripped, and the remaining keys are merged over a copy of the initial
 * arguments for the request arguments, and over the builder's bundle for the request bundle. The
 * request bundle also gets the is_from_scheme flag and a referer.
 */
package app.navigator.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import app.scheme.SchemeHandler
import com.lorsatra.wplay.helpers.DeviceHelper

open class ActivitySchemeHandler @JvmOverloads constructor(
    val activityClass: Class<*>,
    val tvTask: TvScreen?,
    val builder: SchemeArguments.Builder? = SchemeArguments.Builder(),
    val arguments: Bundle = Bundle(),
) : SchemeHandler {
    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        val television = DeviceHelper.isTelevision()
        // Keys are read from params while removals go to copy, so params stays untouched; id,
        // service, code, path, action and query are dropped, and every other key passes through.
        val keys: Set<String> = HashSet(params.keySet())
        val copy = Bundle(params)
        for (key in keys) {
            if (TextUtils.isEmpty(key)) continue
            when (key) {
                "id" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
                "service" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
                "code" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
                "path" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
                "action" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
                "query" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
            }
        }
        // Per-call copy of the initial arguments so keys from an earlier call do not carry over
        val arguments = Bundle(this.arguments)
        // Example: params {id=7, tab=new} leave only tab=new, which overrides any tab already in
        // the initial arguments.
        arguments.putAll(copy)
        arguments.containsKey("pending_action")

        val builderKeys: Set<String> = HashSet(params.keySet())
        val builderCopy = Bundle(params)
        for (key in builderKeys) {
            if (TextUtils.isEmpty(key)) continue
            when (key) {
                "id" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
                "service" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
                "code" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
                "path" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
                "action" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
                "query" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
            }
        }
        // The bundle starts from whatever the builder holds, and the filtered params are merged
        // over it, so a param wins over a builder value with the same key.
        val b: Bundle = builder!!.build().getBundle()!!
        b.putAll(builderCopy)
        b.containsKey("pending_action")
        b.putBoolean("is_from_scheme", true)
        // referer defaults to Etc only when neither the builder nor the params supplied one.
        if (!b.containsKey("referer")) {
            b.putString("referer", "Etc")
        }
        // Only a non-empty external_link_referer query parameter of target_url is copied; a
        // target_url whose query has external_link_referer=mail adds external_link_referer=mail.
        if (params.containsKey("target_url")) {
            val targetUri: Uri = Uri.parse(params.getString("target_url"))
            if (!TextUtils.isEmpty(targetUri.getQueryParameter("external_link_referer"))) {
                b.putString(
                    "external_link_referer",
                    targetUri.getQueryParameter("external_link_referer")
                )
            }
        }

        // On a television, both bundles travel with the request for tvTask under request code 0.
        if (television) {
            NavigationRequest.with(context, tvTask)
                .setRequestCode(0)
                .setArguments(arguments)
                .setBundle(b)
                .start()
        } else {
            // Elsewhere, only activityClass is started, with an intent that carries no extras.
            val intent: Intent = Intent(context, activityClass)
            context.startActivity(intent)
        }
    }
}
