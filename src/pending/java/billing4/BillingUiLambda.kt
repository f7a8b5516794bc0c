/*
 * Holds the arguments for one of three composable calls and replays that call with the Composer
 * passed to invoke. Each call gets the same modifier and textSize, the stored updatedChanged with
 * its lowest bit set and passed through updateChangedFlags, and the stored changedFlags unchanged.
 */
package billing4

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.footer.FooterItem
import app.footer.FooterText
import app.footer.HorizontalDividerTexts

internal class BillingUiLambda(
    private val modifier: Modifier,
    private val content: Any,
    private val textSize: Long,
    private val callback: Function<*>,
    private val updatedChanged: Int,
    private val changedFlags: Int,
    private val id: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument p1 is ignored. Setting bit 1 turns an updatedChanged of 4 into 5, while 5
     * stays 5.
     */
    override fun invoke(p0: Composer, p1: Int) {

        // id selects the composable: 0 is BillingButton, 1 is FooterText, any other value is
        // HorizontalDividerTexts; content and callback must match that choice or the casts throw.
        when (id) {
            0 -> {
                // The callback here takes no argument. The other two branches cast it to a
                // one-argument function.
                BillingButton(
                    modifier,
                    content as String,
                    textSize,
                    callback as (() -> Unit),
                    p0,
                    updateChangedFlags(updatedChanged or 1),
                    changedFlags
                )
            }

            1 -> {
                FooterText(
                    modifier,
                    content as FooterItem,
                    textSize,
                    callback as ((Any?) -> Unit),
                    p0,
                    updateChangedFlags(updatedChanged or 1),
                    changedFlags
                )
            }

            else -> {
                // This branch also runs for ids such as 2 or -1.
                HorizontalDividerTexts(
                    modifier,
                    content as List<*>,
                    textSize,
                    callback as ((Any?) -> Unit),
                    p0,
                    updateChangedFlags(updatedChanged or 1),
                    changedFlags
                )
            }
        }
    }
}
