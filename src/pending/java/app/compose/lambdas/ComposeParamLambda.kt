package app.compose.lambdas

import admin.subdomain.AdminSubdomainSelectionListKt
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.banner2.Banner2
import app.detail.PlayActionButtons
import app.devsettings.model.Environment2
import app.profile.ProfileSelectionKt
import app.tv.injection.TvEditUserScreenKt
import app.ui.components.ButtonComponents
import app.ui.components.CheckboxColors
import banner.BannerKt
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment

/**
 * Recomposition lambda shared by several composables; [selector] picks the composable that is
 * called again with the captured arguments and the updated [changed] flags.
 */
class ComposeParamLambda : (Any?, Any?) -> Any? {
    @JvmField
    val selector: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val changed: Int

    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, changed: Int, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.changed = changed
    }

    /**
     * The first argument is the Composer; the second is ignored by every branch.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (selector) {
            0 -> {
                val composer = o as Composer
                val menuItems = first as List<*>
                val onFocusChanged = second as Function1<*, *>
                val focusedItem = third as FocusedMenuItem
                // Setting bit 1 tells the composable this call is a recomposition, and
                // updateChangedFlags adjusts the stored flags for the new call.
                val updatedFlags = updateChangedFlags(changed or 1)
                // The captured flag is passed where MenuList expects it, which is not the same
                // position in every branch below.
                MenuListKt.MenuList(menuItems, onFocusChanged, focusedItem, flag, composer, updatedFlags)
                Unit
            }
            1 -> {
                val composer = o as Composer
                val updatedFlags = updateChangedFlags(changed or 1)
                val secondAction = second as Function0<*>?
                val thirdAction = third as Function0<*>?
                TvEditUserScreenKt.ActionButtons(
                    flag,
                    first as Function0<*>?,
                    secondAction,
                    thirdAction,
                    composer,
                    updatedFlags,
                )
                Unit
            }
            2 -> {
                val composer = o as Composer
                val dimHeaderModifier = first as Modifier
                val dimListModifier = second as Modifier
                val tooltipModifier = third as Modifier
                val updatedFlags = updateChangedFlags(changed or 1)
                ProfileSelectionKt.ProfileTooltipOverlay(
                    dimHeaderModifier,
                    dimListModifier,
                    tooltipModifier,
                    flag,
                    composer,
                    updatedFlags,
                )
                Unit
            }
            3 -> {
                val composer = o as Composer
                val value = first as ToggleableState
                val modifier = second as Modifier
                val colors = third as CheckboxColors
                val updatedFlags = updateChangedFlags(changed or 1)
                ButtonComponents.Checkbox(flag, value, modifier, colors, composer, updatedFlags)
                Unit
            }
            4 -> {
                val composer = o as Composer
                val fragment = first as SettingUserInfoFragment
                val inputText = second as String
                val onClickClear = third as Function0<*>
                val updatedFlags = updateChangedFlags(changed or 1)
                fragment.renderTrailingIcons(onClickClear, flag, inputText, composer, updatedFlags)
                Unit
            }
            5 -> {
                val composer = o as Composer
                val subdomain = first as Environment2
                val devNumber = second as String
                val onSelect = third as Function2<*, *, *>
                val updatedFlags = updateChangedFlags(changed or 1)
                AdminSubdomainSelectionListKt.SubdomainOption(
                    subdomain,
                    devNumber,
                    flag,
                    onSelect,
                    composer,
                    updatedFlags,
                )
                Unit
            }
            6 -> {
                val composer = o as Composer
                val banner = first as Banner2
                val onClickButton = second as Function0<*>
                val onClickClose = third as Function0<*>
                val updatedFlags = updateChangedFlags(changed or 1)
                BannerKt.BannerView(banner, flag, onClickButton, onClickClose, composer, updatedFlags)
                Unit
            }
            else -> {
                val composer = o as Composer
                val text = first as String
                val onClick = second as Function0<*>
                val updatedFlags = updateChangedFlags(changed or 1)
                PlayActionButtons.ChevronMenuButton(
                    text,
                    flag,
                    onClick,
                    third as Modifier?,
                    composer,
                    updatedFlags,
                )
                Unit
            }
        }
    }

    /**
     * The constructors differ only in parameter order; each one stores values into the same
     * fields.
     */
    constructor(first: Any?, second: String, flag: Boolean, third: Function<*>, changed: Int, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.changed = changed
    }

    constructor(first: Any?, flag: Boolean, second: Function0<*>, third: Any?, changed: Int, selector: Int) {
        this.selector = selector
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.changed = changed
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, changed: Int, selector: Int) {
        this.selector = selector
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }
}
