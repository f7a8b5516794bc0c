package app.compose.lambdas

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import deliberation.DeliberationCodeAndDateUi
import gift.MaltGiftCaptionRow
import app.devices.PurchaseMessage
import selectdialog.AlertMessage
import selectdialog.OptionHeader

// kind selects which two-text composable this instance restarts.
class ComposableTextLambda(
    val flags: String?,
    val flags2: String?,
    val flags3: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Bit 0 of flags3 is set so the restart recomposes; no default mask is passed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // MenuHeader requires only the first text; the second may be null.
                MenuHeader(flags!!, flags2, composer, updateChangedFlags(flags3 or 1))
            }
            1 -> {
                PurchaseMessage(flags!!, flags2!!, composer, updateChangedFlags(flags3 or 1))
            }
            2 -> {
                // AlertMessage and the default branch accept both texts as null; kinds 1, 3 and 4
                // throw NullPointerException if either is null.
                AlertMessage(flags, flags2, composer, updateChangedFlags(flags3 or 1))
            }
            3 -> {
                OptionHeader(flags!!, flags2!!, composer, updateChangedFlags(flags3 or 1))
            }
            4 -> {
                MaltGiftCaptionRow(flags!!, flags2!!, composer, updateChangedFlags(flags3 or 1))
            }
            else -> {
                DeliberationCodeAndDateUi(flags, flags2, composer, updateChangedFlags(flags3 or 1))
            }
        }
    }
}
