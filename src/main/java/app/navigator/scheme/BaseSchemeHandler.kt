/*
 * Implements the common scheme-link flow, which subclasses adapt by overriding hooks. onScheme
 * reads the link params twice: first into a copy of the initial arguments, then into
 * bundleBuilder. Each pass calls a hook for the reserved keys id, code, path and service, plus
 * action in the second pass only, and merges every other key unchanged. Each resulting bundle gets
 * a pending action from putPendingAction when it lacks one. The pair is sent as a navigation
 * request to the TV or phone screen, or InitActivity is started when the device type has no screen
 * set.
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
import com.lorsatra.wplay.activity.InitActivity
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.navigator.FragmentTask

/**
 * fragmentTask and tvFragmentTask are mutable so that applyAction, which runs before the screen is
 * chosen, can redirect the link; bundleBuilder belongs to the instance and is filled on every
 * call.
 */
open class BaseSchemeHandler(
    var fragmentTask: FragmentTask? = null,
    var tvFragmentTask: TvScreen? = null,
    val bundleBuilder: SchemeArguments.Builder = SchemeArguments.Builder(),
    val arguments: Bundle = Bundle(),
) : SchemeHandler {

    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        val television = DeviceHelper.isTelevision()
        // Per-call copy of the initial arguments so keys from an earlier call do not carry over
        val arguments = Bundle(this.arguments)
        // First pass fills the navigation arguments
        val keys: Set<String> = HashSet(params.keySet())
        // Keys come from a snapshot of params while removals go to copy, so each reserved key is
        // consumed by its hook and never reaches the merge; Bundle.getString yields null when a
        // value is missing or not a string.
        val copy = Bundle(params)
        for (key in keys) {
            if (TextUtils.isEmpty(key)) continue
            when (key) {
                "id" -> {
                    val value: String? = copy.getString(key)
                    putSchemeApiInBundle(arguments, value)
                    copy.remove(key)
                }
                "code" -> {
                    val value: String? = copy.getString(key)
                    putContentCodeInBundle(arguments, value)
                    copy.remove(key)
                }
                "path" -> {
                    val value: String? = copy.getString(key)
                    putPathInBundle(arguments, value)
                    copy.remove(key)
                }
                "action" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
                "service" -> {
                    val value: String? = copy.getString(key)
                    putServiceInBundle(arguments, value)
                    copy.remove(key)
                }
                "query" -> {
                    copy.getString(key)
                    copy.remove(key)
                }
            }
        }
        // Leftover keys overwrite same-named keys set by the hooks or the initial arguments; e.g.
        // params {id=42, tab=new} on an ArrivalsSchemeHandler yield SchemeApi=arrivals/42 plus
        // tab=new.
        arguments.putAll(copy)
        val argumentsHavePendingAction: Boolean = arguments.containsKey("pending_action")
        // putPendingAction runs only when neither the initial arguments nor the leftover params
        // carry pending_action, so a supplied value is never replaced.
        if (!argumentsHavePendingAction) {
            putPendingAction(arguments)
        }

        // Second pass fills the builder whose bundle is handed to the screen
        val builderKeys: Set<String> = HashSet(params.keySet())
        val builderCopy = Bundle(params)
        for (key in builderKeys) {
            if (TextUtils.isEmpty(key)) continue
            when (key) {
                "id" -> {
                    val value: String? = builderCopy.getString(key)
                    putSchemeApiInBuilder(bundleBuilder, value)
                    builderCopy.remove(key)
                }
                "code" -> {
                    val value: String? = builderCopy.getString(key)
                    putContentCodeInBuilder(bundleBuilder, value)
                    builderCopy.remove(key)
                }
                "path" -> {
                    val value: String? = builderCopy.getString(key)
                    putPathInBuilder(bundleBuilder, value)
                    builderCopy.remove(key)
                }
                "action" -> {
                    val value: String? = builderCopy.getString(key)
                    // applyAction also receives the untouched params, so it can read other keys
                    // whatever order the HashSet yields, and it can change the target fields
                    // before they are read below.
                    applyAction(bundleBuilder, value, params)
                    builderCopy.remove(key)
                }
                "service" -> {
                    val value: String? = builderCopy.getString(key)
                    putServiceInBuilder(bundleBuilder, value)
                    builderCopy.remove(key)
                }
                "query" -> {
                    builderCopy.getString(key)
                    builderCopy.remove(key)
                }
            }
        }
        // The builder's bundle is merged with its leftovers the same way, then gets its own
        // pending-action check, the is_from_scheme flag and a default referer.
        val b: Bundle = bundleBuilder.build().getBundle()
        b!!.putAll(builderCopy)
        val bundleHasPendingAction: Boolean = b.containsKey("pending_action")
        if (!bundleHasPendingAction) {
            putPendingAction(b)
        }
        b.putBoolean("is_from_scheme", true)
        if (!b.containsKey("referer")) {
            b.putString("referer", "Etc")
        }
        // Only a non-empty external_link_referer from the target_url query is copied.
        if (params.containsKey("target_url")) {
            val targetUri: Uri = Uri.parse(params.getString("target_url"))
            if (!TextUtils.isEmpty(targetUri.getQueryParameter("external_link_referer"))) {
                b.putString(
                    "external_link_referer",
                    targetUri.getQueryParameter("external_link_referer")
                )
            }
        }

        // && binds tighter than ||, so InitActivity starts, without either bundle, exactly when
        // the current device type's task is null: a television without tvFragmentTask or a phone
        // without fragmentTask.
        if (television && tvFragmentTask == null || !television && fragmentTask == null) {
            val intent = Intent(context, InitActivity::class.java)
            context.startActivity(intent)
        } else {
            // Both branches send the arguments and the bundle separately under request code 0;
            // only the target screen differs.
            if (television) {
                NavigationRequest.with(context, tvFragmentTask)
                    .setRequestCode(0)
                    .setArguments(arguments)
                    .setBundle(b)
                    .start()
            } else {
                NavigationRequest.with(context, fragmentTask)
                    .setRequestCode(0)
                    .setArguments(arguments)
                    .setBundle(b)
                    .start()
            }
        }
    }

    /**
     * Every hook does nothing by default, so a subclass overrides just the ones for keys it cares
     * about.
     */
    open fun applyAction(
        builder: SchemeArguments.Builder?,
        value: String?,
        immutableParams: Bundle
    ) {
    }

    /**
     * Bundle variants receive the navigation arguments and builder variants the shared
     * bundleBuilder; value is null when the key's value is not a string.
     */
    open fun putContentCodeInBundle(bundle: Bundle?, value: String?) {}

    open fun putContentCodeInBuilder(builder: SchemeArguments.Builder?, value: String?) {}

    open fun putSchemeApiInBundle(bundle: Bundle?, value: String?) {}

    open fun putSchemeApiInBuilder(builder: SchemeArguments.Builder?, value: String?) {}

    open fun putPathInBundle(bundle: Bundle?, value: String?) {}

    open fun putPathInBuilder(builder: SchemeArguments.Builder?, value: String?) {}

    open fun putServiceInBundle(bundle: Bundle?, value: String?) {}

    open fun putServiceInBuilder(builder: SchemeArguments.Builder?, value: String?) {}

    /**
     * Called for each bundle lacking pending_action, after that bundle's key hooks and merge, so
     * it can read values they wrote.
     */
    open fun putPendingAction(bundle: Bundle) {}
}
