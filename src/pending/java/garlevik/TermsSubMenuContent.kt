package garlevik

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel
import app.settings2.SettingItem

/** Recomposes one terms view: [variant] 0 is privacy terms, 1 is play terms, anything else is the agreement terms. */
class TermsSubMenuContent(
    val subMenuItem: SettingItem,
    val viewModel: TvTermsViewModel,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is never read; every branch recomputes flags from the captured changed
     * value.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            0 -> {
                // Setting bit 1 marks the call as forced, then updateChangedFlags adjusts the
                // caller's flags before they reach the view.
                val updatedFlags = updateChangedFlags(changed or 1)
                PrivacyTermsView(subMenuItem, viewModel, composer, updatedFlags, defaults)
            }
            1 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                PlayTermsView(subMenuItem, viewModel, composer, updatedFlags, defaults)
            }
            else -> {
                // Any variant other than 0 or 1, including negative ones, shows the agreement
                // terms.
                val updatedFlags = updateChangedFlags(changed or 1)
                AgreementTermsView(subMenuItem, viewModel, composer, updatedFlags, defaults)
            }
        }
    }
}
