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
