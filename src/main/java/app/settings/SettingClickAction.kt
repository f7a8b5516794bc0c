/*
 * A no-argument action with two modes, picked by the constructor used. Mode 0 dispatches a
 * settings click; mode 1 computes a boolean from login and ticket checks. Both constructors store
 * their arguments in the same untyped fields, and invoke casts them back according to actionType.
 * Each field therefore only makes sense together with the mode that set it.
 */
package app.settings

import com.lorsatra.tv.detail.viewmodel.PlayState

class SettingClickAction:Function0<Any?> {

    private val actionType: Int
    private val primaryCallback: Any?
    private val secondaryCallback: Any?
    private val listener: Any?
    private val enabledFlag: Boolean
    /**
     * Mode 0 stores the click listener, the item type and the switch listener for invoke to
     * dispatch.
     */
    constructor(
        clickListener: SettingItemClickListener?,
        settingItemType: SettingsMenuItem,
        switchListener: SettingSwitchListener,
        enabled: Boolean,
    ) {
        primaryCallback = clickListener
        secondaryCallback = settingItemType
        listener = switchListener
        enabledFlag = enabled
        actionType = 0
    }

    /**
     * Mode 1 stores both lambdas without calling them, so each invoke sees the login and ticket
     * state of that moment.
     */
    constructor(
        isLoggedIn: () -> Boolean,
        hasTicket: () -> Boolean,
        enabled: Boolean,
        play: PlayState.Play?,
    ) {
        primaryCallback = isLoggedIn
        secondaryCallback = hasTicket
        listener = play
        enabledFlag = enabled
        actionType = 1
    }

    override fun invoke(): Any? {
        when (this.actionType) {
            0 -> {
                val settingItem = this.secondaryCallback as SettingsMenuItem
                val switchCallback = this.listener as SettingSwitchListener
                val clickCallback = this.primaryCallback as SettingItemClickListener?
                if (clickCallback != null) {
                    clickCallback.onClickSettingItem(settingItem)
                } else {
                    switchCallback.onSwitchSettingItem(settingItem, !this.enabledFlag)
                }
            }
            else -> {
                val loginLambda = this.primaryCallback as () -> Boolean
                val ticketLambda = this.secondaryCallback as () -> Boolean
                // True only when login or ticket is missing, enabledFlag is set and play is null;
                // when both checks pass the result is false. If the user is not logged in, the
                // ticket lambda is never called.
                return if (!loginLambda() || !ticketLambda()) {
                    this.enabledFlag && this.listener == null
                } else {
                    false
                }
            }
        }
        // Mode 0 ends here and returns Unit.
        return Unit
    }

}
