/*
 * Turns a settings-row index into the matching ProfileMenuListener click. The captured context is
 * passed along, and the object serves as a no-argument click callback.
 */
package app.tv.main

import android.content.Context
import app.ui.menu.ProfileMenuListener

internal class TvSettingClickAction(
    private val index: Int,
    private val navigator: ProfileMenuListener,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Indexes 0 to 5 map one to one. Any other index, including a negative one, opens upgrade.
        when(index){
            0 -> navigator.onClickEditProfile(context)
            1 -> navigator.onClickCertificate(context)
            2 -> navigator.onClickPurchase(context)
            3 -> navigator.onClickLogin(context)
            4 -> navigator.onClickLogOut(context)
            5 -> navigator.onClickDraveRixSync(context)
            else -> navigator.onClickUpgrade(context)
        }

    }
}
