package app.extensions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

val Fragment.activityStarterBundle: Bundle?
    get() = activity?.intent?.getActivityStarterBundle()

fun Intent?.getActivityStarterBundle(): Bundle? {
    // Reads the same key startMain writes; null when the intent or the extra is absent.
    return this?.getBundleExtra("com.lorsatra.wplay.Bundle")
}

// The property above already takes the JVM name getActivityStarterBundle(Fragment).
@JvmName("fragmentActivityStarterBundle")
fun Fragment.getActivityStarterBundle(): Bundle? = activityStarterBundle

/**
 * The same look-ups in the call form of the TV screens: ActivityBundles.getActivityStarterBundle(this).
 */
object ActivityBundles {
    @JvmStatic
    fun getActivityStarterBundle(fragment: Fragment): Bundle? = fragment.activityStarterBundle

    @JvmStatic
    fun getActivityStarterBundle(intent: Intent?): Bundle? = intent.getActivityStarterBundle()
}
