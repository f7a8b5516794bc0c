/*
 * Updates two shared MutableState holders. Kind 0 takes a chosen menu item, and every other kind
 * takes a FocusState.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import focus.keys.navigationVisibleBroadcast
import app.settings2.SettingItem
import app.settings2.SettingMenu

// kind 0 selects a main menu item, any other kind tracks focus changes.
class FocusStateLambda(
    val isSubMenuFocused: MutableState<Any?>,
    val isMenuFocused: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val item = arg as Focusable
                // The item must be a SettingMenu, or this cast throws. The sub-menu state then
                // holds the menu and the menu state is reset to NONE.
                isSubMenuFocused.value = item as SettingMenu
                isMenuFocused.value = SettingItem.NONE
                navigationVisibleBroadcast.onNext(true)
            }
            else -> {
                val focusState = arg as FocusState
                // Non-zero kinds need isSubMenuFocused to hold a Boolean, or this cast throws.
                val subFocused = isSubMenuFocused.value as Boolean
                // isMenuFocused is set to -1 only when focus goes from true to not focused.
                // Gaining focus leaves it as it was.
                if (subFocused && !focusState.isFocused) {
                    isMenuFocused.value = -1
                }
                isSubMenuFocused.value = focusState.isFocused
            }
        }
    }
}
