/*
 * Relaunches the main navigation activity in a fresh task, clearing the current one. It passes an
 * optional bundle, URI and tutorial flag, then finishes the caller.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lorsatra.wplay.MainNavActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

fun Activity.startMain(
    bundle: Bundle? = null,
    isFromTutorial: Boolean = false,
    uri: Uri? = null,
) {
    val intent = Intent(this, MainNavActivity::class.java)
    bundle?.let { intent.putExtra("com.lorsatra.wplay.Bundle", it) }
    intent.data = uri
    intent.putExtra("isFromTutorial", isFromTutorial)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(intent)
    finish()
}

/**
 * Finds the hosting activity behind this context. No URI is passed, and a context without an
 * activity throws.
 */
fun Context.startMain(bundle: Bundle? = null, isFromTutorial: Boolean = false) {
    (FragmentComponentManager.findActivity(this) as? Activity)?.startMain(bundle, isFromTutorial)
        ?: throw Exception("can't find activity")
}
