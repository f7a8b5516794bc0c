package garlevik

import androidx.compose.runtime.Composable
import com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel
import app.settings2.SettingItem

/** Recomposes one terms view: [variant] 0 is privacy terms, 1 is play terms, anything else is the agreement terms. */
class TermsSubMenuContent(
    val subMenuItem: SettingItem,
    val viewModel: TvTermsViewModel,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : @Composable () -> Unit {
    /**
     * changed and defaults are kept from the restart form and not read; each view takes its
     * default view model parameter as the captured one.
     */
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                PrivacyTermsView(subMenuItem, viewModel)
            }
            1 -> {
                PlayTermsView(subMenuItem, viewModel)
            }
            else -> {
                // Any variant other than 0 or 1, including negative ones, shows the agreement
                // terms.
                AgreementTermsView(subMenuItem, viewModel)
            }
        }
    }
}
