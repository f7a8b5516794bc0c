/*
 * Returns a default value picked by a fixed case index. Cases 0 to 2 give Unit, case 3 gives a new
 * false Boolean state, and any other index gives a path interpolator.
 */
package app.injection.contentdetail

import androidx.compose.runtime.mutableStateOf
import androidx.core.view.animation.PathInterpolatorCompat

class DefaultValueSupplier(private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> Unit

            1 -> Unit

            2 -> Unit

            3 -> mutableStateOf<Boolean>(false)

            else -> PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f)
        }
}
