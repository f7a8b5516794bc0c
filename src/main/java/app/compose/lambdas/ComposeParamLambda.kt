/*
 * Calls one of several composables again with the arguments it captured. A constructor stores up
 * to three argument slots, a boolean and a changed-flags int. invoke then switches on selector,
 * casts the slots back to the chosen composable's parameter types and calls it. The four
 * constructors differ only in parameter order, so callers with different argument shapes all fill
 * the same fields.
 */
package app.compose.lambdas

import admin.subdomain.SubdomainOption
import androidx.compose.runtime.Composable
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.banner2.Banner2
import app.detail.ChevronMenuButton
import app.devsettings.model.Environment2
import app.profile.ProfileTooltipOverlay
import banner.BannerView
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment

/**
 * Recomposition lambda shared by several composables; [selector] picks the composable that is
 * called again with the captured arguments and the updated [changed] flags.
 */
class ComposeParamLambda : @Composable () -> Unit {
    /**
     * Chooses the branch in invoke; any value other than 0, 2, 4, 5 and 6 goes to the else branch.
     */
    @JvmField
    val selector: Int

    /**
     * Untyped slots that each branch casts to its target's types, so a wrongly typed value fails
     * when invoke runs, not when the instance is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val flag: Boolean

    /**
     * Each branch passes this through updateChangedFlags with bit 0 forced on, so 6 becomes 7 and
     * 7 stays 7.
     */
    @JvmField
    val changed: Int

    /**
     * General constructor storing arguments in call order; the other constructors assign the same
     * fields from differently ordered parameters.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, changed: Int, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (selector) {
            0 -> {
                // Generic types are erased, so the later casts to List<Focusable> and (Focusable)
                // -> Unit are unchecked, and a wrong element only fails once MenuList uses it.
                val menuItems = first as List<*>
                val onFocusChanged = second as Function1<*, *>
                val focusedItem = third as Focusable
                val updatedFlags = updateChangedFlags(changed or 1)
                MenuList(menuItems as List<Focusable>, onFocusChanged as (Focusable) -> Unit, focusedItem, flag)
                Unit
            }
            // Selectors 1 and 3 restart another version's composables (TvEditUserScreenKt.ActionButtons,
            // ButtonComponents.Checkbox); they wait verbatim in ComposeParamLambda.2.kt.
            2 -> {
                val dimHeaderModifier = first as Modifier
                val dimListModifier = second as Modifier
                val tooltipModifier = third as Modifier
                val updatedFlags = updateChangedFlags(changed or 1)
                ProfileTooltipOverlay(
                    dimHeaderModifier,
                    dimListModifier,
                    tooltipModifier,
                    flag,
                )
                Unit
            }
            4 -> {
                // The target is a member composable with the captured fragment as receiver, and it
                // takes inputText after flag, a different order from how the slots are stored.
                val fragment = first as SettingUserInfoFragment
                val inputText = second as String
                val onClickClear = third as Function0<*>
                val updatedFlags = updateChangedFlags(changed or 1)
                fragment.TrailingIcons(onClickClear as () -> Unit, flag, inputText)
                Unit
            }
            5 -> {
                val subdomain = first as Environment2
                val devNumber = second as String
                val onSelect = third as Function2<*, *, *>
                val updatedFlags = updateChangedFlags(changed or 1)
                SubdomainOption(
                    subdomain,
                    devNumber,
                    flag,
                    onSelect as (Environment2, String) -> Unit,
                )
                Unit
            }
            6 -> {
                val banner = first as Banner2
                val onClickButton = second as Function0<*>
                val onClickClose = third as Function0<*>
                val updatedFlags = updateChangedFlags(changed or 1)
                BannerView(banner, flag, onClickButton as () -> Unit, onClickClose as () -> Unit)
                Unit
            }
            else -> {
                // Fallback branch: third is cast straight to Modifier and passed last, so a null
                // or non-Modifier third slot fails here.
                val text = first as String
                val onClick = second as Function0<*>
                val updatedFlags = updateChangedFlags(changed or 1)
                ChevronMenuButton(
                    text,
                    flag,
                    onClick as () -> Unit,
                    third as Modifier,
                )
                Unit
            }
        }
    }

    /**
     * Shape for a String second argument and a function third argument, as the branches for
     * selectors 4 and 5 read them.
     */
    constructor(first: Any?, second: String, flag: Boolean, third: Function<*>, changed: Int, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.changed = changed
    }

    /**
     * Takes flag second and a no-argument function in the second slot, matching the branches for
     * selector 6 and the fallback.
     */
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
