/*
 * Calls one of six two-text composables with the stored strings. flags3 is stored, but invoke
 * never reads it.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.deliberation3.DeliberationCodeAndDateUi
import app.usage.MaltGiftCaptionRow
import app.devices.PurchaseMessage
import app.tv.ui.AlertMessage
import app.tv.ui.OptionHeader

// kind selects which two-text composable this instance restarts.
class ComposableTextLambda(
    val flags: String?,
    val flags2: String?,
    val flags3: Int,
    val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 needs flags to be non-null and passes flags2 through as nullable. Kinds
                // 1, 3 and 4 throw a NullPointerException if either string is null.
                MenuHeader(flags!!, flags2)
            }
            1 -> {
                PurchaseMessage(flags!!, flags2!!)
            }
            2 -> {
                AlertMessage(flags, flags2)
            }
            3 -> {
                OptionHeader(flags!!, flags2!!)
            }
            4 -> {
                MaltGiftCaptionRow(flags!!, flags2!!)
            }
            else -> {
                // Every kind outside 0 to 4 lands here, and like kind 2 it passes both strings on
                // without !!.
                DeliberationCodeAndDateUi(flags, flags2)
            }
        }
    }
}
