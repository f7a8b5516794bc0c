/*
 * Returns a default value picked by the constructor index each time it is invoked. Because it
 * implements () -> Any, it can be passed wherever a no-argument factory is expected. Each call
 * builds a new object, so calls share no results. An index that isn't listed returns Unit.
 */
package app.download

import android.os.Handler
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.dynamicanimation.animation.SpringForce
import app.compose.lambdas.MenuPadding
import app.compose.lambdas.MenuTypography
import focus.keys.FocusBroadcasts

class DefaultValueFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            1 -> MenuTypography(
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default
            )

            3 -> MenuPadding(
                PaddingValues(
                    horizontal = 0.dp,
                    vertical = 0.dp
                ),
                PaddingValues(
                    horizontal = 0.dp,
                    vertical = 0.dp
                )
            )

            4 -> {
                // This index sends an event on focusOutToLeft every time it runs and returns
                // whatever onNext returns.
                FocusBroadcasts.focusOutToLeft.onNext(Unit)
            }

            7 -> {
                // With no-bounce damping and a stiffness of 200f, the spring settles without
                // overshooting.
                SpringForce().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY).setStiffness(200.0f)
            }

            21 -> {
                // The id is generated when the factory runs, so each invoke wraps a new view id in
                // Compose state.
                mutableStateOf(value = View.generateViewId())
            }

            22 -> {
                // Handler() binds to the calling thread's Looper, so this index must run on a
                // thread that has one.
                Handler()
            }

            24 -> {
                mutableStateOf(value = true)
            }

            25 -> {
                mutableStateOf(value = false)
            }

            // Indexes 2 and 23 build another version's classes; they wait verbatim in DefaultValueFactory.2.kt.
            else -> Unit
        }
    }
}
